/*
 * Runs the verification-code screen. getInstance keeps the origin, token and phone on the
 * instance. inits shows the phone and disables the next arrow. The text watcher on the code field
 * calls onListen, which enables the arrow once the code is not blank. Tapping next posts the token
 * and trimmed code to verify and, on success, passes the cast RootUser to signIn; tapping resend
 * posts the token alone and shows whatever message comes back.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.AccountActivity;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.FieldListener;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.textwatcher.FieldValidationWatcher;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.TreeMap;

/**
 * Code step of sign-in and sign-up. The token that authenticate or register returned is sent with
 * the typed code to verify; the answer is the signed-in user, which is stored before leaving the
 * login screens. A wrong code shows the server's message.
 */
public class VerifyFragment extends BaseFragment implements FieldListener {
    @BindView(R.id.verify_text)
    TextView verifyText;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.btn_next)
    CircleImageView btnNext;
    @BindView(R.id.resend_code)
    TextView resendCode;
    /**
     * Only compared with null, in signIn.
     */
    String isFrom;
    /**
     * Sent with both the verify and the resend request.
     */
    String token;
    /**
     * Used only for the prompt text in inits.
     */
    String phone;

    /**
     * Values are kept on the instance only, like LoginFragment's isFrom.
     */
    public static VerifyFragment getInstance(String isFrom, String token, String phone) {
        VerifyFragment fragment = new VerifyFragment();
        fragment.isFrom = isFrom;
        fragment.token = token;
        fragment.phone = phone;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Verification").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.verify_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        // Shows the phone exactly as it was passed to getInstance.
        verifyText.setText("Enter the code we sent to " + phone);
        // The arrow starts disabled, with the matching image, until onListen sees a code.
        btnNext.setEnabled(false);
        btnNext.setImageResource(R.drawable.next_arrow_disable);
    }

    @Override
    public void setEvents() {
        code.addTextChangedListener(new FieldValidationWatcher(false, this, "Code"));
    }

    @Override
    public void onListen(String listenerText, String listenerName) {
        // Only blank or not blank matters: "  " keeps the arrow disabled and "1" enables it.
        // listenerName is ignored, since the Code watcher is the only one attached.
        boolean filled = !listenerText.trim().isEmpty();
        btnNext.setEnabled(filled);
        btnNext.setImageResource(filled ? R.drawable.next_arrow : R.drawable.next_arrow_disable);
    }

    @OnClick({R.id.btn_next, R.id.resend_code})
    public void onViewClicked(View view) {
        // Both ids reach this one handler from the binding, so the switch on id picks the request.
        switch (view.getId()) {
            case R.id.btn_next:
                verifyCall();
                break;
            case R.id.resend_code:
                resendCall();
                break;
        }
    }

    private void verifyCall() {
        StaticMethods.hideSoftKeyboard(getActivity());
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("token", token);
        // Trimmed as in onListen, so surrounding spaces never reach the server.
        map.put("code", code.getText().toString().trim());
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.verify).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // dynamicCast turns the generic body into RootUser for signIn.
                    signIn(StaticMethods.dynamicCast(resource.data.body, RootUser.class));
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    if (resource.data != null && resource.data.message != null)
                        makeSnackbar(resource.data.message);
                    break;
            }
        });
    }

    private void resendCall() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("token", token);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.resendCode).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                // There is no success case, so a successful resend lands here too: the loader
                // closes and the server message, if any, is shown. The code field and the arrow
                // are left as they are.
                default:
                    hideLoader();
                    if (resource.data != null && resource.data.message != null)
                        makeSnackbar(resource.data.message);
                    break;
            }
        });
    }

    /**
     * Stores the user as the other screens read it, then leaves the login screens: from
     * AccountActivity to MainActivity; inside MainActivity back to the screen under LoginFragment,
     * with the side menu rebuilt for a signed-in user unless the login came from an order page,
     * which reloads on its own.
     */
    private void signIn(RootUser rootUser) {
        // The user is stored through the activity's view model before any navigation, so the
        // screens reached next can read it.
        getActivityViewModel().setUserItem(rootUser);
        AppStore.getInstance().SubTopic(rootUser.getUser().user_id);
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).StartActivity(true, MainActivity.class);
        } else {
            // If getIndex returns -1, no LoginFragment entry was found and no back navigation
            // happens.
            int index = getFragmentActivity().getIndex(LoginFragment.class.getName());
            if (index != -1)
                getFragmentActivity().actionBackTill(index);
            if (isFrom == null && getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).setSideMenu();
        }
    }
}
