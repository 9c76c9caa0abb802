/*
 * Serves as the sign-in entry screen. On creation it resets the shared store, then shows the
 * welcome fragment, moves to MainActivity, or shows the login fragment, depending on whether a
 * user and boot data are present and whether the welcome screen was already seen. On every path it
 * then asks the view model to fetch boot data. checkLocationEnabled asks for fine-location
 * permission and then checks the location settings against a high-accuracy request. It calls the
 * given callback on success and, when parants allows, opens the system dialog that lets the user
 * change those settings.
 */
package com.obrevan.android.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.fragments.LoginFragment;
import com.obrevan.android.fragments.WelcomeScreenFragment;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.utils.permissionutils.PermissionResult;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

public class AccountActivity extends FragmentHandlingActivity {

    @BindView(R.id.titlebar)
    public TitleBar titlebar;

    @BindView(R.id.pBar)
    RelativeLayout pBar;

    public WorkCompletedInterface settingsIface;
    /**
     * Request code passed with the location settings resolution, so its activity result can be
     * told apart from others.
     */
    private int REQUEST_CHECK_SETTINGS = 823;
    /**
     * Value kept for the base class through the setter and getter below; it stays null until a
     * caller sets it.
     */
    Integer count = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        // The store is cleared before the check below reads its boot data, so that check sees the
        // state after the reset.
        AppStore.clearInstance();
        // There are three outcomes. With a user and boot data present, an unset welcome flag shows
        // the welcome fragment and a set flag goes to MainActivity. Anything else shows login.
        if (getActivityViewModel().getUserItem() != null && AppStore.getInstance().getBootUpData() != null) {
            if (!PreferencesManager.getBoolean("WELCOME_SCREEN_CHECK"))
                replaceFragment(new WelcomeScreenFragment(), false);
            else {
                // The user was non-null at the check above, so this extra is false whenever the
                // view model still returns that user.
                boolean isFirstTime = getActivityViewModel().getUserItem() == null;
                changeActivity(MainActivity.class, "isApplaunchFirstTime", isFirstTime);
            }

        } else {
            replaceFragment(new LoginFragment());
        }
        // Runs on every path, including right after changeActivity to MainActivity.
        callBootMeUp();
        setEvents();
    }

    private void setEvents() {

        // Calls the superclass back handling directly, so the title bar button skips any
        // onBackPressed override in this class.
        titlebar.setBackListener(v -> {
            super.onBackPressed();
        });
    }

    /**
     * Permission comes first, then the settings check. iface runs only when the current settings
     * already satisfy the request, or from the dialog flow started below.
     */
    public void checkLocationEnabled(WorkCompletedInterface iface, boolean parants) {

        askCompactPermission(
                Manifest.permission.ACCESS_FINE_LOCATION, new PermissionResult() {

                    @Override
                    public void permissionGranted() {
                        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                        LocationRequest locationRequest = new LocationRequest();
                        // The settings check is made against this high-accuracy request, so
                        // settings that cannot serve it count as a failure.
                        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                        builder.addLocationRequest(locationRequest);
                        Task<LocationSettingsResponse> task =
                                LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());

                        task.addOnSuccessListener(context, response -> {
                            iface.onCompleted();
                        });
                        // Without parants no failure listener is added, so a failed check ends
                        // with no callback and no dialog.
                        if (parants)
                            task.addOnFailureListener(context, e -> {
                                // Only resolvable failures open a dialog; any other exception is
                                // dropped here with no callback.
                                if (e instanceof ResolvableApiException) {
                                    try {
                                        // Stored in a public field before the dialog opens, since
                                        // the dialog's outcome returns to the activity rather than
                                        // to this listener.
                                        settingsIface = iface;
                                        ResolvableApiException resolvable = (ResolvableApiException) e;
                                        // Shows the system dialog for changing location settings;
                                        // its outcome arrives as an activity result carrying
                                        // REQUEST_CHECK_SETTINGS.
                                        resolvable.startResolutionForResult(
                                                AccountActivity.this,
                                                REQUEST_CHECK_SETTINGS);
                                    } catch (Exception sendEx) {
                                        sendEx.printStackTrace();
                                    }
                                }
                            });

                    }

                    @Override
                    public void permissionDenied() {
                        makeSnackbar("Permission Denied");
                    }

                    @Override
                    public void permissionForeverDenied() {
                        // Reached when the user has denied permanently, so the permission prompt
                        // can no longer appear; the dialog text offers to go to Settings instead.
                        DialogHelper.showAlertDialog(context, "You have not permitted ObreVan Location access. Would you like to be navigated to the Setting now?");
                    }

                    @Override
                    public void NotSelectedAnything() {
                    }
                });
    }

    /**
     * With flag true this activity finishes after starting cls, so going back from the new screen
     * does not return here.
     */
    public void StartActivity(boolean flag, Class<?> cls) {
        startActivity(new Intent(this, cls));
        if (flag) {
            finish();
        }
    }

    @Override
    public void setCountforActionTillBack(Integer count) {
        this.count = count;
    }

    @Override
    public Integer getCountforActionTillBack() {
        return count;
    }

    @Override
    public void showLoader() {
        pBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        pBar.setVisibility(View.GONE);
    }

    public void callBootMeUp() {
        // Creates the live data for the bootMe service, then passes that same object to
        // setBootMeUp, so these two calls must run in this order.
        MutableLiveData<Resource<WebResponse>> resource = getActivityViewModel().get(this, WebServiceConstants.webServicesModel.bootMe);
        getActivityViewModel().setBootMeUp(this, resource);
    }

    @Override
    protected int getFrameLayoutId() {
        return R.id.mainframe;
    }

    @Override
    public boolean SetBackButtonFunctionality() {
        return false;
    }

    @Override
    public void setDefaulFragment() {
    }

}
