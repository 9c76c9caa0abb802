package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.obrevan.android.R;

/**
 * Confirms that the order made from a booking was placed (the web page's booking-to-order-success).
 */
public class ResponseViewDialog extends Dialog {

    public ResponseViewDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All the text comes from the layout, and there is nothing to fill in.
        setContentView(R.layout.response_view_dialog);
        findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }
}
