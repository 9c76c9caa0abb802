/*
 * Connects StartBuildQuotePreferenceFragment to its layout. It binds the heading text and the tier
 * RecyclerView, and routes back and next taps through debounced listeners to onViewClicked. The
 * button views are kept so that unbind, which is allowed only once, can detach their listeners and
 * null the fragment's fields.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuotePreferenceFragment_ViewBinding implements Unbinder {
    private StartBuildQuotePreferenceFragment target;

    /**
     * Back button view, kept only for removing its listener in unbind.
     */
    private View view7f0a0097;
    private View view7f0a00ad;

    @UiThread
    public StartBuildQuotePreferenceFragment_ViewBinding(final StartBuildQuotePreferenceFragment target, View source) {
        this.target = target;

        View view;
        // Binding fails at once if the id is missing or the view has the wrong type.
        target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
        target.tempItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_listview, "field 'tempItemsRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view7f0a0097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view7f0a00ad = view;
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
        StartBuildQuotePreferenceFragment target = this.target;
        // A repeated unbind throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainTextQuote = null;
        target.tempItemsRecyclerView = null;

        // Detaching the listeners stops them from calling into the fragment after its views are
        // gone.
        view7f0a0097.setOnClickListener(null);
        view7f0a0097 = null;
        view7f0a00ad.setOnClickListener(null);
        view7f0a00ad = null;
    }
}
