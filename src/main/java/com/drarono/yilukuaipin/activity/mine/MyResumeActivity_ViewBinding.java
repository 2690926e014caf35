/*
 * Binds MyResumeActivity's view fields and its title-bar finish click. Each required id is looked
 * up in the source view and stored on the activity. title_finishTv also gets a debouncing listener
 * that calls onViewClicked. unbind nulls the seven fields, detaches the listener and clears
 * target, so it can run once.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  /**
   * Held so unbind can still reach the title view and remove its listener after the activity field
   * is nulled.
   */
  private View titleFinishClickView;

  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // One lookup serves both the field and the click binding, and the error message names both if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishClickView = view;
    // Repeat taps arriving before the first is handled are dropped, so onViewClicked runs once per
    // quick double tap.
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
    // Unlike the other list screens, no rightTv, clickrightTv or refreshLayout lookups are made
    // here, so the layout need not contain them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.recyclerView = null;

    // Removing the listener drops the view's path back to the activity through the captured
    // target.
    titleFinishClickView.setOnClickListener(null);
    titleFinishClickView = null;
  }
}
