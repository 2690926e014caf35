/*
 * Connects ZhiweiDetailActivity's view fields to views in its layout through ButterKnife's Utils
 * lookups by resource id. Five of those views (title_finishTv, leftTv, sureTv, jubaoIv,
 * shoucangIv) also get a DebouncingOnClickListener that forwards to the activity's onViewClicked,
 * which switches on the view id. The constructor must run after the activity's content view
 * exists, since each required lookup fails when its id is absent. unbind undoes both steps once,
 * clearing the fields, detaching the listeners and dropping the target.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class ZhiweiDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private ZhiweiDetailActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View titleFinishClickView;
    private View leftClickView;
    private View sureClickView;
    private View jubaoClickView;
    private View shoucangClickView;

    public ZhiweiDetailActivity_ViewBinding(ZhiweiDetailActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public ZhiweiDetailActivity_ViewBinding(final ZhiweiDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not an ImageView; the quoted text names the
        // field in that error.
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
        // Looked up as a plain View and cast separately because the same view both fills a field
        // and carries a listener.
        view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
        target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
        titleFinishClickView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before its re-enable
        // runs on the main thread, so quick double taps start one request or screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward the clicked view itself, which onViewClicked uses to
                // tell them apart.
                target.onViewClicked(p0);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftTv, "field 'leftTv' and method 'onViewClicked'");
        target.leftTv = Utils.castView(view, R.id.leftTv, "field 'leftTv'", RoundTextView.class);
        leftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", RoundTextView.class);
        sureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jubaoIv, "field 'jubaoIv' and method 'onViewClicked'");
        target.jubaoIv = Utils.castView(view, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
        jubaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoucangIv, "field 'shoucangIv' and method 'onViewClicked'");
        target.shoucangIv = Utils.castView(view, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
        shoucangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound even though the activity's click handler does not route them.
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
        target.jcateNameTv = Utils.findRequiredViewAsType(source, R.id.jcate_nameTv, "field 'jcateNameTv'", TextView.class);
        target.salaryRemarksTv = Utils.findRequiredViewAsType(source, R.id.salary_remarksTv, "field 'salaryRemarksTv'", TextView.class);
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
        target.tagTv1 = Utils.findRequiredViewAsType(source, R.id.tagTv1, "field 'tagTv1'", TextView.class);
        target.tag2Tv = Utils.findRequiredViewAsType(source, R.id.tagTv2, "field 'tag2Tv'", TextView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nicknameTv, "field 'nicknameTv'", TextView.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_nameTv, "field 'companyNameTv'", TextView.class);
        target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
        target.companyIntroduceTv = Utils.findRequiredViewAsType(source, R.id.company_introduceTv, "field 'companyIntroduceTv'", TextView.class);
        target.companyAddressTv = Utils.findRequiredViewAsType(source, R.id.company_addressTv, "field 'companyAddressTv'", TextView.class);
        target.gongshangInfoTv = Utils.findRequiredViewAsType(source, R.id.gongshangInfoTv, "field 'gongshangInfoTv'", TextView.class);
        target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
        // initData and successDetail both change this bar's visibility, so it must resolve before
        // either runs.
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied before being cleared so the method can still reach its fields, and
        // a second call then throws instead of repeating the work.
        ZhiweiDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, the activity's views are null, so presenter callbacks such as
        // successDetail must not reach the activity after unbind.
        target.leftIcon = null;
        target.titleFinishTv = null;
        target.searchLayout = null;
        target.titleTv = null;
        target.leftTv = null;
        target.sureTv = null;
        target.jubaoIv = null;
        target.shoucangIv = null;
        target.rightTv = null;
        target.clickrightTv = null;
        target.jcateNameTv = null;
        target.salaryRemarksTv = null;
        target.tagTv = null;
        target.tagTv1 = null;
        target.tag2Tv = null;
        target.nicknameTv = null;
        target.companyNameTv = null;
        target.describeTv = null;
        target.companyIntroduceTv = null;
        target.companyAddressTv = null;
        target.gongshangInfoTv = null;
        target.imgIv = null;
        target.bottomLayout = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // points back to the activity.
        titleFinishClickView.setOnClickListener(null);
        titleFinishClickView = null;
        leftClickView.setOnClickListener(null);
        leftClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
        jubaoClickView.setOnClickListener(null);
        jubaoClickView = null;
        shoucangClickView.setOnClickListener(null);
        shoucangClickView = null;
    }
}
