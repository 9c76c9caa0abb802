/*
 * Shows a dialog the user cannot cancel, built around one given user. It tells the visitor that
 * this user is busy, offers a phone number as a dial link, and collects a name and phone to submit
 * as a lead. onCreate inflates the layout, binds views with ButterKnife and calls setEvents, which
 * builds the message, prefills the fields from the stored account and adds phone formatting. The
 * pro field set at construction decides the number dialed, the contractor sent and whether the
 * shared submitted flag is set, and nothing reassigns it later. Submitting validates, posts
 * through the activity's view model and, on success, dismisses and notifies the callback.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.google.android.material.textfield.TextInputEditText;

import java.util.TreeMap;

public class UserDetailDialog extends Dialog {

    @BindView(R.id.edt_name)
    TextInputEditText edt_name;
    @BindView(R.id.edt_phone)
    TextInputEditText edt_phone;


    @BindView(R.id.btn_call_now)
    LinearLayout btn_call_now;

    @BindView(R.id.textView22)
    TextView call_btn;

    boolean isReplacementQuote = false;

    /**
     * Set while a lead request is loading and cleared on any other status, so repeated submit taps
     * cannot start a second request.
     */
    boolean isCalled;

    FragmentHandlingActivity context;
    WorkCompletedInterface callback;
    /**
     * May be null; then the fallback number is used, no contractor is sent, and a successful
     * submit sets the shared flag.
     */
    User pro;

    /**
     * The context must be a FragmentHandlingActivity, or the cast throws ClassCastException.
     */
    public UserDetailDialog(Context context, User pro, WorkCompletedInterface callback) {
        super(context, R.style.MyDialog);
        this.context = (FragmentHandlingActivity) context;
        this.callback = callback;
        this.isReplacementQuote = false;
        this.pro = pro;
    }

    public UserDetailDialog(Context context, User pro, boolean isReplacementQuote, WorkCompletedInterface callback) {
        super(context, R.style.MyDialog);
        this.context = (FragmentHandlingActivity) context;
        this.callback = callback;
        this.isReplacementQuote = isReplacementQuote;
        this.pro = pro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setContentView(R.layout.user_detail_dialog);
        // Must follow setContentView so the views exist to be found.
        ButterKnife.bind(this);
        setEvents();
    }

    private void setEvents() {
        // The number shown and dialed is contractor_phone when the user has a non-empty one,
        // otherwise this fallback.
        String phone = "(555) 010-0100";

        if (pro != null) {
            if (!StaticMethods.isEmptyOrNull(pro.contractor_phone)) {
                phone = pro.contractor_phone;
            }
        }


        // The link below is attached in both branches, using the resolved number.
        if (pro != null) {
            call_btn.setText(pro.full_name + " is busy on another job but serving you is our top priority too. Call us at " + phone +
                    " or leave your information below and someone from our team will contact you shortly.");

        } else {
            call_btn.setText("All the technician are busy serving other customers but serving you is our top priority too. Call us at (555) 010-0100 or leave your information below and someone from our team will contact you shortly.");
        }

        RootUser user = StaticMethods.getUserItem();
        if (user != null) {
            // A null or empty full_name or phone leaves the field blank.
            if (!StaticMethods.isEmptyOrNull(user.getUser().full_name)) {
                edt_name.setText(user.getUser().full_name);
            }
            if (!StaticMethods.isEmptyOrNull(user.getUser().phone)) {
                edt_phone.setText(user.getUser().phone);
            }
        }


        // Pinned to US formatting on Lollipop and later; older versions follow the device locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edt_phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        } else {
            edt_phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }


        // A local copy, because phone is reassigned above and the lambda can only capture an
        // effectively final variable.
        String dialPhone = phone;
        StaticMethods.MakeLinks(call_btn, new Pair<>(phone, (View.OnClickListener) view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Strips everything but digits and adds +1, so "(555) 010-0100" dials
            // "tel:+15550100100".
            intent.setData(Uri.parse("tel:" + "+1" + dialPhone.replaceAll("[^0-9]", "")));
            context.startActivity(intent);
        }));
    }

    /**
     * Posts the trimmed name and phone, the user's employer_id as contractor when a user was
     * given, and the appointment type. Only the loading status sets isCalled; every other status
     * clears it and hides the loader.
     */
    private void postUserDetail() {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("name", edt_name.getText().toString().trim());
        param.put("phone", edt_phone.getText().toString().trim());
        if (pro != null) {
            param.put("contractor", pro.employer_id);
        }
        param.put("appointment_type", isReplacementQuote ? "replacement_quote" : "repair_service");

        context.getActivityViewModel().post(getContext(), param, WebServiceConstants.webServicesModel.createLead, true, null).observe(context, resource -> {
            switch (resource.status) {
                case success:
                    isCalled = false;
                    context.hideLoader();
                    // Only a dialog opened without a user marks the shared submitted flag.
                    if (pro == null) {
                        AppStore.getInstance().isUserDetailSubmitted = true;
                    }
                    // Dismissed before the callback is notified.
                    dismiss();
                    callback.onCompleted();

                    break;
                case loading:
                    context.showLoader();
                    isCalled = true;

                    break;
                case connection_error:
                    isCalled = false;
                    context.hideLoader();
                    DialogHelper.ShowSweetAlertDialogue(context, "Alert", "Please check your internet connection.", "OK");

                    break;
                default:
                    isCalled = false;
                    context.hideLoader();

                    break;
            }
        });
    }

    @OnClick({R.id.btn_call_now, R.id.btn_close, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (isCalled) return;
                if (validate()) {
                    postUserDetail();
                }
                break;
            case R.id.btn_close:
                dismiss();
                break;
            // Resolves the number exactly as setEvents does, so the button dials the same number
            // as the link.
            case R.id.btn_call_now:
                String phone = "(555) 010-0100";
                if (pro != null) {
                    if (!StaticMethods.isEmptyOrNull(pro.contractor_phone)) {
                        phone = pro.contractor_phone;
                    }
                }

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "+1" + phone.replaceAll("[^0-9]", "")));
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Stops at the first failure with a toast: empty name, empty phone, or trimmed phone text
     * under 14 characters. The count includes formatting characters, so "010-0100" has 8 and is
     * rejected.
     */
    private boolean validate() {
        if (edt_name.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Name cannot be left empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_phone.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Phone can not be left empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ((edt_phone.getText().toString().trim().length()) < 14) {
            Toast.makeText(context, "Invalid number", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }
}
