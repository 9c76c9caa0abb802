package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.obrevan.android.R;

/**
 * Explains the two tabs of the PRO picker: all PROs, or only PROs that offer financing.
 */
public class TechChooseInfoDialog extends Dialog {

    public TechChooseInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All the text comes from the layout; only OK needs wiring.
        setContentView(R.layout.tech_choose_info_dialog);
        findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }
}
