/*
 * Binds ChoiceJobsActivity's layout views to its fields and sends taps on the back label to
 * onViewClicked. The two-argument constructor resolves each id under a root view and casts it to
 * the field's type. unbind nulls those fields and detaches the single listener, and it may run
 * only once.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;

public class ChoiceJobsActivity_ViewBinding implements Unbinder {
  private ChoiceJobsActivity target;

  /**
   * Held only so unbind can remove the click listener attached to it.
   */
  private View titleFinishTvView;

  @UiThread
  public ChoiceJobsActivity_ViewBinding(ChoiceJobsActivity target) {
    // Searches the decor view, so the activity's content must already be set, or each required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceJobsActivity_ViewBinding(final ChoiceJobsActivity target, View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Fetched as a plain View so one instance both fills the field and receives the debounced
    // click listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    // The remaining views are bound without listeners; the activity attaches its own behavior to
    // the search box and the lists in initData.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.noResultTv = Utils.findRequiredViewAsType(source, R.id.noResultTv, "field 'noResultTv'", TextView.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", RecyclerView.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.resultRecyclerView, "field 'resultRecyclerView'", RecyclerView.class);
    target.searchEdit2 = Utils.findRequiredViewAsType(source, R.id.searchEdit2, "field 'searchEdit2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceJobsActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.noResultTv = null;
    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
    target.resultRecyclerView = null;
    target.searchEdit2 = null;

    // Dropping the listener releases the anonymous class that holds the activity.
    titleFinishTvView.setOnClickListener(null);
    titleFinishTvView = null;
  }
}
