/*
 * Connects a PersonalDetailActivity to its inflated views by looking up each required view and
 * storing it in the matching activity field. Five of those views also get a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and removing those listeners, and it can succeed only once per instance.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class PersonalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value to detect a second call.
   */
  private PersonalDetailActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can remove its listener. Once the
   * activity's fields are cleared, these are the only references to those views.
   */
  private View view7f09059f;

  private View view7f09029e;

  private View view7f0904d8;

  private View view7f0902b4;

  private View view7f09051d;

  /**
   * Looks views up under the window's decor view, so it must run after the activity's content view
   * is set, or the required lookups will fail.
   */
  public PersonalDetailActivity_ViewBinding(PersonalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field with Utils.findRequiredView or findRequiredViewAsType. A missing id or a view
   * of the wrong type throws, and the quoted description names the field in that error.
   */
  public PersonalDetailActivity_ViewBinding(final PersonalDetailActivity target, View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Reused for each clickable view because it must be both cast into its field and kept for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f09059f = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap reaches
    // onViewClicked once. All five listeners go to that same switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jubaoIv, "field 'jubaoIv' and method 'onViewClicked'");
    target.jubaoIv = Utils.castView(view, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucangIv, "field 'shoucangIv' and method 'onViewClicked'");
    target.shoucangIv = Utils.castView(view, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leftTv, "field 'leftTv' and method 'onViewClicked'");
    target.leftTv = Utils.castView(view, R.id.leftTv, "field 'leftTv'", RoundTextView.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", RoundTextView.class);
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners; clicks on them are not forwarded anywhere.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.majorTv = Utils.findRequiredViewAsType(source, R.id.majorTv, "field 'majorTv'", TextView.class);
    target.entryYearTv = Utils.findRequiredViewAsType(source, R.id.entry_yearTv, "field 'entryYearTv'", TextView.class);
    target.highestEducationNameTv = Utils.findRequiredViewAsType(source, R.id.highest_education_nameTv, "field 'highestEducationNameTv'", TextView.class);
    target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluateTv, "field 'evaluateTv'", TextView.class);
    target.cateNameTv = Utils.findRequiredViewAsType(source, R.id.cate_nameTv, "field 'cateNameTv'", TextView.class);
    target.expectSalaryRemarksTv = Utils.findRequiredViewAsType(source, R.id.expect_salary_remarksTv, "field 'expectSalaryRemarksTv'", TextView.class);
    target.workExperienceLayout = Utils.findRequiredViewAsType(source, R.id.work_experienceLayout, "field 'workExperienceLayout'", LinearLayout.class);
    target.educationExperienceLayout = Utils.findRequiredViewAsType(source, R.id.education_experienceLayout, "field 'educationExperienceLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.rv_work_experience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rv_work_experience'", RecyclerView.class);
  }

  /**
   * Clears everything the constructor set so the activity's views are not kept alive through this
   * object.
   */
  @Override
  public void unbind() {
    PersonalDetailActivity target = this.target;
    // Guards against double unbinding. this.target is cleared first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.tagLayout = null;
    target.leftTv = null;
    target.sureTv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.nameTv = null;
    target.majorTv = null;
    target.entryYearTv = null;
    target.highestEducationNameTv = null;
    target.evaluateTv = null;
    target.cateNameTv = null;
    target.expectSalaryRemarksTv = null;
    target.workExperienceLayout = null;
    target.educationExperienceLayout = null;
    target.bottomLayout = null;
    target.rv_work_experience = null;

    // Listeners are detached and the references dropped, so none of these views keep the activity
    // alive after unbind.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
  }
}
