/*
 * Connects ServiceAgreementCardSelection's bound fields to views and sends clicks on the add-card
 * text and the Pay button to its onViewClicked. The one-argument constructor uses the dialog
 * window's decor view as the root, so the content view must be set first; onCreate calls
 * ButterKnife.bind(this) after setContentView. Each lookup fails with its quoted description if a
 * view is missing or has the wrong type. unbind nulls every bound field, detaches both click
 * listeners and can run only once.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.obrevan.android.views.TitleBar;

public class ServiceAgreementCardSelection_ViewBinding implements Unbinder {
    private ServiceAgreementCardSelection target;

    private View view7f0a004e;
    private View view7f0a03bd;

    public ServiceAgreementCardSelection_ViewBinding(ServiceAgreementCardSelection target) {
        // The decor view holds the layout set by setContentView, which is why binding has to
        // follow it.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceAgreementCardSelection_ViewBinding(final ServiceAgreementCardSelection target, View source) {
        this.target = target;

        View view;
        // The add-card view is both a field and a click source, so it is found once, cast, and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.add_new_card_btn, "field 'addNewCardBtn' and method 'onViewClicked'");
        target.addNewCardBtn = Utils.castView(view, R.id.add_new_card_btn, "field 'addNewCardBtn'", TextView.class);
        view7f0a004e = view;
        // Filters out rapid repeat clicks; the dialog also applies its own one-second guard to
        // this button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one call.
        target.walletList = Utils.findRequiredViewAsType(source, R.id.wallet_list, "field 'walletList'", RecyclerView.class);
        target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", CheckBox.class);
        target.txt_no_card = Utils.findRequiredViewAsType(source, R.id.txt_no_card, "field 'txt_no_card'", TextView.class);
        // Pay is handled like the add-card view: it is looked up, cast, kept for unbind, and given
        // a debounced listener.
        view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
        target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
        view7f0a03bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.view_titlebar, "field 'titleBar'", TitleBar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ServiceAgreementCardSelection target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addNewCardBtn = null;
        target.walletList = null;
        target.txtNote = null;
        target.txt_no_card = null;
        target.payBtn = null;
        target.refreshLayout = null;
        target.titleBar = null;
        target.progressBar = null;

        // Detaching the listeners stops the kept views from calling the dialog after unbinding.
        view7f0a004e.setOnClickListener(null);
        view7f0a004e = null;
        view7f0a03bd.setOnClickListener(null);
        view7f0a03bd = null;
    }
}
