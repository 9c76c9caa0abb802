/*
 * Builds the sub-service picker from the list and callback given to the constructor. The adapter
 * forwards row taps to the callback as they happen and exposes the current choice in
 * selectedPosition; the buttons decide how the dialog closes.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import com.obrevan.android.R;
import com.obrevan.android.adapters.HeatListItemsAdapter;
import com.obrevan.android.interfaces.ServicesFragmentCallback;
import com.obrevan.android.models.SubService;

import java.util.ArrayList;

/**
 * Lets the user pick one sub-service of the chosen service. A pick is reported by position through
 * onItemClick; Continue reports onCancel(false), Cancel or a dismissal onCancel(true).
 */
public class HeatStatusDialog extends Dialog {
    ArrayList<SubService> subServices;
    ServicesFragmentCallback callback;
    HeatListItemsAdapter adapter;

    public HeatStatusDialog(Context context, ArrayList<SubService> subServices, ServicesFragmentCallback callback) {
        super(context);
        this.subServices = subServices;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.heat_dialog);
        adapter = new HeatListItemsAdapter(getContext(), subServices, position -> callback.onItemClick(position));
        ((ListView) findViewById(R.id.heat_list)).setAdapter(adapter);
        // cancel() fires this listener, so back presses, outside touches and the Cancel button all
        // end up reporting onCancel(true).
        setOnCancelListener(dialog -> callback.onCancel(true));
        findViewById(R.id.cancelbtn).setOnClickListener(v -> cancel());
        findViewById(R.id.submitbtn).setOnClickListener(v -> {
            // A negative selectedPosition means no row has been chosen yet; the dialog stays open
            // and shows a toast instead.
            if (adapter.selectedPosition < 0) {
                Toast.makeText(getContext(), "Please select an option to continue", Toast.LENGTH_SHORT).show();
                return;
            }
            // Unlike cancel(), dismiss() does not fire the cancel listener, so Continue reports
            // onCancel(false) exactly once and never onCancel(true).
            dismiss();
            callback.onCancel(false);
        });
    }
}
