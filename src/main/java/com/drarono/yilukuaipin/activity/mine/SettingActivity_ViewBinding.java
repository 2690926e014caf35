/*
 * Connects a SettingActivity to the views in activity_setting and sends clicks on five views to
 * the activity's onViewClicked. The constructor looks up each view under one root view, by default
 * the window's decor view. It stores the found views into the activity's fields and attaches a
 * debouncing listener to each clickable one. Clicked views are also kept here, so unbind can clear
 * the activity's fields and then detach each listener. A second unbind throws.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private SettingActivity target;

  /**
   * Kept only for unbind, which needs the exact view instances to remove their listeners.
   * loginOutTv and cancellationTv exist on the activity only as click targets.
   */
  private View view7f09059f;

  private View view7f090520;

  private View view7f0900f3;

  private View view7f0902e3;

  private View view7f0900df;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id, or a view of the wrong class, throws an IllegalStateException at binding
    // time. The quoted text only labels that error.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f09059f = view;
    // The listener forwards the clicked view itself, and onViewClicked tells the actions apart by
    // its id. Debouncing ignores a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLayout2 = Utils.findRequiredViewAsType(source, R.id.searchLayout2, "field 'searchLayout2'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // clickrightTv is clickable in QiuzhiYixiangActivity, but here it is bound only as a field.
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switchIdentityLayout, "field 'switchIdentityLayout' and method 'onViewClicked'");
    target.switchIdentityLayout = Utils.castView(view, R.id.switchIdentityLayout, "field 'switchIdentityLayout'", RelativeLayout.class);
    view7f090520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkVersionLayout, "field 'checkVersionLayout' and method 'onViewClicked'");
    target.checkVersionLayout = Utils.castView(view, R.id.checkVersionLayout, "field 'checkVersionLayout'", RelativeLayout.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only. Both logout and cancellation are dispatched by id through the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.loginOutTv, "method 'onViewClicked'");
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellationTv, "method 'onViewClicked'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the field before doing any other work, so a second call reaches the exception instead
    // of nulling fields again.
    SettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields stops the activity from holding views after the layout is destroyed.
    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.searchLayout2 = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.switchIdentityLayout = null;
    target.checkVersionLayout = null;

    // Each listener captures target, so removing it breaks the path from a view back to the
    // activity.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f090520.setOnClickListener(null);
    view7f090520 = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
  }
}
