/*
 * Fills the dialog's search field and list from a view tree and sends cancel and OK clicks through
 * one debouncing listener to onViewClicked; unbind clears the fields and listeners and may run
 * only once.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds the state dialog's search field and list; cancel and OK go to onViewClicked.
 */
public class StateListDialog_ViewBinding implements Unbinder {
    private StateListDialog target;

    /**
     * Kept only so unbind can detach their listeners; the dialog has no fields for these buttons.
     */
    private View cancelView;
    private View submitView;

    public StateListDialog_ViewBinding(final StateListDialog target, View source) {
        this.target = target;

        // Debounced: once a click on either button is handled, clicks on both are ignored until a
        // re-enable posted to the main thread runs.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        target.searchState = Utils.findRequiredViewAsType(source, R.id.search_state, "field 'searchState'", EditText.class);
        target.stateList = Utils.findRequiredViewAsType(source, R.id.state_list, "field 'stateList'", RecyclerView.class);
        // Required: binding throws if the layout has no view with this id.
        cancelView = Utils.findRequiredView(source, R.id.cancelbtn, "method 'onViewClicked'");
        cancelView.setOnClickListener(click);
        submitView = Utils.findRequiredView(source, R.id.submitbtn, "method 'onViewClicked'");
        submitView.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        StateListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchState = null;
        target.stateList = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
