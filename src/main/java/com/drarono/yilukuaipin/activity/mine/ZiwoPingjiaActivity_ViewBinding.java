/*
 * Connects a ZiwoPingjiaActivity instance to its layout views through ButterKnife. The constructor
 * looks up each annotated view by id and assigns it to the activity's field. Clicks on the back
 * text and the right title text go to onViewClicked. Those two clickable views are also kept here
 * so unbind can remove their listeners after clearing the activity's fields. unbind may run only
 * once.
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
import com.drarono.yilukuaipin.R;

public class ZiwoPingjiaActivity_ViewBinding implements Unbinder {
  private ZiwoPingjiaActivity target;

  private View titleFinishView;

  private View clickrightView;

  public ZiwoPingjiaActivity_ViewBinding(ZiwoPingjiaActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  public ZiwoPingjiaActivity_ViewBinding(final ZiwoPingjiaActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or belongs to a view of another type, so every id
    // listed here must exist in the activity's layout.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishView = view;
    // Debounced: further clicks are ignored until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.title2Tv = Utils.findRequiredViewAsType(source, R.id.title2Tv, "field 'title2Tv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clickrightTv, "field 'clickrightTv' and method 'onViewClicked'");
    target.clickrightTv = Utils.castView(view, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    clickrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // evaluateEdit is the box that initData fills and onViewClicked reads. Binding it after the
    // listeners is harmless, because clicks are handled on the main thread only after this
    // constructor returns.
    target.evaluateEdit = Utils.findRequiredViewAsType(source, R.id.evaluateEdit, "field 'evaluateEdit'", EditText.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLayout2 = Utils.findRequiredViewAsType(source, R.id.searchLayout2, "field 'searchLayout2'", RoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    ZiwoPingjiaActivity target = this.target;
    // Throws on a second call because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.title2Tv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.evaluateEdit = null;
    target.searchEdit = null;
    target.searchLayout2 = null;

    // Listeners are removed through the fields kept here, since the activity's own references to
    // these views are already null at this point.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    clickrightView.setOnClickListener(null);
    clickrightView = null;
  }
}
