/*
 * Settings screen that shows the app version, shows and changes the user's notification
 * preference, shows a link-contractor entry only when the user has linked contractors, opens the
 * info pages and the wallet, and logs out. On its first display inits fetches the user from the
 * server. initUser then sets the switch and the link row from the RootUser held in the activity
 * view model. Both server calls that return a user write it back into that model. Logout wipes the
 * stored app state, keeps a few chosen values, and restarts the app at SplashActivity.
 */
package com.obrevan.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.activities.SplashActivity;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BootMeUpModel;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.models.User;
import com.obrevan.android.notification.MyFirebaseMessagingService;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.AppVersion;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Implements WorkCompletedInterface so this fragment can be passed to the logout dialog as its
 * callback; onCompleted then carries out the logout.
 */
public class SettingsFragment extends BaseFragment implements WorkCompletedInterface {

    @BindView(R.id.notify_btn)
    SwitchCompat notifyBtn;

    @BindView(R.id.ver_id)
    TextView verId;

    @BindView(R.id.btn_link)
    LinearLayout btn_link;

    @BindView(R.id.link_sep)
    View link_sep;

    /**
     * Starts false, so the first inits fetches the user. onDestroyView sets it to true, so when
     * the view is rebuilt from the back stack the fragment reuses the user already held in the
     * view model and does not fetch again.
     */
    boolean isSaveState;

    /**
     * initUser refreshes both user and userSignUp from the view model. NotificationSetting writes
     * the server's updated user into userSignUp, so initUser must have run before the switch is
     * used.
     */
    User user;


