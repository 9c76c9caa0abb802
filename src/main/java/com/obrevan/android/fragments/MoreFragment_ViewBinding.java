/*
 * Connects MoreFragment's layout to the fragment: it looks up the two button fields and attaches a
 * click listener to seven buttons, each passing the clicked view to onViewClicked. Each view that
 * has a listener is kept in its own field, so unbind can detach the listener and drop the
 * reference; unbind can succeed only once per binding.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses the null value to detect a second call.
     */
    private MoreFragment target;

    private View view2131362923;

    private View view2131362337;

    private View view2131363049;

    private View view2131363146;

    private View view2131362813;

    private View view2131361992;

    private View view2131362281;

    /**
     * findRequiredView throws if an id is missing from source, naming the field or method in the
     * message, so the layout must contain all seven buttons. One local view variable is reused for
     * every lookup, and each result is copied into its field before the next lookup replaces it.
     */
    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel_services_btn, "field 'cancelServicesBtn' and method 'onViewClicked'");
        // castView checks that the found view is a Button before assigning the fragment field.
        target.cancelServicesBtn = Utils.castView(view, R.id.cancel_services_btn, "field 'cancelServicesBtn'", Button.class);
        view2131362923 = view;
        // DebouncingOnClickListener drops a click that comes too soon after another one, and
        // otherwise passes the view to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_btn, "field 'profile_btn' and method 'onViewClicked'");
        target.profile_btn = Utils.castView(view, R.id.profile_btn, "field 'profile_btn'", Button.class);
        view2131362813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five buttons have no fragment field, so only the listener and the stored
        // view are set.
        view = Utils.findRequiredView(source, R.id.services_btn, "method 'onViewClicked'");
        view2131363146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guarantee_btn, "method 'onViewClicked'");
        view2131362337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.expect_btn, "method 'onViewClicked'");
        view2131361992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tips_btn, "method 'onViewClicked'");
        view2131363049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_btn, "method 'onViewClicked'");
        view2131362281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls target before cleaning up, so a second call throws IllegalStateException instead of
     * clearing again. Listeners are removed from every stored view, so the views no longer call
     * into the fragment.
     */
    @Override
    public void unbind() {
        MoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelServicesBtn = null;
        target.profile_btn = null;

        view2131362923.setOnClickListener(null);
        view2131362923 = null;
        view2131362813.setOnClickListener(null);
        view2131362813 = null;
        view2131363146.setOnClickListener(null);
        view2131363146 = null;
        view2131362337.setOnClickListener(null);
        view2131362337 = null;
        view2131361992.setOnClickListener(null);
        view2131361992 = null;
        view2131363049.setOnClickListener(null);
        view2131363049 = null;
        view2131362281.setOnClickListener(null);
        view2131362281 = null;
    }
}
