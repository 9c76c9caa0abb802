/*
 * A blank or whitespace-only email is flagged on the field and nothing is sent. Otherwise the
 * trimmed email is posted through the host activity's view model to the resetPassword URL. The
 * status that comes back then drives the loader, the messages and whether the dialog closes.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.utils.WebServiceConstants;

import java.util.TreeMap;

/**
 * Asks for the account's email and posts it to reset_password; the server's message is shown and
 * the dialog closes on success.
 */
public class ForgotPassDialog extends Dialog {
    FragmentHandlingActivity context;

    public ForgotPassDialog(Context context) {
        super(context);
        // Because of this cast, the dialog can only be opened from a FragmentHandlingActivity; any
        // other Context throws ClassCastException here.
        this.context = (FragmentHandlingActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forget_pass_dialog);
        EditText email = findViewById(R.id.forgot_email);
        findViewById(R.id.cancelbtn).setOnClickListener(v -> dismiss());
        findViewById(R.id.submitbtn).setOnClickListener(v -> {
            if (email.getText().toString().trim().isEmpty()) {
                email.setError("Please enter your email");
                return;
            }
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("email", email.getText().toString().trim());
            // The activity is the lifecycle owner, so observation ends when the activity is
            // destroyed, not when the dialog closes; each submit tap starts a new request with its
            // own observer.
            context.getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.resetPassword).observe(context, resource -> {
                switch (resource.status) {
                    case loading:
                        context.showLoader();
                        break;
                    case success:
                        context.hideLoader();
                        // The snackbar is shown on the activity, so the message stays visible
                        // after this dialog is dismissed.
                        context.makeSnackbar(resource.data.message);
                        dismiss();
                        break;
                    // On a network failure the dialog stays open, so the user can submit again.
                    case connection_error:
                        context.hideLoader();
                        context.makeSnackbar("Please check your internet connection.");
                        break;
                    // Any other status keeps the dialog open and puts the server's message on the
                    // email field when there is one; without a message, only the loader is hidden.
                    default:
                        context.hideLoader();
                        if (resource.data != null && resource.data.message != null)
                            email.setError(resource.data.message);
                        break;
                }
            });
        });
    }
}
