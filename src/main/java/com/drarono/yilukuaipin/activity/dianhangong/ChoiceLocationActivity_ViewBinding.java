/*
 * Binds ChoiceLocationActivity's three view fields and routes clicks on the cancel row and the
 * city-choice row to onViewClicked. Those two rows have no activity field, so they are held only
 * here until unbind removes their listeners. Calling unbind a second time throws.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.yilukuaipin.R;

public class ChoiceLocationActivity_ViewBinding implements Unbinder {
  private ChoiceLocationActivity target;

  private View view7f0900d1;

  private View view7f0900fc;

  public ChoiceLocationActivity_ViewBinding(ChoiceLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceLocationActivity_ViewBinding(final ChoiceLocationActivity target, View source) {
    this.target = target;

    View view;
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found only for its listener. The description names just the method and appears in the error
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.cacelLayout, "method 'onViewClicked'");
    view7f0900d1 = view;
    // Both listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choiceCityLayout, "method 'onViewClicked'");
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTv = null;
    target.searchEdit = null;
    target.recyclerView = null;

    // The target fields are nulled first, then the listeners are removed from the views kept here,
    // dropping each view's reference back to the activity.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
