/*
 * Connects the views of ReleaseDemandActivity's layout to the activity's fields and sends clicks
 * on ten of them to its single onViewClicked method, then undoes all of this in unbind. The
 * constructor looks up each view by resource id under one root view and casts it to the field's
 * declared type. Views that get a click listener are also kept in fields of this class, so unbind
 * can detach those listeners later. Construction must come first and unbind may run only once;
 * after that, target is null and a second call throws.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.customview.MyGridView;

public class ReleaseDemandActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. A non-null value means the bindings are live, and
     * unbind sets it to null.
     */
    private ReleaseDemandActivity target;

    /**
     * Each of these fields holds one view that received a click listener. They are kept so that
     * unbind can remove those listeners, including the listener on the submit view, which has no
     * field in the activity.
     */
    private View view7f09059f;
    private View view7f09029e;
    private View view7f0902e0;
    private View view7f09044e;
    private View view7f09044d;
    private View view7f09058a;
    private View view7f090589;
    private View view7f090693;
    private View view7f090105;
    private View view7f09051b;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window. The
     * activity's content view must already be set, or the required lookups fail.
     */
    public ReleaseDemandActivity_ViewBinding(ReleaseDemandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is not found under source. The quoted description goes
     * into that error, so a missing view is reported by the field or method it was meant for.
     */
    public ReleaseDemandActivity_ViewBinding(final ReleaseDemandActivity target, View source) {
        this.target = target;

        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
        // The view is looked up and cast in two steps because it serves both as a field and as a
        // click source. The description names both uses for that reason.
        View view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
        target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
        view7f09059f = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method and passes the clicked view. The activity
                // must tell the sources apart, for example by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        // Same pattern as the title view: jubaoIv is bound as a field and also routed to
        // onViewClicked. shoucangIv, just below, is bound without a listener.
        view = Utils.findRequiredView(source, R.id.jubaoIv, "field 'jubaoIv' and method 'onViewClicked'");
        target.jubaoIv = Utils.castView(view, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
        target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", MyGridView.class);
        target.gridview3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", MyGridView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.locationTv, "field 'locationTv' and method 'onViewClicked'");
        target.locationTv = Utils.castView(view, R.id.locationTv, "field 'locationTv'", TextView.class);
        view7f0902e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four subtract and add icons for ren and tian all share the one handler. Any counting
        // they drive happens in the activity, not here.
        view = Utils.findRequiredView(source, R.id.renSubtractIv, "field 'renSubtractIv' and method 'onViewClicked'");
        target.renSubtractIv = Utils.castView(view, R.id.renSubtractIv, "field 'renSubtractIv'", ImageView.class);
        view7f09044e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.renAddIv, "field 'renAddIv' and method 'onViewClicked'");
        target.renAddIv = Utils.castView(view, R.id.renAddIv, "field 'renAddIv'", ImageView.class);
        view7f09044d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tianSubtractIv, "field 'tianSubtractIv' and method 'onViewClicked'");
        target.tianSubtractIv = Utils.castView(view, R.id.tianSubtractIv, "field 'tianSubtractIv'", ImageView.class);
        view7f09058a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tianAddIv, "field 'tianAddIv' and method 'onViewClicked'");
        target.tianAddIv = Utils.castView(view, R.id.tianAddIv, "field 'tianAddIv'", ImageView.class);
        view7f090589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The whole yujijiageLayout is the click target, not a child view, so a tap anywhere
        // inside the layout reaches onViewClicked unless a child handles it first.
        view = Utils.findRequiredView(source, R.id.yujijiageLayout, "field 'yujijiageLayout' and method 'onViewClicked'");
        target.yujijiageLayout = Utils.castView(view, R.id.yujijiageLayout, "field 'yujijiageLayout'", LinearLayout.class);
        view7f090693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.renTv = Utils.findRequiredViewAsType(source, R.id.renTv, "field 'renTv'", TextView.class);
        target.tianTv = Utils.findRequiredViewAsType(source, R.id.tianTv, "field 'tianTv'", TextView.class);
        target.choiceTypeTv = Utils.findRequiredViewAsType(source, R.id.choiceTypeTv, "field 'choiceTypeTv'", TextView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.searchLayout2 = Utils.findRequiredViewAsType(source, R.id.searchLayout2, "field 'searchLayout2'", RoundLinearLayout.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
        // choiceTypeLayout, like yujijiageLayout, is a clickable container. The text view inside
        // it, choiceTypeTv, is bound separately without a listener.
        view = Utils.findRequiredView(source, R.id.choiceTypeLayout, "field 'choiceTypeLayout' and method 'onViewClicked'");
        target.choiceTypeLayout = Utils.castView(view, R.id.choiceTypeLayout, "field 'choiceTypeLayout'", LinearLayout.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describeEdit, "field 'describeEdit'", EditText.class);
        target.pay_moneyTv = Utils.findRequiredViewAsType(source, R.id.pay_moneyTv, "field 'pay_moneyTv'", TextView.class);
        // submitTv is bound only for its click method, with no field in the activity. The view is
        // reachable here only through view7f09051b.
        view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
        view7f09051b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up. It must be called at most once, on the same
     * instance.
     */
    @Override
    public void unbind() {
        ReleaseDemandActivity target = this.target;
        // The guard makes a repeated unbind fail loudly instead of calling setOnClickListener on
        // view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the work below, so any later call hits the guard above.
        this.target = null;

        // Dropping the activity's references to its views leaves the activity holding no views
        // once the bindings are cleared.
        target.leftIcon = null;
        target.titleFinishTv = null;
        target.searchLayout = null;
        target.titleTv = null;
        target.jubaoIv = null;
        target.shoucangIv = null;
        target.bottomLayout = null;
        target.gridview1 = null;
        target.gridview2 = null;
        target.gridview3 = null;
        target.recyclerView = null;
        target.listView = null;
        target.locationTv = null;
        target.renSubtractIv = null;
        target.renAddIv = null;
        target.tianSubtractIv = null;
        target.tianAddIv = null;
        target.yujijiageLayout = null;
        target.renTv = null;
        target.tianTv = null;
        target.choiceTypeTv = null;
        target.searchEdit = null;
        target.searchLayout2 = null;
        target.rightTv = null;
        target.clickrightTv = null;
        target.choiceTypeLayout = null;
        target.describeEdit = null;
        target.pay_moneyTv = null;

        // Each anonymous listener captured target. Removing the listeners stops the views from
        // keeping the activity reachable and from calling onViewClicked after unbind. The field is
        // set to null afterwards so this class also lets go of the view.
        view7f09059f.setOnClickListener(null);
        view7f09059f = null;
        view7f09029e.setOnClickListener(null);
        view7f09029e = null;
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f09044e.setOnClickListener(null);
        view7f09044e = null;
        view7f09044d.setOnClickListener(null);
        view7f09044d = null;
        view7f09058a.setOnClickListener(null);
        view7f09058a = null;
        view7f090589.setOnClickListener(null);
        view7f090589 = null;
        view7f090693.setOnClickListener(null);
        view7f090693 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        // The submit view is cleared in the same way as the others, even though the activity never
        // held a reference to it.
        view7f09051b.setOnClickListener(null);
        view7f09051b = null;
    }
}
