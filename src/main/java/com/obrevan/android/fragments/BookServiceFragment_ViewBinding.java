/*
 * Connects a BookServiceFragment to its layout. The constructor finds three text views and the
 * conditions RecyclerView by id and stores them in the fragment's fields, then makes continue_btn
 * call the fragment's onViewClicked. unbind undoes both steps, so the view tree no longer reaches
 * the fragment.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds BookServiceFragment's views and routes continue_btn to onViewClicked.
 */
public class BookServiceFragment_ViewBinding implements Unbinder {
    private BookServiceFragment target;

    /**
     * Kept here only so unbind can remove the listener; the button is never stored on the
     * fragment.
     */
    private View continueBtnView;

    public BookServiceFragment_ViewBinding(final BookServiceFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view has another
        // type, so a layout change fails when binding rather than later.
        target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'serviceTitle'", TextView.class);
        target.technicianName = Utils.findRequiredViewAsType(source, R.id.technician_name, "field 'technicianName'", TextView.class);
        target.serviceAddress = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'serviceAddress'", TextView.class);
        target.conditionsList = Utils.findRequiredViewAsType(source, R.id.conditions_list, "field 'conditionsList'", RecyclerView.class);
        continueBtnView = Utils.findRequiredView(source, R.id.continue_btn, "method 'onViewClicked'");
        continueBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BookServiceFragment target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serviceTitle = null;
        target.technicianName = null;
        target.serviceAddress = null;
        target.conditionsList = null;

        continueBtnView.setOnClickListener(null);
        continueBtnView = null;
    }
}
