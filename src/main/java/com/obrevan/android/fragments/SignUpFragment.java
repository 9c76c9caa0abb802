/*
 * Sign-up form that collects a first name, a last name, a masked phone number and an optional
 * profile picture, and registers the user with the server. Text watchers report each field to
 * onListen, which stores the value. The next button is enabled only when both names are filled and
 * the phone fills the whole mask. On success the flow moves to VerifyFragment with the server
 * message. An account_exists error, or a tap on the Login link, passes the typed phone to the
 * caller's callback and goes back. The chosen image survives view recreation as Gson JSON held in
 * savedState.
 */
package com.obrevan.android.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.ImageChooserFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.FieldListener;
import com.obrevan.android.textwatcher.FieldValidationWatcher;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.TreeMap;

public class SignUpFragment extends ImageChooserFragment implements FieldListener {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.img_user_signup)
    CircleImageView img_user_signup;
    @BindView(R.id.edit_first)
    EditText editFirst;
    @BindView(R.id.edit_last)
    EditText editLast;
    @BindView(R.id.btn_next)
    CircleImageView btnNext;
    @BindView(R.id.login_btn)
    TextView login_btn;
    @BindView(R.id.gree_tick)
    CircleImageView gree_tick;
    /**
     * Filled in onDestroyView with the image as JSON and read by setState when the view is built
     * again; it is null on first display.
     */
    Bundle savedState;
    /**
     * Latest values reported by the watchers. They start empty, so setData never receives null.
     */
    String fName = "", lName = "", pNumber = "";
    File image;
    String phoneNumber;
    AnyObjectReturnCallBack anyObjectReturnCallBack;
    String isFrom;

    /**
     * This is to return instance of this fragment class.
     *
     * @return SignUpFragment instance
     */
    public static SignUpFragment getInstance(String isFrom, String phoneNumber, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        // The arguments are stored in plain fields, not in a Bundle, so they are set only when the
        // fragment is created through this method.
        SignUpFragment cFrag = new SignUpFragment();
        cFrag.isFrom = isFrom;
        cFrag.phoneNumber = phoneNumber;
        cFrag.anyObjectReturnCallBack = anyObjectReturnCallBack;
        return cFrag;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Your Account").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_signup;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        // A phone number passed in fills the field, and pNumber is set directly so that setData
        // counts it.
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            pNumber = phoneNumber;
            phone.setText(pNumber);
        }

        // Next stays disabled until setData sees a complete form.
        btnNext.setEnabled(false);
        setState();
        String firstWord = "Already have an account?";
        String secondWord = "Login";

        Spannable wordtoSpan = new SpannableString(firstWord + " " + secondWord);
        Typeface mExternalFont = Typeface.createFromAsset(getContext().getAssets(), "gotham_medium.otf");

        // The clickable span starts at index 25, which is the length of "Already have an account?"
        // (24) plus the space. So only "Login" is underlined, bold, orange and clickable.
        wordtoSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Hands the trimmed phone text to the caller's callback, if there is one, before
                // going back.
                if (anyObjectReturnCallBack != null) {
                    anyObjectReturnCallBack.onItemClick(phone.getText().toString().trim());
                }
                checkAndStartLoginFlow();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.primaryOrange));
                ds.setFakeBoldText(true);
                ds.setTypeface(mExternalFont);
            }
        }, 25, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        login_btn.setTypeface(mExternalFont);
        login_btn.setText(wordtoSpan);
        // LinkMovementMethod is what lets the span's onClick receive taps; the transparent
        // highlight hides the press colour.
        login_btn.setMovementMethod(LinkMovementMethod.getInstance());
        login_btn.setHighlightColor(Color.TRANSPARENT);
    }

    private void checkAndStartLoginFlow() {

        // Every branch calls actionBack: a null isFrom, "Order" in any letter case, and any other
        // value.
        if (isFrom == null)
            getFragmentActivity().actionBack();
        else if (isFrom.equalsIgnoreCase("Order")) {
            getFragmentActivity().actionBack();
        } else
            getFragmentActivity().actionBack();

    }

    /**
     * Restores the image File from the JSON saved in onDestroyView and displays it. On first
     * display savedState is null, so nothing happens.
     */
    private void setState() {
        if (savedState != null) {
            Gson gson = new Gson();
            image = gson.fromJson(savedState.getString("image"), File.class);
            StaticMethods.SetImageFileWithoutThumb(getActivity(), image, img_user_signup);
        }
    }


    @Override
    public void setEvents() {

        // The mask formats the digits as (NNN) NNN-NNNN, which is 14 characters when complete; for
        // example, 5551234567 becomes (555) 123-4567.
        SimpleMaskFormatter smf = new SimpleMaskFormatter("(NNN) NNN-NNNN");
        MaskTextWatcher mtw = new MaskTextWatcher(phone, smf);

        phone.addTextChangedListener(mtw);
        // The title passed to each watcher is the tag onListen uses to decide which field changed.
        phone.addTextChangedListener(new FieldValidationWatcher(true, this, "Number"));
        editFirst.addTextChangedListener(new FieldValidationWatcher(false, this, "FirstName"));
        editLast.addTextChangedListener(new FieldValidationWatcher(false, this, "LastName"));

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onListen(String strField, String title) {
        // A title that is not one of the three changes no field but still runs setData.
        if (title.equals("FirstName")) {
            fName = strField;
        } else if (title.equals("LastName")) {
            lName = strField;
        } else if (title.equals("Number")) {
            pNumber = strField;
        }
        setData(fName, lName, pNumber);
    }


    private void setData(String fName, String lName, String number) {

        // The form is valid only when both names are non-blank and the trimmed phone is exactly 14
        // characters, the full mask length; "(555) 123-456" has 13 characters and keeps next
        // disabled.
        if (!(fName.trim().isEmpty()) && !(lName.trim().isEmpty()) && !(number.trim().isEmpty()) && (number.trim().length() == 14)) {
            gree_tick.setVisibility(View.VISIBLE);
            btnNext.setEnabled(true);
            btnNext.setImageResource(R.drawable.next_arrow);
        } else {
            gree_tick.setVisibility(View.INVISIBLE);
            btnNext.setEnabled(false);
            btnNext.setImageResource(R.drawable.next_arrow_disable);
        }
    }

    // Called when a picture is picked from the gallery or taken with the camera
    @Override
    public void onImageSelected(Uri uri) {
        File file = new File(uri.getPath());
        // validateFile checks the file with the argument 5 before it replaces image. A rejected
        // file leaves the previous picture in place.
        if (StaticMethods.validateFile(getActivity(), file, 5)) {
            image = new File(uri.getPath());
            StaticMethods.SetImageFileWithoutThumb(getActivity(), image, img_user_signup);
        }
    }


    @OnClick({R.id.btn_next, R.id.img_user_signup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                signupCall();
                break;
            case R.id.img_user_signup:
                openChooser();
                break;
        }
    }

    /**
     * This method is to make a signup service call here we are passing values of first_name and last_name and phone
     */
    private void signupCall() {
        TreeMap<String, String> treeMap = new TreeMap<>();

        // Sends the phone as displayed, with its mask characters, plus the trimmed names. The
        // image file is null when no picture was picked or restored.
        treeMap.put("phone", phone.getText().toString().trim());
        treeMap.put("first_name", editFirst.getText().toString().trim());
        treeMap.put("last_name", editLast.getText().toString().trim());

        getActivityViewModel().post(getContext(), treeMap, image, WebServiceConstants.webServicesModel.register).observe(this, resource -> {
            switch (resource.status) {
                case loading: {
                    showLoader();
                    break;
                }
                case connection_error: {
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                }
                case success: {
                    hideLoader();
                    String message = resource.data.message;
                    String phone_input = phone.getText().toString();
                    // VerifyFragment receives isFrom, the server message and the untrimmed phone
                    // text.
                    getFragmentActivity().replaceFragmentWithBackstack(VerifyFragment.getInstance(isFrom, message, phone_input));
                    break;
                }
                default: {
                    hideLoader();
                    // Other statuses only hide the loader, except error_code account_exists, which
                    // takes the same path as tapping Login.
                    if (resource != null && resource.data != null && resource.data.error_code != null
                            && resource.data.error_code.equalsIgnoreCase("account_exists")) {

                        if (anyObjectReturnCallBack != null) {
                            anyObjectReturnCallBack.onItemClick(phone.getText().toString().trim());
                        }
                        checkAndStartLoginFlow();
                    }
                    break;
                }
            }
        });
    }

    /**
     * Keeps only the digits; for example, "(555) 123-4567" gives "5551234567".
     */
    public String getNumber(String phoneStr) {
        return phoneStr.replaceAll("[^0-9]", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        savedState = new Bundle();
        Gson gson = new Gson();
        // Saves the current image as JSON so setState can restore it when the view is recreated. A
        // null image is stored as JSON null and restores as null.
        savedState.putString("image", gson.toJson(image));
    }
}
