/*
 * Provides a contact form that collects name, email and message and lets the user pick a recipient
 * in a spinner. The spinner's first entry is a fixed default, followed by linked contractors
 * fetched from the server. Submitting posts the form to the contactUs service. newInstance carries
 * an optional order whose consumer details prefill the form, plus a flag that chooses a back or
 * menu button in the title bar. namesList and linkContractors stay in step so that a spinner index
 * minus one selects the contractor.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.ContactUs;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.TreeMap;

public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.input_first_name)
    AppCompatEditText inputFirstName;

    @BindView(R.id.input_email)
    AppCompatEditText inputEmail;

    @BindView(R.id.input_message)
    AppCompatEditText inputMessage;

    @BindView(R.id.ok_btn)
    Button okbtn;

    @BindView(R.id.cont_spinner)
    MaterialSpinner cont_spinner;

    ContactUs contactObj;
    /**
     * When selectedOrder is null, the logged-in user's name and email prefill the form instead.
     */
    Order selectedOrder;
    Boolean enableBack = false;
    String name, email, messages;

    /**
     * Index 0 holds the default entry, and index i (for i >= 1) holds the name of
     * linkContractors[i - 1].
     */
    ArrayList<String> namesList = new ArrayList<>();
    ArrayList<User> linkContractors = new ArrayList<>();

    public static ContactUsFragment newInstance(Order selectedOrder, Boolean enableBack) {
        ContactUsFragment contactUsFragment = new ContactUsFragment();
        contactUsFragment.selectedOrder = selectedOrder;
        contactUsFragment.enableBack = enableBack;
        return contactUsFragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        (enableBack ? titleBar.enableBack() : titleBar.enableMenu()).setTitle(getString(R.string.title_contactus_fragment)).setTransparent(false);
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.contactus_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {
        // The default entry is added before the contractor request starts, so the spinner has a
        // selectable item while that request is pending.
        namesList.add("fyxify");
        setAdapter(namesList, cont_spinner);
        tag_link_contractor();
        try {
            if (selectedOrder != null) {
                inputFirstName.setText(selectedOrder.consumer.full_name);
                inputEmail.setText(selectedOrder.consumer.email);
            } else {
                User user = getActivityViewModel().getUserItem().getUser();
                inputFirstName.setText(user.full_name);
                inputEmail.setText(user.email);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setAdapter(ArrayList<String> namesList, MaterialSpinner cont_spinner) {
        cont_spinner.setItems(namesList);
        this.cont_spinner.setSelectedIndex(0);
    }

    @OnClick(R.id.ok_btn)
    public void onViewClicked() {

        name = inputFirstName.getText().toString().trim();
        email = inputEmail.getText().toString().trim();
        messages = inputMessage.getText().toString().trim();


        // The checks run in order, and the first one that fails shows its message and stops the
        // submit. The email format is checked by the activity's validation.requiredEmailField.
        if (name.isEmpty()) {
            makeSnackbar("Name Field can't be left empty!");
        } else if (email.isEmpty()) {
            makeSnackbar("Email Address Field can't be left empty!");
        } else if (!getFragmentActivity().validation.requiredEmailField(email)) {
            makeSnackbar("Invalid email address!");
        } else if (messages.isEmpty()) {
            makeSnackbar("Feedback Message Field can't be left empty!");

        } else {
            contactObj = new ContactUs(name, email, messages);

            // When no user is logged in, a valid form is not sent and no message appears.
            if (StaticMethods.getUserItem() != null && StaticMethods.getUserItem().getUser() != null) {

                sendMessage(contactObj);
            }

        }
    }

    private void sendMessage(ContactUs contactObj) {
        // The button stays disabled until the request reaches success or any other non-loading
        // status, which blocks duplicate submissions.
        okbtn.setEnabled(false);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", StaticMethods.getUserItem().getUser().user_id);
        params.put("name", contactObj.name);
        params.put("email", contactObj.email);
        params.put("message", contactObj.message);

        // contractor_id is sent only when a contractor is chosen. The default entry yields "0",
        // which is left out. getSelectedID is evaluated up to four times here.
        if (getSelectedID() != null && !getSelectedID().isEmpty() && !getSelectedID().equalsIgnoreCase("0"))
            params.put("contractor_id", getSelectedID());


        getActivityViewModel().post(getActivity(), params, WebServiceConstants.webServicesModel.contactUs).observe(this, view -> {
            switch (view.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    makeSnackbar("Thank you! Feedback has been submitted");

                    // After success, the form is reset from the ContactUs object the server
                    // returns, and the message box is cleared.
                    ContactUs cont = StaticMethods.dynamicCast(view.data.body, ContactUs.class);
                    setDetails(cont);
                    okbtn.setEnabled(true);
                    break;
                default:
                    hideLoader();
                    okbtn.setEnabled(true);
                    break;

            }
        });
    }

    private String getSelectedID() {
        String userId = "0";
        try {
            if (cont_spinner.getSelectitem().equalsIgnoreCase("fyxify")) {
                userId = "0";
            } else {
                // first spinner entry is the default, contractors follow it
                int contractorId = (cont_spinner.getSelectedIndex() - 1);
                userId = linkContractors.get(contractorId).user_id;
            }

        } catch (Exception ignored) {
        }

        return userId;

    }

    private void setDetails(ContactUs cont) {
        inputFirstName.setText(cont.name);
        inputEmail.setText(cont.email);
        inputMessage.setText("");
    }


    private void tag_link_contractor() {
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.tag_link_contractor).observe(this, view -> {
            switch (view.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    try {
                        // The fetched list replaces linkContractors, and each contractor's "first
                        // last" name is appended after the existing namesList entries.
                        linkContractors = StaticMethods.dynamicCast(view.data.body, ArrayList.class, User.class);
                        int linkContractorsSize = linkContractors.size();
                        if (linkContractorsSize > 0) {
                            for (int i = 0; i < linkContractors.size(); i++) {
                                namesList.add(linkContractors.get(i).first_name + " " + linkContractors.get(i).last_name);
                            }
                            // setAdapter reloads all items into the spinner and selects index 0,
                            // the default entry.
                            setAdapter(namesList, cont_spinner);
                        } else {
                            cont_spinner.setSelectedIndex(0);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;

                case connection_error:
                    hideLoader();
                    this.makeToast("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

}
