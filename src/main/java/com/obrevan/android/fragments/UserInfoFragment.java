/*
 * Collects a loan applicant's personal details, checks them, and builds a GreenSkyRequest that
 * carries the SSN RSA-encrypted, then opens the terms screen. A factory sets the init data, the
 * system, and optionally a plan and an order or booking. inits and setEvents set up the views, and
 * the first onResume prefills the form from the init's form_data. State and plan choices come back
 * through the listener methods and are kept in `state` and `data`; the Next handler reads both
 * when it builds the request.
 */
package com.obrevan.android.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.GreenSkyPlanDetailDialog;
import com.obrevan.android.dialogs.StateListDialog;
import com.obrevan.android.interfaces.GreenSkyPlanListener;
import com.obrevan.android.interfaces.StateListManagerListener;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.greenSkyModels.GeenSkyInit;
import com.obrevan.android.models.greenSkyModels.GreenSkyRequest;
import com.obrevan.android.models.greenSkyModels.Plans;
import com.obrevan.android.models.greenSkyModels.States;
import com.obrevan.android.textwatcher.SsnTextWatcher;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.EncryptionHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Implements both picker callbacks; the state picker opened in onViewClicked gets this fragment as
 * its listener.
 */
public class UserInfoFragment extends BaseFragment implements StateListManagerListener , GreenSkyPlanListener{

