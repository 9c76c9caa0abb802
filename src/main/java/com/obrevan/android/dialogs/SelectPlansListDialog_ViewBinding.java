/*
 * Connects SelectPlansListDialog's bound fields to the views under a given root view and sends
 * clicks on back and cont to its onViewClicked. The two click views are kept so that unbind can
 * detach their listeners. unbind can run only once, and after it the dialog's view fields are
 * null.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class SelectPlansListDialog_ViewBinding implements Unbinder {
    private SelectPlansListDialog target;

    private View view7f0a0080;
    private View view7f0a011b;

    public SelectPlansListDialog_ViewBinding(final SelectPlansListDialog target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the view is missing or is not a RecyclerView.
        target.plansListView = Utils.findRequiredViewAsType(source, R.id.plans_list_view, "field 'plansListView'", RecyclerView.class);
        // The same view serves both as the back field and as a click source, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
        view7f0a0080 = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding them to the
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cont, "field 'cont' and method 'onViewClicked'");
        target.cont = Utils.castView(view, R.id.cont, "field 'cont'", Button.class);
        view7f0a011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPlansListDialog target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plansListView = null;
        target.back = null;
        target.cont = null;

        // Removing the listeners stops the kept views from calling into the dialog after
        // unbinding.
        view7f0a0080.setOnClickListener(null);
        view7f0a0080 = null;
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
    }
}
