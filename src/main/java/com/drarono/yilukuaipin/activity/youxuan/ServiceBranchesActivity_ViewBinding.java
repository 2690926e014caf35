/*
 * Binds a ServiceBranchesActivity to its layout. The constructor looks up each required view by id
 * under the source root, casts it to the field's declared type and stores it on the target. Four
 * views also get a debouncing click listener that forwards to target.onViewClicked. The binding
 * keeps the target and those four clickable views so unbind can later null every field and detach
 * the listeners. unbind may run only once; a second call throws.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class ServiceBranchesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then uses that null as its
   * already-cleared marker.
   */
  private ServiceBranchesActivity target;

  /**
   * This and the other three ...ClickView fields are kept only so unbind can remove the listeners
   * installed on them.
   */
  private View titleFinishClickView;

  private View submitClickView;

  private View serviceBranchesClickView;

  private View recruitmentClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs; otherwise the required-view lookups throw.
   */
  public ServiceBranchesActivity_ViewBinding(ServiceBranchesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceBranchesActivity_ViewBinding(final ServiceBranchesActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted string names the field in that error.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Clickable views are fetched as a plain View first, so one reference can be cast into the
    // field and also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view on;
    // onViewClicked tells the four sources apart by view id.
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
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceBranchesTv, "field 'serviceBranchesTv' and method 'onViewClicked'");
    target.serviceBranchesTv = Utils.castView(view, R.id.serviceBranchesTv, "field 'serviceBranchesTv'", TextView.class);
    serviceBranchesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruitmentCconsultantTv, "field 'recruitmentCconsultantTv' and method 'onViewClicked'");
    target.recruitmentCconsultantTv = Utils.castView(view, R.id.recruitmentCconsultantTv, "field 'recruitmentCconsultantTv'", TextView.class);
    recruitmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tab1 and tab2 are stored as plain View, so the only check made is that the id exists.
    target.tab1 = Utils.findRequiredView(source, R.id.tab1, "field 'tab1'");
    target.tab2 = Utils.findRequiredView(source, R.id.tab2, "field 'tab2'");
  }

  @Override
  public void unbind() {
    ServiceBranchesActivity target = this.target;
    // Guards against a double unbind: a second call finds target already null and throws rather
    // than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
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
    target.map = null;
    target.recyclerView = null;
    target.submitTv = null;
    target.serviceBranchesTv = null;
    target.recruitmentCconsultantTv = null;
    target.tab1 = null;
    target.tab2 = null;

    // Each listener is detached before its view reference is dropped, so the views no longer hold
    // anonymous listeners that capture target.
    titleFinishClickView.setOnClickListener(null);
    titleFinishClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    serviceBranchesClickView.setOnClickListener(null);
    serviceBranchesClickView = null;
    recruitmentClickView.setOnClickListener(null);
    recruitmentClickView = null;
  }
}