    @BindView(R.id.email_address)
    TextInputEditText emailAddress;
    @BindView(R.id.text_email_address)
    TextInputLayout textEmailAddress;
    @BindView(R.id.first_name)
    TextInputEditText firstName;
    @BindView(R.id.text_first_name)
    TextInputLayout textFirstName;
    @BindView(R.id.last_name)
    TextInputEditText lastName;
    @BindView(R.id.text_last_name)
    TextInputLayout textLastName;
    @BindView(R.id.input_zip)
    TextInputEditText inputZip;
    @BindView(R.id.text_zipc)
    TextInputLayout textZipc;
    @BindView(R.id.input_city)
    TextInputEditText inputCity;
    @BindView(R.id.text_city)
    TextInputLayout textCity;
    @BindView(R.id.input_states)
    TextInputEditText inputStates;
    @BindView(R.id.text_state)
    TextInputLayout textState;
    @BindView(R.id.street_address)
    TextInputEditText streetAddress;
    @BindView(R.id.text_street_address)
    TextInputLayout textStreetAddress;
    @BindView(R.id.tech_dob)
    TextInputEditText techDob;
    @BindView(R.id.text_input_dob)
    TextInputLayout textInputDob;
    @BindView(R.id.security_num)
    TextInputEditText securityNum;
    @BindView(R.id.text_ssn_number)
    TextInputLayout textSsnNumber;
    @BindView(R.id.mobile_num)
    TextInputEditText mobileNum;
    @BindView(R.id.text_mobile_number)
    TextInputLayout textMobileNumber;
    @BindView(R.id.loan_amount)
    TextInputEditText loanAmount;
    @BindView(R.id.text_loan_amount)
    TextInputLayout textLoanAmount;
    @BindView(R.id.email_agreement)
    CheckBox emailAgreement;
    @BindView(R.id.mobile_agreement)
    CheckBox mobileAgreement;
    @BindView(R.id.annual_income)
    TextInputEditText annualIncome;
    @BindView(R.id.text_gross_annual_income)
    TextInputLayout textGrossAnnualIncome;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.input_state)
    Spinner inputState;
    @BindView(R.id.suit_name)
    TextInputEditText suitName;
    @BindView(R.id.text_suite)
    TextInputLayout textSuite;
    @BindView(R.id.mobile_agreement_text)
    TextView mobileAgreementText;
    @BindView(R.id.email_agreement_text)
    TextView emailAgreementText;
    @BindView(R.id.prnt_scroll)
    ScrollView printScroll;
    @BindView(R.id.select_plan)
    TextInputEditText selectPlan;
    @BindView(R.id.text_select_plan)
    TextInputLayout textSelectPlan;
    /**
     * Starts false and is set true by the first onResume that has init data, so setData runs at
     * most once per instance.
     */
    boolean isFirstTime;
    @BindView(R.id.choose_plan)
    Spinner choosePlan;
    /**
     * Plan whose id is sent on Next; set from selectedPlan in inits or replaced by
     * GreenSkySelectedPlan.
     */
    Plans data;
    /**
     * State whose id is sent on Next; seeded from form_data in setData and set back to null when
     * the picker returns nothing checked.
     */
    States state = null;
    Order selectedOrder;
    BookingModel selectedBooking;
    /**
     * Source of form_data, plans and states; while it is null, the form is not prefilled, the
     * state picker does not open and Next does nothing.
     */
    GeenSkyInit geenSkyInit = null;
    ArrayList<Plans> plansLists = new ArrayList<>();
    ArrayList<States> stateLists = new ArrayList<>();
    /**
     * Picks which id the request carries: order_id for NEW_SYSTEM, booking_id otherwise.
     */
    AppConstants.System currentSystem = AppConstants.System.OLD_SYSTEM;
    Plans selectedPlan = null;


    /**
     * Leaves plan, order and booking null, so the plan shown and sent must come from
     * GreenSkySelectedPlan.
     */
    public static UserInfoFragment newInstance(AppConstants.System currentSystem, GeenSkyInit geenSkyInit) {
        UserInfoFragment fragment = new UserInfoFragment();

        fragment.geenSkyInit = geenSkyInit;
        fragment.currentSystem = currentSystem;

        return fragment;
    }
    /**
     * Variant for the order flow; Next reads selectedOrder.id only when currentSystem is
     * NEW_SYSTEM.
     */
    public static UserInfoFragment newInstance(Plans selectedPlan , Order selectedOrder, AppConstants.System currentSystem, GeenSkyInit geenSkyInit) {
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.geenSkyInit = geenSkyInit;
        fragment.currentSystem = currentSystem;
        fragment.selectedOrder = selectedOrder;
        fragment.selectedPlan = selectedPlan;
        return fragment;
    }
    /**
     * Variant for the booking flow; Next reads selectedBooking.id whenever currentSystem is not
     * NEW_SYSTEM.
     */
    public static UserInfoFragment newInstance(Plans selectedPlan , BookingModel selectedBooking, AppConstants.System currentSystem, GeenSkyInit geenSkyInit) {
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.geenSkyInit = geenSkyInit;
        fragment.currentSystem = currentSystem;
        fragment.selectedBooking = selectedBooking;
        fragment.selectedPlan = selectedPlan;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.application_info)).enableBack();
    }

    @Override
    public void inits() {
        // Shows the disclosure labels as black link-styled text; clicks on them are handled in
        // onViewClicked, which opens the disclosure dialogs.
        this.mobileAgreementText.setText(Html.fromHtml("<a href=\"\">I agree and accept the Mobile Number disclosure</a>"));
        this.mobileAgreementText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
        this.emailAgreementText.setText(Html.fromHtml("<a href=\"\">I agree and accept the Email disclosure</a>"));
        this.emailAgreementText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
        // A plan passed to the factory becomes the submitted plan unless a later plan callback
        // replaces it.
        if(selectedPlan!=null)
        {
            data = selectedPlan;
            selectPlan.setText(selectedPlan.name);
        }
    }




    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The SSN font is applied again on every resume, but the form is filled only once, so the
        // user's edits survive a return from the back stack.
        setFontFamily();
        if(geenSkyInit!=null&&!isFirstTime)
        {
            isFirstTime = true;
            setData(geenSkyInit);

        }

    }

    private void setData(GeenSkyInit geenSkyInit) {
        try {
            // The seeded state starts unchecked; it is passed to the picker as the current
            // selection.
            state = new States(geenSkyInit.getForm_data().state.id,geenSkyInit.getForm_data().state.name,false);
            plansLists.clear();
            plansLists.addAll(geenSkyInit.plans);
            firstName.setText(geenSkyInit.getForm_data().first_name);
            lastName.setText(geenSkyInit.getForm_data().last_name);
            inputZip.setText(geenSkyInit.getForm_data().zip_code);
            inputCity.setText(geenSkyInit.getForm_data().city);
            // Html.fromHtml ignores raw newlines, so the two newlines are turned into two <br />
            // tags to put the note on its own lines below the state name.
            String haertext = geenSkyInit.getForm_data().state.name+"\n\n<font color=#003087> <small> * Right now we are not processing loan applications for Wisconsin residents.</font>";
            inputStates.setText(Html.fromHtml(haertext.replace("\n\n","<br /> <br />")));
            streetAddress.setText(geenSkyInit.getForm_data().address);
            suitName.setText(geenSkyInit.getForm_data().other_address);
            techDob.setText(geenSkyInit.getForm_data().dob);
            securityNum.setText(geenSkyInit.getForm_data().ssn);
            mobileNum.setText(geenSkyInit.getForm_data().phone);
            // loan_amount must parse as a float; a non-numeric value throws NumberFormatException,
            // and a null one throws NullPointerException. Either exception skips the rest of this
            // block, leaving email and income empty.
            loanAmount.setText(StaticMethods.getFormattedValue(Float.parseFloat(geenSkyInit.getForm_data().loan_amount)));
            emailAddress.setText(geenSkyInit.getForm_data().email);
            // Income is optional in form_data: null leaves the field empty for the user to fill.
            if(geenSkyInit.getForm_data().gross_income!=null)
                annualIncome.setText(StaticMethods.getFormattedValue(Float.parseFloat(geenSkyInit.getForm_data().gross_income)));
            if(stateLists.size()>0)
            {
                for (int i = 0;i<stateLists.size();i++)
                {
                    // Moves the spinner to the entry whose id matches the form_data state; with an
                    // empty list nothing is selected.
                    if(stateLists.get(i).id.equals( geenSkyInit.getForm_data().state.id))
                    {
                        inputState.setSelection(stateLists.indexOf(stateLists.get(i)));
                    }
                }
            }
        }catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    private void setFontFamily() {
        // Loads the typeface from assets on each call; only the SSN field uses it.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "gotham_medium.otf");
        securityNum.setTypeface(typeFace);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_gs_inputfield;
    }

    @Override
    public void setEvents() {
        // Formats the mobile number as it is typed using US rules; the SSN field gets its own
        // watcher.
        this.mobileNum.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        this.securityNum.addTextChangedListener(new SsnTextWatcher(this.securityNum));
    }

    /**
     * Checks fields in on-screen order and stops at the first failure, so only one error shows at
     * a time. Failures in the upper address block also scroll to the top so the error is visible;
     * later fields do not scroll.
     */
    private Boolean fieldValidation() {
        if (!this.getFragmentActivity().validation.requiredField(this.textFirstName, this.firstName)) {
            printScroll.scrollTo(0, 0);
            printScroll.smoothScrollTo(0,0);
            return false;
        }
        if (!this.getFragmentActivity().validation.requiredField(this.textLastName, this.lastName)) {
            printScroll.scrollTo(0, 0);
            printScroll.smoothScrollTo(0,0);
            return false;
        }
        if (!this.getFragmentActivity().validation.requiredField(this.textZipc, this.inputZip)) {
            printScroll.scrollTo(0, 0);
            printScroll.smoothScrollTo(0,0);
            return false;
        }
        if (!this.getFragmentActivity().validation.requiredField(this.textCity, this.inputCity)) {
            printScroll.scrollTo(0, 0);
            printScroll.smoothScrollTo(0,0);
            return false;
        }
        if (!this.getFragmentActivity().validation.requiredField(this.textState, this.inputStates)) {
            printScroll.scrollTo(0, 0);
            printScroll.smoothScrollTo(0,0);
            return false;
        }

        if (!this.getFragmentActivity().validation.requiredField(this.textStreetAddress, this.streetAddress)) {
            printScroll.scrollTo(0, 0);
            printScroll.smoothScrollTo(0,0);
            return false;
        }
        // The date check also gets the state field's visible text, which after setData includes
        // the appended note and after a picker choice is just the name.
        if (!this.getFragmentActivity().validation.requiredFieldDobGreterValidation(this.textInputDob, this.techDob, inputStates.getText().toString())) {
            printScroll.scrollTo(0, 0);
            printScroll.smoothScrollTo(0,0);
            return false;
        }
        // The SSN uses requiredFieldNew instead of requiredField, so its rule differs from the
        // other text fields.
        if (!this.getFragmentActivity().validation.requiredFieldNew(this.textSsnNumber, this.securityNum)) {
            return false;
        }
        if (!this.getFragmentActivity().validation.requiredField(this.textMobileNumber, this.mobileNum)) {
            return false;
        } else if (!mobileAgreement.isChecked()) {
            makeSnackbar("Please Accept Mobile Agreement");
            return false;
        }
        if (!this.getFragmentActivity().validation.requiredField(this.textLoanAmount, this.loanAmount)) {
            return false;
        }
        if (!this.getFragmentActivity().validation.requiredEmailField(this.textEmailAddress, this.emailAddress)) {
            return false;
        } else if (!emailAgreement.isChecked()) {
            makeSnackbar("Please Accept Email Agreement");
            return false;
        }

        if (!this.getFragmentActivity().validation.requiredField(this.textGrossAnnualIncome, this.annualIncome)) {
            return false;
        }
        if (!this.getFragmentActivity().validation.requiredField(this.textSelectPlan, this.selectPlan)) {
            return false;
        }

        return true;
    }

    private void getDob() {
        // The chosen date is written into techDob as MM/dd/yyyy, and Next sends that text
        // unchanged as the birth date.
        StaticMethods.datePopup(getContext(), techDob, true, false, "MM/dd/yyyy");
    }

    @OnClick({R.id.tech_dob, R.id.next_btn, R.id.input_states, R.id.email_agreement, R.id.mobile_agreement, R.id.mobile_agreement_text, R.id.email_agreement_text, R.id.select_plan})
    public void onViewClicked(View view) {
        // The two agreement checkboxes are bound here but have no case, so a click on them only
        // toggles them.
        switch (view.getId()) {
            case R.id.email_agreement_text:
                DialogHelper.ShowSweetAlertDialogue(getContext(), "", getContext().getString(R.string.emil_agre), "OK");
                break;
            case R.id.input_states:

                // The dialog gets a copy of the states, so ticks made there reach
                // geenSkyInit.states only through StateListObject.
                if(geenSkyInit!=null&&geenSkyInit.states!=null)
                DialogHelper.showDialogFragment(StateListDialog.newInstance(getListFromSerialize(geenSkyInit.states), this,state), getContext());

                break;
            case R.id.tech_dob:
                getDob();
                break;
            case R.id.select_plan:
                new GreenSkyPlanDetailDialog(getActivity(), selectedPlan).show();
                break;
            case R.id.mobile_agreement_text:
                DialogHelper.ShowSweetAlertDialogue(getContext(), "", getContext().getString(R.string.mobile_agre), "OK");
                break;
            case R.id.next_btn:
                // Builds the request only when every field passes and init data is present.
                if (this.fieldValidation()&&geenSkyInit!=null) {
                    try {
                        GreenSkyRequest greenSkyRequest = new GreenSkyRequest(firstName.getText().toString(),
                                lastName.getText().toString(),
                                mobileNum.getText().toString(),
                                emailAddress.getText().toString(),
                                loanAmount.getText().toString().replaceAll(",",""),
                                streetAddress.getText().toString(),
                                suitName.getText().toString(),
                                inputCity.getText().toString(),
                                state.id,
                                inputZip.getText().toString(),
                                techDob.getText().toString(),
                                annualIncome.getText().toString().replaceAll(",",""),
                                data.id,
                                EncryptionHelper.RSAEncrypt(securityNum.getText().toString(),getContext().getString(R.string.Rsa_Encrypt_Public_Key))
                        );
                        if(currentSystem == AppConstants.System.NEW_SYSTEM)
                            greenSkyRequest.order_id = selectedOrder.id;
                        else
                            greenSkyRequest.booking_id = selectedBooking.id;
                        // selectedOrder is passed in both systems, so for the booking flow the
                        // terms screen gets whatever the factory left there.
                        this.getFragmentActivity().replaceFragmentWithBackstack(  GreenSkyTermsConditionFragment.newInstance(selectedOrder,  currentSystem  ,greenSkyRequest, geenSkyInit));
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    /**
     * A Gson round trip builds new States objects with the same values, so the picker can change
     * isChecked without touching the originals. The TypeToken keeps the element type so fromJson
     * yields States rather than generic maps.
     */
    public ArrayList<States> getListFromSerialize(ArrayList<States> list) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<States>>() {}.getType();

        String json = gson.toJson(list, listType);

        ArrayList<States> newList = gson.fromJson(json, listType);

        return newList;
    }

    @Override
    public void GreenSkySelectedPlan(Plans Data) {
        // Only data and the text change; selectedPlan stays as the factory set it, and it is what
        // the plan detail dialog shows.
        this.data =Data;
        selectPlan.setText(Data.name);
    }

    @Override
    public void StateListObject(int pos, States data, ArrayList<States> Selectedlist, boolean isfromclickchanges, boolean isOkbtnClick) {
        // Replaces the stored states with the dialog's list so the next opening shows the same
        // ticks.
        geenSkyInit.states.clear();
        geenSkyInit.states.addAll(Selectedlist);
       // Only a non-null, checked item becomes the state; anything else clears the field, which
       // then fails the required check on Next.
       if(data!=null&&data.isChecked)
       {
           state = data;
           inputStates.setText(data.name);
       }
       else
       {
           this.state = null;
           inputStates.getText().clear();
       }

    }
}
