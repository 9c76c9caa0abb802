/*
 * Dialog that shows one fixed sentence built around the technician name given at construction,
 * with an OK button that closes it.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.obrevan.android.R;
import com.obrevan.android.utils.StaticMethods;

/**
 * Tells the user that the technician has not put a quote together yet for this job.
 */
public class EmptyViewQuoteDialog extends Dialog {
    String technicianName;

    public EmptyViewQuoteDialog(Context context, String technicianName) {
        super(context);
        this.technicianName = technicianName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is turned off before the content is set, as Dialog requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.empty_quote_dialogue);
        ((TextView) findViewById(R.id.empty_quote_text)).setText(StaticMethods.capitalizeFirstChar(technicianName) + " has not prepared a quote for this job yet.");
        findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }
}
