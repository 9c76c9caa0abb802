/*
 * Fills NewSystemQuoteOrderDialog's two TextView fields and routes its continue and dismiss
 * buttons to onViewClicked. Unbind nulls those fields and detaches both listeners. Every lookup is
 * required, so a missing id or a view of the wrong type throws with the quoted description. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class NewSystemQuoteOrderDialog_ViewBinding implements Unbinder {
    private NewSystemQuoteOrderDialog target;

    private View view7f0a0128;
    private View view7f0a0161;

    public NewSystemQuoteOrderDialog_ViewBinding(NewSystemQuoteOrderDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewSystemQuoteOrderDialog_ViewBinding(final NewSystemQuoteOrderDialog target, View source) {
        this.target = target;

        View view;
        // The text fields are assigned here, inside ButterKnife.bind, which is why the dialog can
        // call setEvents immediately after binding.
        target.first_txt = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'first_txt'", TextView.class);
        target.second_txt = Utils.findRequiredViewAsType(source, R.id.second_txt, "field 'second_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onViewClicked'");
        view7f0a0128 = view;
        // The debouncing listener ignores rapid repeat taps, so the callback is not sent twice
        // before dismiss takes effect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "method 'onViewClicked'");
        view7f0a0161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeps a local reference so the dialog's fields can still be cleared after this.target is
        // nulled, which guards against a second unbind.
        NewSystemQuoteOrderDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's text fields are null, so setEvents must not run again without
        // rebinding.
        target.first_txt = null;
        target.second_txt = null;

        // Both buttons lose their listeners, so later taps do nothing.
        view7f0a0128.setOnClickListener(null);
        view7f0a0128 = null;
        view7f0a0161.setOnClickListener(null);
        view7f0a0161 = null;
    }
}
