/*
 * Connects PreviewAttachmentActivity's annotated fields to views under a root view and sends taps
 * on the finish text to onViewClicked. unbind reverses this by clearing the fields and the
 * listener. The one-argument constructor uses the window's decor view as the root. Each required
 * lookup fails with an exception naming the field if the id is missing or the view has another
 * type.
 */
package com.drarono.yilukuaipin.activity.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;

public class PreviewAttachmentActivity_ViewBinding implements Unbinder {
  private PreviewAttachmentActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View titleFinishView;

  public PreviewAttachmentActivity_ViewBinding(PreviewAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewAttachmentActivity_ViewBinding(final PreviewAttachmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // The finish text is both a field and a click target, so it is looked up once, cast for the
    // field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishView = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onViewClicked.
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
  }

  @Override
  public void unbind() {
    PreviewAttachmentActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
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

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}
