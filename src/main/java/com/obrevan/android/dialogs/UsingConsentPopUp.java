/*
 * Shows a full-screen consent prompt the user cannot cancel, with two checkboxes. The user may
 * proceed only when both boxes are ticked. Proceeding notifies the callback and then closes.
 * Closing skips the callback, and an unticked box shows an alert and keeps the prompt open.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.utils.DialogHelper;

public class UsingConsentPopUp extends Dialog {


    @BindView(R.id.one)
    CheckBox one;
    @BindView(R.id.two)
    CheckBox two;


    Context context;
    WorkCompletedInterface callback;

    public UsingConsentPopUp(Context context, WorkCompletedInterface callback) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.black_opac);
        // Only the close or proceed buttons can end it.
        setCancelable(false);
        setContentView(R.layout.using_consent_poup);
        ButterKnife.bind(this);

    }


    /**
     * Here the callback runs before dismiss, so it executes while the prompt is still showing.
     */
    @OnClick({R.id.close_btn, R.id.proceed_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
            case R.id.proceed_btn:
                if (one.isChecked() && two.isChecked()) {
                    callback.onCompleted();
                    dismiss();
                } else {
                    DialogHelper.ShowSweetAlertDialogue(context, "Alert", "You must agree to the terms and conditions before proceeding", "Ok");
                }

                break;
        }
    }
}
