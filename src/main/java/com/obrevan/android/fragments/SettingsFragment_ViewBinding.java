/*
 * Connects SettingsFragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each id in the source view and stores notify_btn, ver_id, btn_link and
 * link_sep into the fragment's fields. It also routes clicks on seven views to
 * SettingsFragment.onViewClicked through debouncing listeners. Each clickable view is kept in a
 * private field so unbind can detach its listener. unbind may run once; after it, the fragment's
 * bound fields are null.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private SettingsFragment target;

    /**
     * Each view-typed field below holds one clickable view found in the constructor. It is kept
     * only so unbind can remove that view's click listener and drop the reference.
     */
    private View view7f0a0382;

    private View view7f0a00aa;

    private View view7f0a063a;

    private View view7f0a0012;

    private View view7f0a04e9;

    private View view7f0a03f9;

    private View view7f0a02d8;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout.
        // notify_btn is cast to SwitchCompat for the field and is also wired for clicks.
        view = Utils.findRequiredView(source, R.id.notify_btn, "field 'notifyBtn' and method 'onViewClicked'");
        target.notifyBtn = Utils.castView(view, R.id.notify_btn, "field 'notifyBtn'", SwitchCompat.class);
        view7f0a0382 = view;
        // Every listener forwards to the same onViewClicked, which tells the buttons apart by view
        // id, and the debouncing wrapper absorbs rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ver_id and link_sep are bound to fields only and get no click listener.
        target.verId = Utils.findRequiredViewAsType(source, R.id.ver_id, "field 'verId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_link, "field 'btn_link' and method 'onViewClicked'");
        target.btn_link = Utils.castView(view, R.id.btn_link, "field 'btn_link'", LinearLayout.class);
        view7f0a00aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.link_sep = Utils.findRequiredView(source, R.id.link_sep, "field 'link_sep'");
        // wallet, about, terms, privacy and logout get click listeners but no field in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.wallet_btn, "method 'onViewClicked'");
        view7f0a063a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_btn, "method 'onViewClicked'");
        view7f0a0012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_btn, "method 'onViewClicked'");
        view7f0a04e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_btn, "method 'onViewClicked'");
        view7f0a03f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onViewClicked'");
        view7f0a02d8 = view;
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
        SettingsFragment target = this.target;
        // A second call throws here instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notifyBtn = null;
        target.verId = null;
        target.btn_link = null;
        target.link_sep = null;

        // Removes each listener so the views no longer hold a reference back to the fragment
        // through onViewClicked.
        view7f0a0382.setOnClickListener(null);
        view7f0a0382 = null;
        view7f0a00aa.setOnClickListener(null);
        view7f0a00aa = null;
        view7f0a063a.setOnClickListener(null);
        view7f0a063a = null;
        view7f0a0012.setOnClickListener(null);
        view7f0a0012 = null;
        view7f0a04e9.setOnClickListener(null);
        view7f0a04e9 = null;
        view7f0a03f9.setOnClickListener(null);
        view7f0a03f9 = null;
        view7f0a02d8.setOnClickListener(null);
        view7f0a02d8 = null;
    }
}
