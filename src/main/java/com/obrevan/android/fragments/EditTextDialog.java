/*
 * Shows a dialog that cannot be cancelled, with one text field and one confirm button. The text
 * field is formatted as a phone number as the user types. Pressing the button hands the dialog and
 * the field to the callback given at construction. The layout is inflated and its views are bound
 * inside the constructor, so the dialog can be used as soon as it is created.
 */
package com.obrevan.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.EditDialogCallback;

public class EditTextDialog extends Dialog {

    @BindView(R.id.edit)
    AppCompatEditText edit;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    Context context;
    /**
     * May be null; performClick then ignores the button press.
     */
    EditDialogCallback callback;

    public EditTextDialog(Context context, EditDialogCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initUi();
    }

    private EditTextDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initUi();
    }

    private void initUi() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getWindow().getDecorView().findViewById(android.R.id.content);
        View layout = mInflater.inflate(R.layout.dialog_edit, null, false);
        // Keeps the soft keyboard hidden when the dialog first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(layout);
        // Neither the back key nor a tap outside dismisses the dialog, so closing it is left to
        // the callback or the caller.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        // The formatting watcher's constructor that takes a region code exists only from API 21
        // onward, so older devices get unformatted input.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edit.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        }
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
    }

    private void performClick() {
        if (callback != null) {
            callback.onClick(this, edit);
        }
    }
}
