/*
 * A stepper dialog in which minus and plus change count, which stays at 1 or above, and txtCount
 * shows the current value. Submit closes the dialog and then passes count to callBack.onItemClick.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;

/**
 * Asks how many systems the service agreement should cover, starting from the current count (1
 * when none is given), and hands the chosen count back as an Integer.
 */
public class GetSystemsCountDialog extends Dialog {
    BookingModel bookingModel;
    AnyObjectReturnCallBack callBack;
    /**
     * This is the starting value for the three-argument constructor; the four-argument one
     * replaces it.
     */
    int count = 1;
    TextView txtCount;

    public GetSystemsCountDialog(BookingModel bookingModel, Context context, AnyObjectReturnCallBack callBack) {
        super(context);
        this.bookingModel = bookingModel;
        this.callBack = callBack;
    }

    public GetSystemsCountDialog(BookingModel bookingModel, Context context, int count, AnyObjectReturnCallBack callBack) {
        this(bookingModel, context, callBack);
        // Zero or negative counts are raised to 1: 0 becomes 1, and 3 stays 3.
        this.count = Math.max(count, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.system_count_dialog);
        txtCount = findViewById(R.id.txt_count);
        txtCount.setText(String.valueOf(count));
        findViewById(R.id.btn_minus).setOnClickListener(v -> {
            // The decrement happens only above 1: from 2 a tap shows 1, and at 1 a tap changes
            // nothing.
            if (count > 1) txtCount.setText(String.valueOf(--count));
        });
        // There is no upper bound; each tap adds one and shows the new value.
        findViewById(R.id.btn_plus).setOnClickListener(v -> txtCount.setText(String.valueOf(++count)));
        findViewById(R.id.cancelbtn).setOnClickListener(v -> dismiss());
        findViewById(R.id.submitbtn).setOnClickListener(v -> {
            // The dialog closes first, and the callback then receives the count shown at that
            // moment.
            dismiss();
            callBack.onItemClick(count);
        });
    }
}
