/*
 * Shows a dialog the user cannot cancel. The user picks one of several listed users from a
 * spinner, sees a message with a tappable phone number for that choice, and submits their own name
 * and phone as a lead. The constructor stores the user list, host activity and callback. onCreate
 * inflates the layout, binds views with ButterKnife and calls setEvents, which fills the spinner,
 * prefills the fields from the stored account and adds phone formatting. A spinner selection
 * updates selectedPro, which both the dial button and postUserDetail read. Submitting validates
 * the fields, posts them through the activity's view model and, on success, dismisses and notifies
 * the callback.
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
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.TreeMap;

public class UserConsentlDialog extends Dialog {

    @BindView(R.id.edt_name)
    TextInputEditText edt_name;
    @BindView(R.id.edt_phone)
    TextInputEditText edt_phone;
    @BindView(R.id.cont_spinner)
    MaterialSpinner cont_spinner;

    @BindView(R.id.btn_call_now)
    LinearLayout btn_call_now;

    @BindView(R.id.textView22)
    TextView call_btn;

    /**
     * Sent as the appointment_type value; only the four-argument constructor can make it true.
     */
    boolean isReplacementQuote = false;

    /**
     * True while a lead request is in flight: set on the loading status and cleared on every other
     * status. onViewClicked ignores submit taps while it is set, so a second request is not
     * started.
     */
    boolean isCalled;


    /**
     * Spinner items come from this list in the same order, so a spinner position is also an index
     * into it.
     */
    ArrayList<User> users = new ArrayList<>();
    /**
     * Null until setEvents runs, and stays null when the list is empty; then the dial button uses
     * the fallback number and no contractor is sent.
     */
    User selectedPro;
    FragmentHandlingActivity context;
    WorkCompletedInterface callback;

    /**
     * Casts the context to FragmentHandlingActivity, so any other context fails here with
     * ClassCastException. The list is stored by reference.
     */
    public UserConsentlDialog(Context context, ArrayList<User> users, WorkCompletedInterface callback) {
        super(context, R.style.MyDialog);
        this.context = (FragmentHandlingActivity) context;
        this.callback = callback;
        this.isReplacementQuote = false;
        this.users = users;
    }

    public UserConsentlDialog(Context context, ArrayList<User> users, boolean isReplacementQuote, WorkCompletedInterface callback) {
        super(context, R.style.MyDialog);
        this.context = (FragmentHandlingActivity) context;
        this.callback = callback;
        this.isReplacementQuote = isReplacementQuote;
        this.users = users;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches do not close it; only the close button or a successful
        // submit does.
        setCancelable(false);
        setContentView(R.layout.user_consent_dialog);
        // Binding has to follow setContentView because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        setEvents();
    }

    private void setEvents() {
        // With an empty list the spinner gets no items, selectedPro stays null, and the message is
        // a generic one with no link attached.
        if (users.size() > 0) {
            cont_spinner.setItems(getNames(users));
            // Selecting index 0 and calling setProThing here shows the first entry's message
            // before the user touches the spinner.
            cont_spinner.setSelectedIndex(0);
            selectedPro = users.get(0);
            setProThing(selectedPro);
            cont_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                    selectedPro = users.get(position);
                    setProThing(users.get(position));
                }
            });
        } else {
            call_btn.setText("All the technician are busy serving other customers but serving you is our top priority too. Call us at (555) 010-0199 or leave your information below and someone from our team will contact you shortly.");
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


        // On Lollipop and later the watcher is pinned to US formatting; older versions use the
        // formatter for the device locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edt_phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        } else {
            edt_phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }
    }

    /**
     * Labels each spinner row with the user's company field, one entry per user in list order.
     */
    private ArrayList<String> getNames(ArrayList<User> users) {
        ArrayList<String> names = new ArrayList<>();
        for (User u :
                users) {
            names.add(u.company);
        }
        return names;
    }

    /**
     * Builds the busy message for one user and makes the phone number in it dial that number. It
     * falls back to a fixed number when the user or its phone is null or empty, and to an empty
     * name, so a nameless user's message starts with " is busy".
     */
    private void setProThing(User pro) {
        String phone = "(555) 010-0100";
        if (pro != null) {
            if (!StaticMethods.isEmptyOrNull(pro.phone)) {
                phone = pro.phone;
            }
        }

        String name = "";
        if (pro != null) {
            if (pro.getFullName() != null) {
                if (!pro.getFullName().isEmpty()) {
                    name = pro.getFullName();
                }
            }
        }
        call_btn.setText(name + " is busy on another job but serving you is our top priority too. Call us at " + phone +
                " or leave your information below and someone from our team will contact you shortly.");
        // Copied into a local because phone is reassigned above, and a lambda may only capture
        // effectively final variables.
        String dialPhone = phone;
        StaticMethods.MakeLinks(call_btn, new Pair<>(phone, (View.OnClickListener) view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Keeps only the digits and prefixes +1, so "(555) 010-0100" becomes
            // "tel:+15550100100". ACTION_DIAL only opens the dialer with the number filled in.
            intent.setData(Uri.parse("tel:" + "+1" + dialPhone.replaceAll("[^0-9]", "")));
            context.startActivity(intent);
        }));
    }

    /**
     * Sends the trimmed name and phone, the selected user's user_id when there is one, and the
     * appointment type. The observer runs for every status update of the returned resource.
     */
    private void postUserDetail() {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("name", edt_name.getText().toString().trim());
        param.put("phone", edt_phone.getText().toString().trim());
        if (selectedPro != null) {
            param.put("contractor", selectedPro.user_id);
        }
        param.put("appointment_type", isReplacementQuote ? "replacement_quote" : "repair_service");

        context.getActivityViewModel().post(getContext(), param, WebServiceConstants.webServicesModel.createLead, true, null).observe(context, resource -> {
            switch (resource.status) {
                case success:
                    isCalled = false;
                    context.hideLoader();
                    // The shared submitted flag is set only when no user was selected.
                    if (selectedPro == null) {
                        AppStore.getInstance().isUserDetailSubmitted = true;
                    }
                    // Dismissed before the callback runs, so the callback sees the dialog already
                    // closed.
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
                // Ignores taps while a request is loading.
                if (isCalled) return;
                if (validate()) {
                    postUserDetail();
                }
                break;
            case R.id.btn_close:
                dismiss();
                break;
            // Resolves the number the same way as setProThing, from selectedPro at tap time.
            case R.id.btn_call_now:
                String phone = "(555) 010-0100";
                if (selectedPro != null) {
                    if (!StaticMethods.isEmptyOrNull(selectedPro.phone)) {
                        phone = selectedPro.phone;
                    }
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "+1" + phone.replaceAll("[^0-9]", "")));
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Checks in order and stops at the first failure with one toast: empty name, empty phone, then
     * trimmed phone text shorter than 14 characters. The length counts the formatted text,
     * including parentheses, spaces and dashes, so "010-0199" (8 characters) is rejected.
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
