/*
 * Connects YouXuanFrag to its inflated layout. The constructor finds eight views for the
 * fragment's fields and attaches click listeners to five more, all of which call onViewClicked,
 * where the view ID picks the action. It keeps its own references to the clickable views so unbind
 * can detach their listeners and then clear every field, after which the binding cannot be unbound
 * again.
 */
package com.drarono.yilukuaipin.frag.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

public class YouXuanFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there to detect a second call.
   */
  private YouXuanFrag target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View toMakeAdvertTvView;
  private View moreLayoutView;
  private View toSearchLayoutView;
  private View serviceBranchesTvView;
  private View choiceCityLayoutView;

  @UiThread
  public YouXuanFrag_ViewBinding(YouXuanFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the ID is missing from the layout or
    // has another type, so the layout and these fields must stay in step.
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tagRecyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    target.indicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1Tv, "field 'indicator1Tv'", RoundTextView.class);
    target.indicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2Tv, "field 'indicator2Tv'", RoundTextView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicatorLayout, "field 'indicatorLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusBarTv = Utils.findRequiredViewAsType(source, R.id.statusBarTv, "field 'statusBarTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toMakeAdvertTv, "method 'onViewClicked'");
		toMakeAdvertTvView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// opens one screen, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreLayout, "method 'onViewClicked'");
		moreLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toSearchLayout, "method 'onViewClicked'");
		toSearchLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceBranchesTv, "method 'onViewClicked'");
		serviceBranchesTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choiceCityLayout, "method 'onViewClicked'");
		choiceCityLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouXuanFrag target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the fragment that touches these view fields finds null.
    target.tagRecyclerView = null;
    target.indicator1Tv = null;
    target.indicator2Tv = null;
    target.indicatorLayout = null;
    target.recyclerView = null;
    target.statusBarTv = null;
    target.cityTv = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped so the old views no longer call into
    // the fragment.
    toMakeAdvertTvView.setOnClickListener(null);
    toMakeAdvertTvView = null;
    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
    toSearchLayoutView.setOnClickListener(null);
    toSearchLayoutView = null;
    serviceBranchesTvView.setOnClickListener(null);
    serviceBranchesTvView = null;
    choiceCityLayoutView.setOnClickListener(null);
    choiceCityLayoutView = null;
  }
}
