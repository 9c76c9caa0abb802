/*
 * Checks a three-field password form and submits it. onViewClicked sets or clears an error on each
 * input layout. It posts only when all three are clear, then follows the returned LiveData: a
 * loader while loading, the server message and a back step on success, and a snackbar on a
 * connection failure or any other failure.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.TreeMap;

/**
 * Change-password form of a signed-in user: the old password and the new one twice. The new
 * password is posted to reset_password with the old one, and the screen closes on success.
 */
public class ChangePassFragment extends BaseFragment {
    @BindView(R.id.input_old_pass)
    TextInputEditText inputOldPass;
    @BindView(R.id.input_new_pass)
    TextInputEditText inputNewPass;
    @BindView(R.id.input_confirm_pass)
    TextInputEditText inputConfirmPass;
    @BindView(R.id.input_opass)
    TextInputLayout inputOpass;
    @BindView(R.id.input_npass)
    TextInputLayout inputNpass;
    @BindView(R.id.input_cpass)
    TextInputLayout inputCpass;

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Change Password").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.changepass_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {

    }

    @Override
    public void setEvents() {

    }

    /**
     * Every field is checked on each tap, so stale errors clear. Example: old empty, new "abc" and
     * confirm "abd" sets two errors and nothing is sent. New and confirm both empty sets only the
     * new-password error, since two empty strings match.
     */
    public void onViewClicked() {
        String oldPass = inputOldPass.getText().toString();
        String newPass = inputNewPass.getText().toString();
        inputOpass.setError(oldPass.isEmpty() ? "Please enter your current password" : null);
        inputNpass.setError(newPass.isEmpty() ? "Please enter a new password" : null);
        inputCpass.setError(newPass.equals(inputConfirmPass.getText().toString()) ? null : "Passwords do not match");
        // Reads back the errors just set rather than keeping a flag, so the three checks decide
        // together whether to submit.
        if (inputOpass.getError() != null || inputNpass.getError() != null || inputCpass.getError() != null)
            return;
        // Sends old_pwd and password; the confirmation is checked only on the device.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("old_pwd", oldPass);
        map.put("password", newPass);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.resetPassword).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    makeSnackbar(resource.data.message);
                    getFragmentActivity().actionBack();
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                // For any other status the loader closes, and a message is shown only when the
                // response carries one.
                default:
                    hideLoader();
                    if (resource.data != null && resource.data.message != null)
                        makeSnackbar(resource.data.message);
                    break;
            }
        });
    }
}
