/*
 * Connects JubaoActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts it and assigns it to the activity. It also
 * wraps the title finish and submit views in debouncing listeners that forward to onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and may run only once per binding.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;

public class JubaoActivity_ViewBinding implements Unbinder {
  private JubaoActivity target;

  private View viewTitleFinishTv;

  private View viewSubmitTv;

  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JubaoActivity_ViewBinding(final JubaoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout; the quoted description
    // names the field in that error message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    // The raw view is kept so unbind can remove its listener later.
    viewTitleFinishTv = view;
    // The debouncing listener ignores extra taps that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.applyRemarkEdit = Utils.findRequiredViewAsType(source, R.id.applyRemarkEdit, "field 'applyRemarkEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shuomingTv = Utils.findRequiredViewAsType(source, R.id.shuomingTv, "field 'shuomingTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // submitTv has no field in the activity, so only its click listener is bound here.
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
    viewSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JubaoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.applyRemarkEdit = null;
    target.recyclerView = null;
    target.shuomingTv = null;
    target.listView = null;

    // Listeners are removed so the views kept here no longer call back into the activity.
    viewTitleFinishTv.setOnClickListener(null);
    viewTitleFinishTv = null;
    viewSubmitTv.setOnClickListener(null);
    viewSubmitTv = null;
  }
}
