/*
 * Connects AddTagActivity's @BindView fields to its layout and routes clicks on titleFinishTv and
 * clickrightTv to onViewClicked(View), matching the activity's @OnClick list. Construction
 * performs every lookup at once and throws IllegalStateException if any id is missing or holds a
 * different widget type; after that, the activity can read all ten fields. unbind is allowed only
 * once. It nulls the fields and removes both listeners, after which the activity's view fields can
 * no longer be used.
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

public class AddTagActivity_ViewBinding implements Unbinder {
  private AddTagActivity target;

  /**
   * Saved only so unbind can clear the back control's listener.
   */
  private View view7f09059f;

  /**
   * Saved only so unbind can clear the save control's listener.
   */
  private View view7f090110;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run.
   */
  public AddTagActivity_ViewBinding(AddTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTagActivity_ViewBinding(final AddTagActivity target, View source) {
    this.target = target;

    View view;
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f09059f  = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    // clickrightTv, not rightTv, takes the save tap; rightTv is bound only for its text.
    view = Utils.findRequiredView(source, R.id.clickrightTv, "field 'clickrightTv' and method 'onViewClicked'");
    target.clickrightTv = Utils.castView(view, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    view7f090110  = view;
    // The listener captures the final target parameter, so it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagEdit = Utils.findRequiredViewAsType(source, R.id.tagEdit, "field 'tagEdit'", EditText.class);
    target.tag_tips_tv = Utils.findRequiredViewAsType(source, R.id.tag_tips_tv, "field 'tag_tips_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTagActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails loudly instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.titleTv = null;
    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.clickrightTv = null;
    target.tagEdit = null;
    target.tag_tips_tv = null;

    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
  }
}