    RootUser userSignUp;

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.resetTitleBar().setTitle(getString(R.string.title_setting_fragment)).enableMenu();
    }


    @Override
    protected int getLayout() {
        return R.layout.settings_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void setEvents() {

    }


    @Override
    public void inits() {
        if (!isSaveState) {
            getUser();
        }
        // initUser runs right away with the cached model, so the screen is filled before getUser
        // returns; getUser calls it again when its request succeeds.
        initUser();
        verId.setText(AppVersion.getInstance().GetAppVersion(getContext()).toString() + "");
        // Build info dialog is only wired when the build string is non-empty
        if (!"".isEmpty()) {
            try {
                verId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogHelper.ShowSweetAlertDialogue(
                                getActivity(),
                                "Build Info",
                                "Version : " + AppVersion.getInstance().GetAppVersion(getContext()).toString()
                                        + "\n" + "Environment : PORTAL" + "\n" +
                                        "Branch Name : " + getString(R.string.gitBranch),
                                "Ok");
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The link row and its separator are shown only for a non-empty linked_contractor list and are
     * hidden when the list is null or empty. If the RootUser or its User is missing, their
     * visibility is left as it was.
     */
    private void initUser() {
        RootUser rootUser = getActivityViewModel().getUserItem();
        if (rootUser != null) {
            if (rootUser.getUser() != null) {
                if (rootUser.getUser().linked_contractor != null && rootUser.getUser().linked_contractor.size() > 0) {
                    btn_link.setVisibility(View.VISIBLE);
                    link_sep.setVisibility(View.VISIBLE);
                } else {
                    btn_link.setVisibility(View.GONE);
                    link_sep.setVisibility(View.GONE);
                }
            }
        }
        userSignUp = getActivityViewModel().getUserItem();
        user = userSignUp != null ? userSignUp.getUser() : null;
        // The switch is checked only when enable_notifications is exactly "1". A null user, a null
        // value or any other string, such as "1.0", leaves it unchecked.
        if (user != null && user.enable_notifications != null && user.enable_notifications.equals("1")) {
            notifyBtn.setChecked(true);
        } else {
            notifyBtn.setChecked(false);
        }
    }

    /**
     * Passes this fragment as the dialog's WorkCompletedInterface, which is how the dialog reaches
     * onCompleted.
     */
    private void showLogoutPopup() {
        DialogHelper.ShowSweetAlertDialogue(getContext()
                , "Logout", "Are you sure you want to logout from application?", "Yes", "No", SettingsFragment.this);
    }

    @Override
    public void onCompleted() {
        // The logout request is sent only when a stored user with a non-null token exists;
        // otherwise the callback does nothing.
        if (StaticMethods.getUserItem() != null) {
            if (StaticMethods.getUserItem().token != null) {
                gettingLogout();
            }
        }
    }

    private void gettingLogout() {
        TreeMap<String, String> treeMap = new TreeMap<>();
        getActivityViewModel().post(getActivity(), treeMap, WebServiceConstants.webServicesModel.logout).observe(this, resource -> {
            switch (resource.status) {
                case loading: {
                    showLoader();
                    break;
                }
                case connection_error: {
                    hideLoader();
                    break;
                }
                case success: {
                    hideLoader();
                    // Unsubscribes from the user_id topic and copies linked_contractor before
                    // ClearUserInstance, because both are read from the view model, and the next
                    // lines empty it.
                    AppStore.getInstance().unSubTopic(getActivityViewModel().getUserItem().getUser().user_id);
                    ArrayList<Integer> user_linked_contractor = getActivityViewModel().getUserItem().getUser().linked_contractor;
                    getActivityViewModel().ClearUserInstance(null);
                    // The boot-up data and the welcome-screen flag are read before
                    // AppStore.clearInstance and PreferencesManager.clearData wipe them. They are
                    // written back afterwards, so across logout only these values and the linked
                    // contractor list survive.
                    BootMeUpModel bootUpModel = AppStore.getInstance().getBootUpData();
                    boolean dontShowWelcomeScreen = PreferencesManager.getBoolean("WELCOME_SCREEN_CHECK");
                    AppStore.clearInstance();
                    PreferencesManager.clearData();
                    MyFirebaseMessagingService.getToken();
                    AppStore.getInstance().setBootUpData(bootUpModel);
                    if (user_linked_contractor != null) {
                        PreferencesManager.putObject("LINKED_CONTRACTOR_LIST", user_linked_contractor);
                    }
                    PreferencesManager.putBoolean("WELCOME_SCREEN_CHECK", dontShowWelcomeScreen);
                    // Starts SplashActivity and finishes the host activity, which must be a
                    // MainActivity for the cast to succeed.
                    startActivity(new Intent(getContext(), SplashActivity.class));
                    ((MainActivity) getActivity()).finish();
                }
                break;
                default: {
                    hideLoader();
                    break;
                }
            }
        });
    }


    /**
     * Sends the switch's checked state as status "1" or "0", together with the stored token. The
     * switch has already toggled when the click arrives, so this is the new choice.
     */
    private void NotificationSetting() {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("_token", StaticMethods.getUserItem().token);
        treeMap.put("status", notifyBtn.isChecked() ? "1" : "0");
        getActivityViewModel().post(getActivity(), treeMap, WebServiceConstants.webServicesModel.notificationStatus).observe(this, resource -> {
            switch (resource.status) {
                case loading: {
                    showLoader();
                    break;
                }
                case connection_error: {
                    hideLoader();
                    break;
                }
                case success: {
                    hideLoader();
                    // Maps the response body to a User. A non-empty server message is shown as a
                    // snackbar.
                    User mUser = StaticMethods.dynamicCast(resource.data.body, User.class);

                    if (!resource.data.message.equals("")) {
                        makeSnackbar(resource.data.message);
                    }

                    // Accepts the server value as "1" or "1.0" for on, and as "0" or "0.0" for
                    // off. On stores the user in the view model and subscribes to the user_id
                    // topic. Off stores the user and unsubscribes. Any other value leaves both the
                    // model and the subscription untouched.
                    if (mUser.enable_notifications.equals("1.0") || mUser.enable_notifications.equals("1")) {

                        userSignUp.setUser(mUser);
                        getActivityViewModel().setUserItem(userSignUp);
                        AppStore.getInstance().SubTopic(getActivityViewModel().getUserItem().getUser().user_id);

                    } else if (mUser.enable_notifications.equals("0.0") || mUser.enable_notifications.equals("0")) {
                        userSignUp.setUser(mUser);
                        getActivityViewModel().setUserItem(userSignUp);
                        AppStore.getInstance().unSubTopic(getActivityViewModel().getUserItem().getUser().user_id);
                    }


                }
                break;
                default: {
                    hideLoader();
                    break;
                }
            }
        });
    }

    private void ShowFragment(Fragment fragment) {
        getFragmentActivity().replaceFragmentWithBackstack(fragment, 200);
    }

    /**
     * About, privacy and terms each open WebViewFragment with its page constant. The notify switch
     * calls the server only when a stored user exists.
     */
    @OnClick({R.id.about_btn, R.id.btn_link, R.id.logout_btn, R.id.notify_btn, R.id.privacy_btn, R.id.terms_btn, R.id.wallet_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_btn:
                ShowFragment(WebViewFragment.newInstance(AppFlowConstants.ABOUT_THE_APP));
                break;

            case R.id.btn_link:
                getFragmentActivity().replaceFragmentWithBackstack(new LinkContratorFragment());
                break;

            case R.id.logout_btn:
                showLogoutPopup();
                break;
            case R.id.notify_btn:
                if (StaticMethods.getUserItem() != null) {
                    NotificationSetting();
                }
                break;
            case R.id.privacy_btn:
                ShowFragment(WebViewFragment.newInstance(AppFlowConstants.PRIVACY_POLICY));
                break;
            case R.id.terms_btn:
                ShowFragment(WebViewFragment.newInstance(AppFlowConstants.TERMS_AND_CONDITIONS));
                break;
            case R.id.wallet_btn:
                ShowFragment(new OrderWalletFragment());
                break;
        }
    }


    /**
     * Fetches the user with no parameters. On success it puts the new User into the view model's
     * RootUser, which must already exist, and then runs initUser again. A connection error shows a
     * snackbar.
     */
    private void getUser() {
        getActivityViewModel().post(getContext(), null, WebServiceConstants.webServicesModel.user).observe(this, resource -> {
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
                    User user = StaticMethods.dynamicCast(resource.data.body, User.class);
                    RootUser rootUser = getActivityViewModel().getUserItem();
                    rootUser.setUser(user);
                    getActivityViewModel().setUserItem(rootUser);
                    initUser();
                    break;
                }
                default: {
                    hideLoader();
                    break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the fragment as shown once, so the next inits skips the server fetch.
        isSaveState = true;
    }
}
