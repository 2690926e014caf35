/*
 * Wires SureOrderActivity's view fields and click handlers to a layout and clears them again. The
 * constructor looks up every bound view under a root, stores it into the activity's fields, and
 * routes clicks on title_finishTv and submitTv to onViewClicked. unbind nulls those fields and
 * detaches the two listeners; it may run only once per binding.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.customview.MyListView;

public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View view2131297563;

  private View view2131297695;

  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // Uses the window's decor view as root, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws, and the description string names the
    // field in the error message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view2131297563 = view;
    // The debouncing listener suppresses rapid repeat clicks; both clickable views go to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLayout2 = Utils.findRequiredViewAsType(source, R.id.searchLayout2, "field 'searchLayout2'", RoundLinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.listView = null;
    target.submitTv = null;
    target.searchEdit = null;
    target.searchLayout2 = null;
    target.nameTv = null;
    target.priceTv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
  }
}
