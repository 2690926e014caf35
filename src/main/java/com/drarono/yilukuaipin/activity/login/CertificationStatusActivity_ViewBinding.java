/*
 * Binds CertificationStatusActivity's six annotated fields to views under a root view and sends
 * clicks on four of them to the single onViewClicked method, which tells them apart by id. Each
 * clickable view is kept in its own field so that unbind can remove its listener. unbind sets the
 * activity's fields to null and throws if it is called a second time.
 */
package com.drarono.yilukuaipin.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class CertificationStatusActivity_ViewBinding implements Unbinder {
    private CertificationStatusActivity target;

    /**
     * These four fields hold the clickable views so that their listeners can be removed in unbind.
     */
    private View reStartCertView;
    private View switchIdentityView;
    private View quitLoginView;
    private View backHomeView;

    public CertificationStatusActivity_ViewBinding(CertificationStatusActivity target) {
        // The decor view is used as the root, so every id is searched in the whole window once the
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public CertificationStatusActivity_ViewBinding(final CertificationStatusActivity target, View source) {
        this.target = target;

        View view;
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", TextView.class);
        // Each clickable view is found once, cast into its field and kept, with the same pattern
        // repeated for all four.
        view = Utils.findRequiredView(source, R.id.reStartCertTv, "field 'reStartCertTv' and method 'onViewClicked'");
        target.reStartCertTv = Utils.castView(view, R.id.reStartCertTv, "field 'reStartCertTv'", RoundTextView.class);
        reStartCertView = view;
        // Each listener drops rapid repeat clicks and passes the view itself, so onViewClicked can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switchIdentityTv, "field 'switchIdentityTv' and method 'onViewClicked'");
        target.switchIdentityTv = Utils.castView(view, R.id.switchIdentityTv, "field 'switchIdentityTv'", RoundTextView.class);
        switchIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quitLoginTv, "field 'quitLoginTv' and method 'onViewClicked'");
        target.quitLoginTv = Utils.castView(view, R.id.quitLoginTv, "field 'quitLoginTv'", TextView.class);
        quitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.backHomePage, "field 'backHomePage' and method 'onViewClicked'");
        target.backHomePage = Utils.castView(view, R.id.backHomePage, "field 'backHomePage'", RoundTextView.class);
        backHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CertificationStatusActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusTv = null;
        target.reasonTv = null;
        target.reStartCertTv = null;
        target.switchIdentityTv = null;
        target.quitLoginTv = null;
        target.backHomePage = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        reStartCertView.setOnClickListener(null);
        reStartCertView = null;
        switchIdentityView.setOnClickListener(null);
        switchIdentityView = null;
        quitLoginView.setOnClickListener(null);
        quitLoginView = null;
        backHomeView.setOnClickListener(null);
        backHomeView = null;
    }
}
