/*
 * Binds SetupInspectionDialog's radio group and sends clicks on cancel and proceed to its
 * onViewClicked. The two buttons have no fields; only their views are kept, so that unbind can
 * remove their listeners. The one-argument constructor searches the window's decor view, so the
 * content view must be set before binding.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class SetupInspectionDialog_ViewBinding implements Unbinder {
    private SetupInspectionDialog target;

    private View view7f0a009b;
    private View view7f0a00b2;

    public SetupInspectionDialog_ViewBinding(SetupInspectionDialog target) {
        // Uses the dialog's decor view as the root, which contains the layout set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public SetupInspectionDialog_ViewBinding(final SetupInspectionDialog target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the group is missing or is not a RadioGroup.
        target.system_checks_group = Utils.findRequiredViewAsType(source, R.id.system_checks_group, "field 'system_checks_group'", RadioGroup.class);
        // Looked up only to attach the click listener; no dialog field receives this view.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view7f0a009b = view;
        // Filters out rapid repeat clicks before forwarding them to the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onViewClicked'");
        view7f0a00b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetupInspectionDialog target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.system_checks_group = null;

        // Removing the listeners stops the kept button views from calling the dialog after
        // unbinding.
        view7f0a009b.setOnClickListener(null);
        view7f0a009b = null;
        view7f0a00b2.setOnClickListener(null);
        view7f0a00b2 = null;
    }
}
