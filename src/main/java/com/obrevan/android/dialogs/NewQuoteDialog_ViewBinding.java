/*
 * Connects NewQuoteDialog's call, continue and cancel buttons to its onViewClicked handler, and
 * undoes that on unbind. The one-argument constructor searches the dialog window's decor view, so
 * it must run after the content view is set. Each required lookup throws if its id is absent from
 * the layout. The three view fields are kept only so unbind can detach their listeners.
 */
package com.obrevan.android.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class NewQuoteDialog_ViewBinding implements Unbinder {
    private NewQuoteDialog target;

    private View view7f0a0099;
    private View view7f0a00a2;
    private View view7f0a009f;

    public NewQuoteDialog_ViewBinding(NewQuoteDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewQuoteDialog_ViewBinding(final NewQuoteDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
        view7f0a0099 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
        // dialer twice or fire onCompleted twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
        view7f0a00a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All three buttons share one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_cncl, "method 'onViewClicked'");
        view7f0a009f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops clicks from reaching a dialog that is no longer bound.
        view7f0a0099.setOnClickListener(null);
        view7f0a0099 = null;
        view7f0a00a2.setOnClickListener(null);
        view7f0a00a2 = null;
        view7f0a009f.setOnClickListener(null);
        view7f0a009f = null;
    }
}
