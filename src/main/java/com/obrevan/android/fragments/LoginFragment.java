/*
 * Runs the phone-number login screen. The phone field is masked to "(NNN) NNN-NNNN", and the next
 * arrow is enabled only when onListen sees a complete 14-character number; tapping the arrow posts
 * that phone to the authenticate service. A successful reply moves to VerifyFragment with the
 * returned message as token. An "account_not_exists" error, or a tap on the Register link, opens
 * SignUpFragment instead. The isFrom value given to getInstance decides where the Register link
 * leads and is passed on to the next screens, while onItemClick lets another screen hand back a
 * phone string to write into the field.
 */
package com.obrevan.android.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.FieldListener;
import com.obrevan.android.textwatcher.FieldValidationWatcher;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.TreeMap;

public class LoginFragment extends BaseFragment implements FieldListener, AnyObjectReturnCallBack {
    @BindView(R.id.or_cnt)TextView or_cnt;
    @BindView(R.id.btn_next)CircleImageView btnNext;
    @BindView(R.id.phone)EditText phone;
    @BindView(R.id.signup_btn)TextView signup_btn;
    @BindView(R.id.btn_without_login)TextView btn_without_login;
    TitleBar titleBar;
    /**
     * Origin tag set by getInstance. Null, "Order" and "isApplaunchFirstTime" (compared ignoring
     * case) send the Register link to SignUpFragment; any other value makes it go back instead.
     */
    String isFrom;

    public static LoginFragment getInstance(String isFrom)
    {
        LoginFragment frag=new LoginFragment();
        frag.isFrom=isFrom;
        return frag;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        // Kept so activityCreated can set the title; if this had not run first, activityCreated
        // would dereference a null titleBar.
        this.titleBar=titleBar;
    }

    @Override
    protected void activityCreated(Bundle savedInstance) {
        titleBar.setTitle("Welcome to fyxify!");

        // The "or" separator and the skip-login button are hidden on this screen.
        or_cnt.setVisibility(View.GONE);
        btn_without_login.setVisibility(View.GONE);
    }

    @Override
    public void inits() {
        // Starts disabled; onListen enables it once the field holds a full masked number.
        btnNext.setEnabled(false);
        btnNext.setImageResource(R.drawable.next_arrow_disable);

        SpannableString spannableString = new SpannableString("Don't have an account? Register");
        Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "gotham_medium.otf");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                checkAndStartSignUpFlow();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.primaryOrange));
                ds.setFakeBoldText(true);
                ds.setTypeface(externalFont);
            }
        };
        // Index 22 is the space after "account?", and the string is 31 characters long. So "
        // Register" is the tappable part drawn underlined, orange and bold, while the rest keeps
        // the view's own styling.
        spannableString.setSpan(clickableSpan, 22, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        signup_btn.setTypeface(externalFont);
        signup_btn.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan, so without it the link
        // would not respond. The transparent highlight hides the colored box otherwise drawn while
        // the span is pressed.
        signup_btn.setMovementMethod(LinkMovementMethod.getInstance());
        signup_btn.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * For example, a null isFrom or "Order" opens SignUpFragment with that isFrom and no phone,
     * while any other non-null value other than "isApplaunchFirstTime" just goes back.
     */
    private void checkAndStartSignUpFlow() {
        if(isFrom!=null){
            if(!isFrom.equalsIgnoreCase("Order") && !isFrom.equalsIgnoreCase("isApplaunchFirstTime")) {
                getFragmentActivity().actionBack();
            }else{
                getFragmentActivity().replaceFragmentWithBackstack(SignUpFragment.getInstance(isFrom,null,LoginFragment.this));
            }
        }else{
            getFragmentActivity().replaceFragmentWithBackstack(SignUpFragment.getInstance(isFrom,null,LoginFragment.this));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.login_fragment;
    }

    @Override
    public void setEvents() {
        // Ten digits under this mask give 1+3+1+1+3+1+4 = 14 characters, the length onListen
        // checks for. This fragment is passed as the listener to the validation watcher under the
        // name "Number".
        SimpleMaskFormatter smf = new SimpleMaskFormatter("(NNN) NNN-NNNN");
        MaskTextWatcher mtw = new MaskTextWatcher(phone, smf);
        phone.addTextChangedListener(mtw);
        phone.addTextChangedListener(new FieldValidationWatcher(true, this, "Number"));
    }

    @OnClick({R.id.btn_without_login,R.id.btn_next})
    public void onViewClicked(View view) {
        // Only btn_next has a case, so a btn_without_login click matches nothing and does nothing.
        switch (view.getId())
        {
            case R.id.btn_next:
                authenticateCall();
                break;
        }
    }

    private void authenticateCall() {
        TreeMap<String,String> tm = new TreeMap<>();
        // The field text is sent as shown, with the mask punctuation included.
        tm.put("phone", phone.getText().toString().trim());
        getActivityViewModel().post(getContext(), tm, WebServiceConstants.webServicesModel.authenticate).observe(this, resource -> {
            switch (resource.status)
            {
                case loading:
                    showLoader();
                    break;

                case success:
                {
                    hideLoader();
                    // The reply's message is used as the verification token and handed to
                    // VerifyFragment along with isFrom and the untrimmed phone text.
                    String token = resource.data.message;
                    String typedPhone = phone.getText().toString();
                    getFragmentActivity().replaceFragmentWithBackstack(VerifyFragment.getInstance(isFrom, token, typedPhone));
                }
                break;

                case connection_error:
                {
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                }
                break;

                default:
                {
                    hideLoader();
                    // Any other status only ends the loader, unless error_code is
                    // "account_not_exists" (any case). That case opens SignUpFragment with no
                    // isFrom and the trimmed phone prefilled.
                    if(resource != null && resource.data != null && resource.data.error_code != null && resource.data.error_code.equalsIgnoreCase("account_not_exists") ){
                        getFragmentActivity().replaceFragmentWithBackstack(SignUpFragment.getInstance(null,phone.getText().toString().trim(),LoginFragment.this));
                    }
                }
                break;

            }

        });
    }

    @Override
    public void onListen(String listenerText, String listenerName) {
        // A full number such as the mask "(NNN) NNN-NNNN" filled in has 14 characters and enables
        // the arrow. One digit fewer gives 13 and disables it again.
        if(!listenerText.trim().isEmpty() && listenerText.trim().length()==14){
            btnNext.setEnabled(true);
            btnNext.setImageResource(R.drawable.next_arrow);
        }else{
            btnNext.setEnabled(false);
            btnNext.setImageResource(R.drawable.next_arrow_disable);
        }
    }

    @Override
    public void onItemClick(Object Callback_Object) {
        // The callback object must be a String or this cast throws ClassCastException.
        final String phone = (String) Callback_Object;
        // Runs 500 ms later on the inherited handler. The null check skips the write once unbind
        // has cleared the phone field, and the new text passes through the watchers added in
        // setEvents.
        handler.postDelayed(() -> {
            if(LoginFragment.this.phone!=null) {
                LoginFragment.this.phone.getText().clear();
                LoginFragment.this.phone.setText(phone);
            }

        },500);
    }
}
