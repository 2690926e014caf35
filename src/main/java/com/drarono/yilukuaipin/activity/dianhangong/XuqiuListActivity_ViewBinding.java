/*
 * Connects XuqiuListActivity's annotated fields to views found under a root view and sends clicks
 * on the title_finishTv view to onViewClicked; unbind undoes this. Each lookup throws, naming the
 * field, if the id is missing or the view has the wrong type. The binding keeps the target and the
 * clickable view so that unbind can clear them, and unbind may be called only once.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

public class XuqiuListActivity_ViewBinding implements Unbinder {
    private XuqiuListActivity target;

    /**
     * Kept so that unbind can remove the click listener from this view.
     */
    private View titleFinishView;

    public XuqiuListActivity_ViewBinding(XuqiuListActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public XuqiuListActivity_ViewBinding(final XuqiuListActivity target, View source) {
        this.target = target;

        View view;
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
        // The view is looked up once as a plain View because it serves both the field and the
        // click handler; it is cast separately below.
        view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
        target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
        titleFinishView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before it forwards the click to the
        // activity.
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
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        XuqiuListActivity target = this.target;
        // A second call to unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that any later call to unbind is detected by the check
        // above.
        this.target = null;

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
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listener stops the view from holding a reference to the activity through
        // the anonymous class.
        titleFinishView.setOnClickListener(null);
        titleFinishView = null;
    }
}
