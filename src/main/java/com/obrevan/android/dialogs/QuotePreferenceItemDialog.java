/*
 * Holds the three strings given to the constructor until onCreate, which shows them in the
 * custom_dialog layout; OK dismisses the dialog.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.obrevan.android.R;

/**
 * Shows one price-fixer tier: its title, total and description.
 */
public class QuotePreferenceItemDialog extends Dialog {
    /**
     * Shown exactly as given, so the caller formats the total.
     */
    String title, total, description;

    public QuotePreferenceItemDialog(Context context, String title, String total, String description) {
        super(context);
        this.title = title;
        this.total = total;
        this.description = description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_total)).setText(total);
        ((TextView) findViewById(R.id.dialog_description)).setText(description);
        // OK only closes the dialog; no result goes back to the caller.
        findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }
}
