/*
 * Finds MakeAdvertListFrag's recyclerView and refreshLayout in a view tree and assigns them to its
 * fields, then clears them again on unbind, following ButterKnife's Unbinder pattern. Because the
 * fields are written directly, they must stay non-private in MakeAdvertListFrag.
 */
package com.drarono.yilukuaipin.frag.advert;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

public class MakeAdvertListFrag_ViewBinding implements Unbinder {
  private MakeAdvertListFrag target;

  @UiThread
  public MakeAdvertListFrag_ViewBinding(MakeAdvertListFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAdvertListFrag target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
