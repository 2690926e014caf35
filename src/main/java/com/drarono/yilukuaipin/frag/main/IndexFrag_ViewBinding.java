/*
 * Connects an IndexFrag's layout to the fragment through ButterKnife: the constructor looks up
 * views by id in the given root, stores ten of them in the fragment's own fields, and sends clicks
 * on nine views to the fragment's single onViewClicked handler. unbind undoes both steps. It
 * clears the fragment fields and detaches every listener, and it may run only once per binding,
 * after the constructor.
 */
package com.drarono.yilukuaipin.frag.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

public class IndexFrag_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. A null value marks the binding as already cleared.
   */
  private IndexFrag target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. For the five views bound
   * only for clicks (toSearchLayout, moreListLayout, qiyefuwuIv, zhinengzhushouIv,
   * choiceCityLayout), the fragment holds no field, so these are the only references.
   */
  private View woyaoqiuzhiIvView;

  private View woyaozhaopinIvView;

  private View toJigongListIvView;

  private View renliwaibaoIvView;

  private View toSearchLayoutView;

  private View moreListLayoutView;

  private View qiyefuwuIvView;

  private View zhinengzhushouIvView;

  private View choiceCityLayoutView;

  /**
   * Every id used below must exist in source. If one is missing, findRequiredView throws, and its
   * message quotes the description string naming the field or method that needed it.
   */
  public IndexFrag_ViewBinding(IndexFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    View view;
    // The view is looked up once and then cast, so the same instance serves as both the field and
    // the click source. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.woyaoqiuzhiIv, "field 'woyaoqiuzhiIv' and method 'onViewClicked'");
    target.woyaoqiuzhiIv = Utils.castView(view, R.id.woyaoqiuzhiIv, "field 'woyaoqiuzhiIv'", ImageView.class);
    woyaoqiuzhiIvView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, before the
    // first has been handled. It calls the constructor's target parameter, not this.target, so it
    // keeps a reference to the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.woyaozhaopinIv, "field 'woyaozhaopinIv' and method 'onViewClicked'");
    target.woyaozhaopinIv = Utils.castView(view, R.id.woyaozhaopinIv, "field 'woyaozhaopinIv'", ImageView.class);
    woyaozhaopinIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toJigongListIv, "field 'toJigongListIv' and method 'onViewClicked'");
    target.toJigongListIv = Utils.castView(view, R.id.toJigongListIv, "field 'toJigongListIv'", ImageView.class);
    toJigongListIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.renliwaibaoIv, "field 'renliwaibaoIv' and method 'onViewClicked'");
    target.renliwaibaoIv = Utils.castView(view, R.id.renliwaibaoIv, "field 'renliwaibaoIv'", ImageView.class);
    renliwaibaoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fuwuLayout = Utils.findRequiredViewAsType(source, R.id.fuwuLayout, "field 'fuwuLayout'", LinearLayout.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.statusBarTv = Utils.findRequiredViewAsType(source, R.id.statusBarTv, "field 'statusBarTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on, views get only a click listener and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.toSearchLayout, "method 'onViewClicked'");
    toSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreListLayout, "method 'onViewClicked'");
    moreListLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiyefuwuIv, "method 'onViewClicked'");
    qiyefuwuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhinengzhushouIv, "method 'onViewClicked'");
    zhinengzhushouIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choiceCityLayout, "method 'onViewClicked'");
    choiceCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled before the fragment's fields are cleared.
    IndexFrag target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleLayout = null;
    target.woyaoqiuzhiIv = null;
    target.woyaozhaopinIv = null;
    target.toJigongListIv = null;
    target.renliwaibaoIv = null;
    target.fuwuLayout = null;
    target.cityTv = null;
    target.statusBarTv = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable. Each field is then nulled.
    woyaoqiuzhiIvView.setOnClickListener(null);
    woyaoqiuzhiIvView = null;
    woyaozhaopinIvView.setOnClickListener(null);
    woyaozhaopinIvView = null;
    toJigongListIvView.setOnClickListener(null);
    toJigongListIvView = null;
    renliwaibaoIvView.setOnClickListener(null);
    renliwaibaoIvView = null;
    toSearchLayoutView.setOnClickListener(null);
    toSearchLayoutView = null;
    moreListLayoutView.setOnClickListener(null);
    moreListLayoutView = null;
    qiyefuwuIvView.setOnClickListener(null);
    qiyefuwuIvView = null;
    zhinengzhushouIvView.setOnClickListener(null);
    zhinengzhushouIvView = null;
    choiceCityLayoutView.setOnClickListener(null);
    choiceCityLayoutView = null;
  }
}
