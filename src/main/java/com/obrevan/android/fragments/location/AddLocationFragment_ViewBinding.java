/*
 * Connects AddLocationFragment to its layout by looking up each field by id in the root view and
 * casting it to its declared type. The address field, save button and primary switch also get
 * click listeners that forward to onViewClicked. unbind reverses this by nulling the fragment's
 * fields and detaching the three listeners, and it may run only once.
 */
package com.obrevan.android.fragments.location;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class AddLocationFragment_ViewBinding implements Unbinder {
    private AddLocationFragment target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the fragment's own
     * fields have been nulled.
     */
    private View edtAddress1View;
    private View savelocBtnView;
    private View primarylocBtnView;

    public AddLocationFragment_ViewBinding(AddLocationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, naming the field and method in its
        // message.
        view = Utils.findRequiredView(source, R.id.edt_address1, "field 'edt_address1' and method 'onViewClicked'");
        target.edt_address1 = Utils.castView(view, R.id.edt_address1, "field 'edt_address1'", TextView.class);
        edtAddress1View = view;
        // The debouncing listener drops rapid repeat clicks, so one tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with no listener are looked up and cast in one step.
        target.edt_address2 = Utils.findRequiredViewAsType(source, R.id.edt_address2, "field 'edt_address2'", AppCompatEditText.class);
        target.edt_state = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edt_state'", AppCompatEditText.class);
        target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", AppCompatEditText.class);
        target.edt_zip = Utils.findRequiredViewAsType(source, R.id.edt_zip, "field 'edt_zip'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.saveloc_btn, "field 'savelocBtn' and method 'onViewClicked'");
        target.savelocBtn = Utils.castView(view, R.id.saveloc_btn, "field 'savelocBtn'", Button.class);
        savelocBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.primaryloc_btn, "field 'primarylocBtn' and method 'onViewClicked'");
        target.primarylocBtn = Utils.castView(view, R.id.primaryloc_btn, "field 'primarylocBtn'", SwitchCompat.class);
        primarylocBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddLocationFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fragment's
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_address1 = null;
        target.edt_address2 = null;
        target.edt_state = null;
        target.edt_city = null;
        target.edt_zip = null;
        target.savelocBtn = null;
        target.primarylocBtn = null;

        // Removing the listeners means the views no longer hold the fragment through the target
        // each listener captured.
        edtAddress1View.setOnClickListener(null);
        edtAddress1View = null;
        savelocBtnView.setOnClickListener(null);
        savelocBtnView = null;
        primarylocBtnView.setOnClickListener(null);
        primarylocBtnView = null;
    }
}
