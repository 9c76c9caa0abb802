/*
 * Wires MemberFragment's annotated views from the inflated layout and sends clicks on save_btn and
 * remove_btn to its onViewClicked. Each id is looked up in source, type-checked and stored on the
 * target. remove_btn gets only a listener, because MemberFragment has no field for it. unbind
 * nulls the seven fields, detaches both listeners and throws if called a second time.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class MemberFragment_ViewBinding implements Unbinder {
    private MemberFragment target;

    /**
     * Held so unbind can detach the listeners; removeBtnView is the only reference the binding
     * keeps to the remove button.
     */
    private View saveBtnView;
    private View removeBtnView;

    public MemberFragment_ViewBinding(MemberFragment target, View source) {
        this.target = target;

        View view;
        target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'inputFirstName'", AppCompatEditText.class);
        target.inputLastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'inputLastName'", AppCompatEditText.class);
        target.input_relation = Utils.findRequiredViewAsType(source, R.id.input_relation, "field 'input_relation'", AppCompatEditText.class);
        target.fieldPhonenumber = Utils.findRequiredViewAsType(source, R.id.field_phonenumber, "field 'fieldPhonenumber'", AppCompatEditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onViewClicked'");
        target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
        saveBtnView = view;
        // The debouncing listener ignores a rapid second tap, so one double tap does not run the
        // save path twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.isAllowed = Utils.findRequiredViewAsType(source, R.id.check, "field 'isAllowed'", CheckBox.class);
        // The lookup description names only the method because no field is bound to this view.
        view = Utils.findRequiredView(source, R.id.remove_btn, "method 'onViewClicked'");
        removeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later unbind fail at the check above.
        this.target = null;

        target.inputFirstName = null;
        target.inputLastName = null;
        target.input_relation = null;
        target.fieldPhonenumber = null;
        target.title = null;
        target.save_btn = null;
        target.isAllowed = null;

        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        removeBtnView.setOnClickListener(null);
        removeBtnView = null;
    }
}
