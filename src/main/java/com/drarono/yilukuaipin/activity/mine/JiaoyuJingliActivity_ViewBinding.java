/*
 * Binds the education-history form's views to JiaoyuJingliActivity fields and sends clicks on five
 * of them to its single onViewClicked, which tells them apart by id. The constructor resolves and
 * casts each required view in the source tree and keeps each clickable view in its own field.
 * unbind may run once; it nulls all bound fields and detaches the five listeners.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.view.MyClearEditText;

public class JiaoyuJingliActivity_ViewBinding implements Unbinder {
  private JiaoyuJingliActivity target;

  private View view7f09059f;

  private View view7f090110;

  private View view7f0901b4;

  private View view7f090508;

  private View view7f0901c9;

  public JiaoyuJingliActivity_ViewBinding(JiaoyuJingliActivity target) {
    // Searching from the decor view means ids are looked up across the whole window, not only the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public JiaoyuJingliActivity_ViewBinding(final JiaoyuJingliActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched type throws here with a message naming the field, so the activity
    // never receives a half-bound form.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Views that are both fields and click targets are found untyped, then cast, and the raw
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f09059f = view;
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
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The activity only sets text on rightTv and handles saving through clicks on clickrightTv,
    // which is why only the latter gets a listener.
    view = Utils.findRequiredView(source, R.id.clickrightTv, "field 'clickrightTv' and method 'onViewClicked'");
    target.clickrightTv = Utils.castView(view, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    view7f090110 = view;
    // Every listener forwards to the same method; the debouncing base class filters rapid repeated
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.schoolNameEdit = Utils.findRequiredViewAsType(source, R.id.school_nameEdit, "field 'schoolNameEdit'", MyClearEditText.class);
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.educationTv, "field 'educationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.educationLayout, "field 'educationLayout' and method 'onViewClicked'");
    target.educationLayout = Utils.castView(view, R.id.educationLayout, "field 'educationLayout'", RelativeLayout.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.majorEdit = Utils.findRequiredViewAsType(source, R.id.majorEdit, "field 'majorEdit'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.start_timeTv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.start_timeTv, "field 'startTimeTv'", TextView.class);
    view7f090508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_timeTv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.end_timeTv, "field 'endTimeTv'", TextView.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.experienceEdit = Utils.findRequiredViewAsType(source, R.id.experienceEdit, "field 'experienceEdit'", MyClearEditText.class);
  }

  @Override
  public void unbind() {
    JiaoyuJingliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail at the check above.
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.schoolNameEdit = null;
    target.educationTv = null;
    target.educationLayout = null;
    target.majorEdit = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.experienceEdit = null;

    // Each kept view has its listener removed so the anonymous listeners no longer hold the
    // activity.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
  }
}
