/*
 * Connects ShifuDetailActivity's @BindView fields to views in its layout and forwards clicks on
 * title_finishTv and submitTv to onViewClicked. The constructor resolves each id under a root
 * view, checks its class and assigns the field. unbind clears those fields and removes both
 * listeners. The two clickable views are kept in their own fields because only they need cleanup
 * beyond nulling. Construct the binding after the layout is in place, and unbind it once.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class ShifuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already released.
   */
  private ShifuDetailActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View titleFinishTvView;

  private View submitTvView;

  @UiThread
  public ShifuDetailActivity_ViewBinding(ShifuDetailActivity target) {
    // Uses the decor view as the search root, which covers everything set through setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShifuDetailActivity_ViewBinding(final ShifuDetailActivity target, View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Looked up as a plain View first because the same reference is cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishTvView = view;
    // Debouncing ignores a second click that lands while an earlier debounced click is still
    // pending, so onViewClicked runs once per tap; it switches on the view id to pick the action.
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
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", LinearLayout.class);
    target.liveAddressTv = Utils.findRequiredViewAsType(source, R.id.live_addressTv, "field 'liveAddressTv'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // submitTv follows the same three-step pattern; in the activity, this click dials the stored
    // phone number.
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after submitTv only because of lookup order; any order works, since each lookup is
    // independent.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShifuDetailActivity target = this.target;
    // Refuses a repeated unbind rather than clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity release its views.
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
    target.nameTv = null;
    target.typeTv = null;
    target.infoTv = null;
    target.tagLayout = null;
    target.liveAddressTv = null;
    target.gridview = null;
    target.submitTv = null;
    target.bottomLayout = null;

    // The listeners hold the activity through the captured target, so they must be detached as
    // well as the fields nulled.
    titleFinishTvView.setOnClickListener(null);
    titleFinishTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
