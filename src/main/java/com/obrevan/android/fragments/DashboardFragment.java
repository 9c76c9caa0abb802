/*
 * Runs the home screen where a customer picks a service card and gives a zip code, either typed or
 * filled from the device location, before moving on to booking or quote flows. Each time a view is
 * built, inits starts a location lookup and builds the card list. It then either asks the server
 * whether the user has services or goes straight to launch-intent handling, and afterwards loads
 * unread notifications and the app version. Location fixes flow through onLocationChanged into
 * selAddress and the zip field; the OK button checks that address, or geocodes the typed zip,
 * against the service-area polygons in geoJson before opening the map screen. Flags such as
 * isFromOnboardingFlow, isGettingAddress and gettingHomeAddress carry state between these
 * asynchronous callbacks, and savedState keeps the card list when the view is rebuilt.
 */
package com.obrevan.android.fragments;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.DashboardPageAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.ActiveJobDialogFragment;
import com.obrevan.android.dialogs.BindingContractorsDialog;
import com.obrevan.android.dialogs.NewQuoteDialog;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.fragments.location.AddLocationFragment;
import com.obrevan.android.fragments.orderflow.OrderLandingFragment;
import com.obrevan.android.interfaces.AlertDialogInterface;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.CallBack;
import com.obrevan.android.interfaces.DashboardPageCallBack;
import com.obrevan.android.interfaces.EditDialogCallback;
import com.obrevan.android.models.ActiveJobs;
import com.obrevan.android.models.BookingFlowModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.DashboardPageModel;
import com.obrevan.android.models.Locations;
import com.obrevan.android.models.NotificationModel;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.models.SubmitInvitationModel;
import com.obrevan.android.models.UnreadNotification;
import com.obrevan.android.models.User;
import com.obrevan.android.models.geojsonmodel.Features;
import com.obrevan.android.models.geojsonmodel.GeoJson;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.AppVersion;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.Validation;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.utils.editTextDrawbleListner.DrawableClickListener;
import com.obrevan.android.utils.editTextDrawbleListner.DrawablePosition;
import com.obrevan.android.utils.editTextDrawbleListner.EditTextDrawbleListner;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.PolyUtil;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Registers itself as the connection, failure and location listener of the GoogleApiClient built
 * in buildGoogleApiClient, so all Play services callbacks below land on this instance.
 */
public class DashboardFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Zip field. Tapping its left drawable refreshes the location through DraweListner, and while
     * it is empty, inits and setEvents start location and service-area loading.
     */
    @BindView(R.id.edt_zip)
    EditTextDrawbleListner edtZip;
    @BindView(R.id.recyclerView)
    DiscreteScrollView recyclerView;
    @BindView(R.id.ok_btn)
    Button okBtn;
    TitleBar titleBar;
    DashboardPageAdapter adapter;
    /**
     * Cards shown in the scroller. onItemCheck marks the tapped name and clears the rest, and
     * getChecked reads the first marked name as the chosen mode.
     */
    ArrayList<DashboardPageModel> dashboardPageList = new ArrayList<>();
    /**
     * Visible while a location fix is awaited. onButtonClick refuses to go on while it shows, so
     * the location and connection callbacks hide it again.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.edit_layout)
    RelativeLayout editLayout;
    /**
     * Set just before leaving for an onboarding screen, so the next inits skips the services check
     * and goes to launch-intent handling instead.
     */
    boolean isFromOnboardingFlow;
    /**
     * Written by onDestroyView with the card list as JSON under "List", and read by
     * setDashBoardList when the view is rebuilt.
     */
    Bundle savedState;
    /**
     * Address used for the booking flow. onLocationChanged fills it from the geocoder and
     * getLatLngFromZipCode from the typed zip; it stays null until one of them succeeds.
     */
    Address selAddress;
    /**
     * Service-area polygons. This is null until getGeoJson succeeds, and while it is null
     * checkLocationExist answers false.
     */
    private GeoJson geoJson = null;
    boolean isLocationExist = false;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    /**
     * isGettingAddress marks that atHome asked for a fix and must be resumed from
     * onLocationChanged; gettingHomeAddress keeps which atHome branch to resume.
     */
    boolean gettingHomeAddress, isGettingAddress;

    public DashboardFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayout() {
        return R.layout.dashboard_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
        // The shared bar is reset before it is configured. The notification button appears only
        // when the activity view model holds a user.
        this.titleBar.resetTitleBar().setVisibility(View.VISIBLE);
        this.titleBar.setTitle(getString(R.string.title_dashboard_fragment)).enableMenu();
        if (getActivityViewModel().getUserItem() != null)
            this.titleBar.enableNotificationButton();
    }

    /**
     * Sets up the screen in a fixed order: location lookup, card list, clearing posted
     * notifications, then either the services check (normal entry) or launch-intent handling
     * (return from onboarding), and last the notifications, phone prompt and title.
     */
    @Override
    public void inits() {

        ((MainActivity) getContext()).checkLocationEnabled(() -> {
            // -1 is PackageManager.PERMISSION_DENIED, so this branch runs when fine location is
            // granted. A client is started only while the zip field is still empty, so a restored
            // or typed zip does not trigger a new lookup.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                if (edtZip != null && edtZip.getText().toString().trim().isEmpty()) {
                    if (progressBar != null)
                        progressBar.setVisibility(View.VISIBLE);
                    buildGoogleApiClient();
                }
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, true);
        setViewPager();

        NotificationManager notificationManager = (NotificationManager) getActivity().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears all notifications this app has posted in the status bar.
        notificationManager.cancelAll();
        if (!isFromOnboardingFlow) {
            checkServicesExist();
        } else
            checkIntentOnAppLaunch();

        getUnreadNotifications();
        if (getActivityViewModel().getUserItem() != null && getActivityViewModel().getUserItem().getUser() != null) {
            // The phone prompt opens when the stored user's phone is null or empty; a user with
            // any non-empty number gets no prompt.
            if (getActivityViewModel().getUserItem().getUser().phone != null && getActivityViewModel().getUserItem().getUser().phone.isEmpty())
                openMobileUpdateDialog();
            else if (getActivityViewModel().getUserItem().getUser().phone == null) {
                openMobileUpdateDialog();
            }
        }
        setTitleProfileHandling();
    }

    /**
     * Reached when the server reports no services. No on the first question checks saved locations
     * through getAddresses. Yes asks whether the user is at home: No there opens
     * AddLocationFragment, and Yes takes the current-location path through atHome(false). Skip
     * goes to launch-intent handling.
     */
    private void onboardingOperations() {
        DialogHelper.ShowSweetAlertDialog(getActivity(), R.drawable.customer_support, "", "", "Do you need services?", "Yes", "No", new AlertDialogInterface() {
            @Override
            public void onNegativeClicked() {
                getAddresses();
            }

            @Override
            public void onPositiveClicked() {
                DialogHelper.ShowSweetAlertDialog(getActivity(), R.drawable.home_icon, "", "", "Are you at Home?", "Yes", "No", new AlertDialogInterface() {
                    @Override
                    public void onNegativeClicked() {
                        // Set before navigating so that when this fragment's view is rebuilt on
                        // return, inits skips the services check.
                        isFromOnboardingFlow = true;
                        getFragmentActivity().replaceFragmentWithBackstack(AddLocationFragment.getInstance(false, AppFlowConstants.FROM_DASHBOARD, new AnyObjectReturnCallBack() {
                            @Override
                            public void onItemClick(Object object) {
                                // The picked Address starts a fresh BookingFlowModel. The location
                                // LiveData is reset to null and the user-detail flag cleared
                                // before the map screen opens in onboarding mode with the card
                                // list.
                                getFragmentActivity().clearBackStack();
                                Address address = (Address) object;
                                BookingFlowModel bookingFlowModel = new BookingFlowModel();
                                bookingFlowModel.setSelAddress(address);
                                getActivityViewModel().getLocation().postValue(null);
                                AppStore.getInstance().setBookingFlowModel(bookingFlowModel);
                                AppStore.getInstance().isUserDetailSubmitted = false;
                                getFragmentActivity().replaceFragmentWithBackstack(ChooseTechnicianFromMapFragment.getInstance(true, getLocation(address), dashboardPageList), 200);
                            }
                        }), 200);
                    }

                    @Override
                    public void onPositiveClicked() {
                        atHome(false);

                    }

                    @Override
                    public void onSkipClicked() {

                    }
                });
            }

            @Override
            public void onSkipClicked() {
                checkIntentOnAppLaunch();
            }
        });
    }

    /**
     * Copies only latitude and longitude into a Location with a fixed provider name; every other
     * Location field keeps its default.
     */
    private Location getLocation(Address address) {
        Location myLocation = new Location("Selected Location");
        myLocation.setLatitude(address.getLatitude());
        myLocation.setLongitude(address.getLongitude());
        return myLocation;
    }

    /**
     * Decides the onboarding step from the saved locations. One or more leads to launch-intent
     * handling, and none asks whether the user is at home. The No answer opens
     * AddLocationFragment, whose callback calls getAddresses again, so the question repeats until
     * a location is saved or another answer is picked.
     */
    private void getAddresses() {
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.locationList).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    // The body is cast to a list of Locations, and an empty list takes the
                    // question branch.
                    ArrayList<Locations> locationsArrayList = StaticMethods.dynamicCast(resource.data.body, ArrayList.class, Locations.class);
                    hideLoader();
                    if (locationsArrayList.size() > 0) {
                        checkIntentOnAppLaunch();
                    } else
                        DialogHelper.ShowSweetAlertDialog(getActivity(), R.drawable.home_icon, "", "Setup Later", "Are you at Home?", "Yes", "No", new AlertDialogInterface() {
                            @Override
                            public void onNegativeClicked() {
                                //No
                                getFragmentActivity().showFragment(AddLocationFragment.getInstance(false, AppFlowConstants.FROM_DASHBOARD, new AnyObjectReturnCallBack() {
                                    @Override
                                    public void onItemClick(Object object) {
                                        getAddresses();
                                    }
                                }));
                            }

                            @Override
                            public void onPositiveClicked() {
                                //Yes
                                atHome(true);

                            }

                            @Override
                            public void onSkipClicked() {
                                checkIntentOnAppLaunch();
                            }
                        });
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });

    }

    /**
     * Continues the at-home answer using selAddress. true opens AddLocationFragment prefilled with
     * the formatted address; false starts the booking flow from the current address. With no
     * address known yet, a location client is started once (guarded by isGettingAddress), and
     * onLocationChanged calls back here with the stored choice.
     */
    final void atHome(boolean ishome) {
        // Stored so that onLocationChanged can call atHome with the same answer once the fix
        // arrives.
        gettingHomeAddress = ishome;
        if (ishome) {
            if (selAddress != null) {
                isFromOnboardingFlow = true;
                getFragmentActivity().replaceFragmentWithBackstack(AddLocationFragment.getInstance(StaticMethods.getAddress(selAddress), AppFlowConstants.FROM_DASHBOARD, new AnyObjectReturnCallBack() {
                    @Override
                    public void onItemClick(Object object) {
                        // Once the location is saved, the back stack is cleared.
                        getFragmentActivity().clearBackStack();

                    }
                }), 200);
            } else if (!isGettingAddress)
                ((MainActivity) getContext()).checkLocationEnabled(() -> {
                    // The flag is set only when permission is granted, so without permission no
                    // fix is awaited and a later call can try again.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                        isGettingAddress = true;
                        buildGoogleApiClient();
                    }
                }, true);
        } else {
            if (selAddress != null) {
                isFromOnboardingFlow = true;
                BookingFlowModel bookingFlowModel = new BookingFlowModel();
                // The postal code comes from the zip field, which onLocationChanged filled from
                // the same fix unless the user has edited it since.
                selAddress.setPostalCode(edtZip.getText().toString().trim());
                bookingFlowModel.setSelAddress(selAddress);
                getActivityViewModel().getLocation().postValue(null);
                AppStore.getInstance().setBookingFlowModel(bookingFlowModel);
                AppStore.getInstance().getCurrentAddress().setValue(selAddress);
                AppStore.getInstance().isUserDetailSubmitted = false;
                // Uses the no-argument getLocation, which reads selAddress, unlike the onboarding
                // path that passes the picked Address.
                getFragmentActivity().replaceFragmentWithBackstack(ChooseTechnicianFromMapFragment.getInstance(true, getLocation(), dashboardPageList), 200);
            } else if (!isGettingAddress)
                ((MainActivity) getContext()).checkLocationEnabled(() -> {
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                        isGettingAddress = true;
                        buildGoogleApiClient();
                    }
                }, true);
        }
    }

    /**
     * With a stored user the notification button is shown; without one,
     * MainActivity.setProfileTitle(true) is called instead.
     */
    private void setTitleProfileHandling() {

        if (getActivityViewModel().getUserItem() != null) {
            titleBar.enableNotificationButton();
        } else {
            ((MainActivity) getActivity()).setProfileTitle(true);
        }
    }

    /**
     * Prompt with one text field for the phone number. The callback validates before any request,
     * and on a validation error the dialog stays open with the error on the field.
     */
    private void openMobileUpdateDialog() {
        EditTextDialog updateFragmentDialog = new EditTextDialog(getActivity(), new EditDialogCallback() {
            @Override
            public void onClick(EditTextDialog dialog, AppCompatEditText editText) {
                StaticMethods.hideSoftKeyboard(getActivity(), editText);
                if (editText.getText().toString().isEmpty()) {
                    editText.setError(getString(R.string.error_validation_null));
                } else if (editText.getText().toString().length() < 13) {
                    editText.setError("Invalid Phone Number");
                } else {
                    updateUserCall(editText.getText().toString(), dialog, editText);
                }
            }
        });
        updateFragmentDialog.show();
    }

    /**
     * Sends the number as the "phone" field. On success, the RootUser stored in preferences gets
     * the user from the response and is set on the activity view model, and the dialog closes. On
     * failure the dialog stays open for another try.
     */
    private void updateUserCall(String empName, EditTextDialog dialog, AppCompatEditText editText) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("phone", empName);
        getActivityViewModel().put(getContext(), params, WebServiceConstants.webServicesModel.updatePhoneNumber).observe(this, listResource -> {
            switch (listResource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // Reads the user saved under "user_pref_obj" and replaces only its user part,
                    // keeping the rest of the stored object.
                    RootUser rootUser = PreferencesManager.getObject("user_pref_obj", RootUser.class);
                    rootUser.setUser(StaticMethods.dynamicCast(listResource.data.body, User.class));
                    getActivityViewModel().setUserItem(rootUser);
                    makeSnackbar("Profile Updated Successfully");
                    dialog.dismiss();
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Fetches the dashboard start data. With a user and a non-empty token, it posts to
     * dashboardInit and handles invitations, the app version and the unread count. Otherwise it
     * only asks consumerVersion for the version prompt.
     */
    private void getUnreadNotifications() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("platform", "android");
        params.put("type", "consumer");
        if (getActivityViewModel().getUserItem() != null && getActivityViewModel().getUserItem().getUser() != null && getActivityViewModel().getUserItem().getToken() != null && !getActivityViewModel().getUserItem().getToken().isEmpty()) {
            getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.dashboardInit).observe(this, listResource -> {
                switch (listResource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        UnreadNotification unreadNotification = StaticMethods.dynamicCast(listResource.data.body, UnreadNotification.class);
                        // Invitation prompts are held back while the fragment under the "dialogue
                        // fragment" tag is a VideoDialog; the version check below still runs.
                        if (unreadNotification.invitations != null && unreadNotification.invitations.size() > 0 && !(((MainActivity) getContext()).getCurrentFragmentbyTag("dialogue fragment") instanceof VideoDialog)) {
                            // Several invitations open a dialog whose callback passes either one
                            // id or a list of ids. A single invitation shows a confirmation with
                            // the company name in bold orange.
                            if (unreadNotification.invitations.size() > 1)
                                DialogHelper.showDialogFragment(BindingContractorsDialog.getInstance(unreadNotification.invitations, new CallBack() {
                                    @Override
                                    public void onActionPerformed(int id) {
                                        submitInvitation(id);
                                    }

                                    @Override
                                    public void onActionPerformed(ArrayList list) {
                                        submitInvitation(list.toArray(new Integer[0]));
                                    }
                                }), getActivity());
                            else {
                                String companyName = unreadNotification.invitations.get(0).company_name;
                                Spannable content = StaticMethods.boldWithColor("Thanks for doing business with " + companyName + "! They’ve been added to your preferred contractor list. To unlink from this contractor, visit your settings. ", companyName, getResources().getColor(R.color.primaryOrange));
                                DialogHelper.ShowSweetAlertDialog(getActivity(), R.drawable.green_tick, "Preferred Contractor Linked Successfully", content, "Dismiss", new AlertDialogInterface() {
                                    @Override
                                    public void onNegativeClicked() {
                                        // Dismissing the confirmation submits the one contractor
                                        // id, so the link is sent from this callback.
                                        submitInvitation(unreadNotification.invitations.get(0).contractor_id);
                                    }

                                    @Override
                                    public void onPositiveClicked() {

                                    }

                                    @Override
                                    public void onSkipClicked() {

                                    }
                                });
                            }
                        }
                        // The prompt appears only when the installed version code is below the
                        // server build. Example: installed 40, build 45, last_critical_build 42
                        // gives the forced prompt; with last_critical_build 38, the server's
                        // is_critical flag decides.
                        if (unreadNotification.version != null && AppVersion.getInstance().GetAppVersion(getContext()).getVerCode() < unreadNotification.version.build) {
                            if (AppVersion.getInstance().GetAppVersion(getContext()).getVerCode() < unreadNotification.version.last_critical_build) {
                                // Forced case: the flag passed is true, and the negative callback
                                // opens the store link and finishes the activity.
                                DialogHelper.ShowSweetAlertDialogueForUpdate(getContext(), unreadNotification.version.title, unreadNotification.version.msg, true, "Update", "Dismiss", new AlertDialogInterface() {
                                    @Override
                                    public void onNegativeClicked() {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PLAYSTORE_URL));
                                        startActivity(intent);
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void onPositiveClicked() {

                                    }

                                    @Override
                                    public void onSkipClicked() {

                                    }
                                });
                            } else {
                                // Here the negative callback only opens the store link and leaves
                                // the activity running.
                                DialogHelper.ShowSweetAlertDialogueForUpdate(getContext(), unreadNotification.version.title, unreadNotification.version.msg, unreadNotification.version.is_critical, "Update", "Dismiss", new AlertDialogInterface() {
                                    @Override
                                    public void onNegativeClicked() {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PLAYSTORE_URL));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onPositiveClicked() {

                                    }

                                    @Override
                                    public void onSkipClicked() {

                                    }
                                });
                            }

                        }
                        // The count badge is only turned on here; a count of zero leaves the title
                        // bar as getTitleBar reset it.
                        if (unreadNotification.unread > 0) {
                            titleBar.enableOrDisableNotifContainer(View.VISIBLE, String.valueOf(unreadNotification.unread));
                        }

                        break;
                    case connection_error:
                        hideLoader();
                        makeSnackbar("Please check your internet connection.");
                        break;
                    default:
                        hideLoader();
                        break;
                }
            });
        } else {
            getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.consumerVersion).observe(this, listResource -> {
                switch (listResource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        // Without a user, only the version object comes back, and its build and
                        // critical fields are read directly.
                        UnreadNotification.AndoridVersion unreadNotification = StaticMethods.dynamicCast(listResource.data.body, UnreadNotification.AndoridVersion.class);
                        if (unreadNotification.version != null && AppVersion.getInstance().GetAppVersion(getContext()).getVerCode() < unreadNotification.build) {
                            if (AppVersion.getInstance().GetAppVersion(getContext()).getVerCode() < unreadNotification.last_critical_build) {
                                DialogHelper.ShowSweetAlertDialogueForUpdate(getContext(), unreadNotification.title, unreadNotification.msg, true, "Update", "Dismiss", new AlertDialogInterface() {
                                    @Override
                                    public void onNegativeClicked() {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PLAYSTORE_URL));
                                        startActivity(intent);
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void onPositiveClicked() {

                                    }

                                    @Override
                                    public void onSkipClicked() {

                                    }
                                });
                            } else {
                                DialogHelper.ShowSweetAlertDialogueForUpdate(getContext(), unreadNotification.title, unreadNotification.msg, unreadNotification.is_critical, "Update", "Dismiss", new AlertDialogInterface() {
                                    @Override
                                    public void onNegativeClicked() {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PLAYSTORE_URL));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onPositiveClicked() {

                                    }

                                    @Override
                                    public void onSkipClicked() {

                                    }
                                });
                            }

                        }
                        break;
                    // In this branch a connection error only hides the loader, with no snackbar.
                    case connection_error:
                        hideLoader();
                        break;
                    default:
                        hideLoader();
                        break;
                }
            });
        }
    }

    /**
     * Accepts either one Integer, wrapped in a one-element array, or an Integer[] from the list
     * callback; any other value fails the cast.
     */
    final void submitInvitation(Object id) {
        SubmitInvitationModel submitInvitationModel = null;
        if (id instanceof java.lang.Integer) {
            Integer[] item = {(Integer) id};
            submitInvitationModel = new SubmitInvitationModel(item);
        } else
            submitInvitationModel = new SubmitInvitationModel((Integer[]) id);
        submitInvitationCall(submitInvitationModel);
    }

    private void submitInvitationCall(SubmitInvitationModel submitInvitationModel) {
        // The token comes from the stored user. The timestamp keeps the first ten digits of the
        // millisecond clock, which is whole seconds while the value has 13 digits: 1234567890123
        // becomes "1234567890".
        submitInvitationModel._token = StaticMethods.getUserItem().token;
        submitInvitationModel.timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        getActivityViewModel().post(getContext(), submitInvitationModel, WebServiceConstants.webServicesModel.submitInvitationCall).observe(this, listResource -> {
            switch (listResource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // The server's message is shown as it comes.
                    makeSnackbar(listResource.data.message);
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Routes from the launching intent. A chat extra opens that chat and clears the intent so it
     * is not handled twice. Otherwise, unless isApplaunchFirstTime is set, the active job is
     * fetched once per MainActivity, guarded by hasRedirectFirstTime.
     */
    final void checkIntentOnAppLaunch() {
        if (getContext().getIntent() != null && getContext().getIntent().hasExtra(NotificationModel.CHAT)) {
            try{
                getFragmentActivity().resetDelay();
                String extra = getContext().getIntent().getStringExtra(NotificationModel.CHAT);
                // The extra holds JSON for a ChatInbox. A parse failure is caught and printed,
                // which leaves the intent in place.
                ChatInbox inbox = new Gson().fromJson(extra,ChatInbox.class);
                getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(inbox));
                getContext().setIntent(null);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (getContext().getIntent() != null && !getContext().getIntent().getBooleanExtra("isApplaunchFirstTime", false) && getContext().getIntent().hasExtra(NotificationModel.ACTION_BOOKING)) {
            // The booking branch and the general branch below each end in one active-job request.
            // The MainActivity flag keeps that to a single request even when this fragment's view
            // is rebuilt.
            if (!((MainActivity) getActivity()).hasRedirectFirstTime) {
                ((MainActivity) getActivity()).hasRedirectFirstTime = true;
                getTheActiveJobFromServer();
            }
        } else if (getContext().getIntent() != null && !getContext().getIntent().getBooleanExtra("isApplaunchFirstTime", false) && !((MainActivity) getActivity()).hasRedirectFirstTime) {
            ((MainActivity) getActivity()).hasRedirectFirstTime = true;
            getTheActiveJobFromServer();
        }
    }

    /**
     * Asks for the active job with the type, the platform and the app version name, then hands the
     * parsed ActiveJobs to checkActiveJobType.
     */
    private void getTheActiveJobFromServer() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "consumer");
        params.put("platform", "android");
        params.put("version", AppVersion.getInstance().GetAppVersion(getContext()).getVersion());
        getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.bookingOrderActive).observe(this, listResource -> {
            switch (listResource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    ActiveJobs activeJobs = StaticMethods.dynamicCast(listResource.data.body, ActiveJobs.class);
                    checkActiveJobType(activeJobs);
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Chooses where to jump by type, compared in lower case. For booking or order, a count above
     * one selects a history tab through AppStore (index 2 or 3), and a count of one opens its
     * landing screen. "both" opens ActiveJobDialogFragment, and a null or other type does nothing.
     */
    private void checkActiveJobType(ActiveJobs activeJobs) {
        // The answer may come within the dashboard's own transaction debounce, which would drop the jump.
        getFragmentActivity().resetDelay();
        if (activeJobs != null) {
            if (activeJobs.type != null && activeJobs.type.toLowerCase().equals("booking") && activeJobs.booking != null) {
                if (activeJobs.booking.count > 1) {
                    AppStore.getInstance().setFragmentNameAndIndex("Service & Repair\nHistory", 2, true);
                } else {
                    // A booking id that parses to 0 opens nothing.
                    if (Integer.parseInt(activeJobs.booking.id) != 0) {
                        getFragmentActivity().replaceFragmentWithBackstack(JobLandingFragment.newInstance(activeJobs.booking.id), 200);
                    }
                }
            } else if (activeJobs.type != null && activeJobs.type.toLowerCase().equals("order") && activeJobs.order != null) {
                if (activeJobs.order.count > 1) {
                    AppStore.getInstance().setFragmentNameAndIndex("Replacement Quote\nHistory", 3, true);
                } else {
                    getFragmentActivity().replaceFragmentWithBackstack(OrderLandingFragment.newInstance(activeJobs.order.id), 200);
                }
            } else if (activeJobs.type != null && activeJobs.type.toLowerCase().equals("both")) {
                DialogHelper.showDialogFragment(ActiveJobDialogFragment.getInstance(activeJobs), getContext());
            }
        }
    }

    /**
     * Attaches the drawable listener, and starts the service-area download only while the zip
     * field is empty.
     */
    @Override
    public void setEvents() {
        edtZip.setDrawableClickListener(new DraweListner(edtZip));
        if (edtZip != null && edtZip.getText().toString().trim().isEmpty()) {
            getGeoJson();
        }
    }

    /**
     * Passes the screen width in pixels to the adapter and routes card taps into onItemCheck. The
     * list is rebuilt or restored first, because setDashBoardList can replace the list object.
     */
    private void setViewPager() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displaywidth = displayMetrics.widthPixels;
        //Set Page List
        setDashBoardList(getActivityViewModel() != null && getActivityViewModel().getUserItem() != null ? getActivityViewModel().getUserItem() : null);
        adapter = new DashboardPageAdapter(getActivity(), displaywidth, dashboardPageList, new DashboardPageCallBack() {
            @Override
            public void onItemClick(Object object, boolean isCheck) {
                onItemCheck((DashboardPageModel) object, isCheck);
            }
        });

        //set your page adapter obj to adapter property.
        recyclerView.setOrientation(DSVOrientation.HORIZONTAL);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Whatever the flag, every card whose name matches the tapped one (ignoring case) is marked
     * and all others are cleared, then the adapter redraws.
     */
    private void onItemCheck(DashboardPageModel dashboardPageModel, boolean isCheck) {
        for (int i = 0; i < dashboardPageList.size(); i++) {
            DashboardPageModel model = dashboardPageList.get(i);
            if (isCheck) {
                if (model.name.equalsIgnoreCase(dashboardPageModel.name))
                    dashboardPageList.get(i).isCheck = true;
                else
                    dashboardPageList.get(i).isCheck = false;
            } else {
                if (model.name.equalsIgnoreCase(dashboardPageModel.name))
                    dashboardPageList.get(i).isCheck = true;
                else
                    dashboardPageList.get(i).isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * After a view rebuild, the list is parsed back from savedState and keeps the earlier
     * selection. On a first view it holds a single checked "Service and Repair" card.
     */
    public void setDashBoardList(RootUser rootUser) {
        if (savedState != null) {
            Type listType = new TypeToken<ArrayList<DashboardPageModel>>() {
            }.getType();
            dashboardPageList = new Gson().fromJson(savedState.getString("List"), listType);
        } else {
            dashboardPageList.clear();
            dashboardPageList.add(new DashboardPageModel("Service and Repair", R.drawable.repair_system, true));
        }
    }

    /**
     * Saves the trimmed zip on MainActivity before validation, so the value is kept even when the
     * checks below stop the flow.
     */
    @OnClick(R.id.ok_btn)
    public void onViewClicked() {
        ((MainActivity) getContext()).postalCode = edtZip.getText().toString().trim();
        onButtonClick();
    }

    /**
     * Checks in order: pending location fix, empty zip, then no card chosen. When selAddress
     * already carries the typed postal code it is used as is; any other zip goes through
     * getLatLngFromZipCode.
     */
    private void onButtonClick() {
        String checkMode = getChecked();
        // A visible progress bar means a fix is still pending, so the region message is shown
        // instead of going on.
        if (progressBar.getVisibility() == View.VISIBLE) {
            DialogHelper.ShowSweetAlertDialogue(getActivity(), "Zip Code", "Sorry! We are not operating in this region for now , but we will be there soon.", "Ok");
        } else if (!Validation.getInstance().checkContentCount(edtZip.getText().toString().trim())) {
            makeSnackbar("Please enter a zip code to continue");
        } else if (checkMode == null) {
            DialogHelper.ShowSweetAlertDialogue(getContext(), "Zip Code", "Please select an option to continue", "OK");
        } else if (selAddress != null && selAddress.getPostalCode() != null && selAddress.getPostalCode().equalsIgnoreCase(edtZip.getText().toString().trim())) {
            // Example: a fix fills selAddress and the field with postal code 12345, so pressing OK
            // with 12345 takes this branch, while typing 54321 geocodes the new zip.
            LatLng latLng = new LatLng(selAddress.getLatitude(), selAddress.getLongitude());
            if (!checkLocationExist(latLng)) {
                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Zip Code", "Sorry! We are not operating in this region for now , but we will be there soon.", "Ok");
            } else if (checkMode.equalsIgnoreCase("Service and Repair")) {
                BookingFlowModel bookingFlowModel = new BookingFlowModel();
                // The postal code is set from the field, the same value compared above.
                selAddress.setPostalCode((edtZip.getText().toString().trim()));
                bookingFlowModel.setSelAddress(selAddress);
                getActivityViewModel().getLocation().postValue(null);
                AppStore.getInstance().setBookingFlowModel(bookingFlowModel);
                AppStore.getInstance().getCurrentAddress().setValue(selAddress);
                AppStore.getInstance().isUserDetailSubmitted = false;
                getFragmentActivity().replaceFragmentWithBackstack(ChooseTechnicianFromMapFragment.getInstance(getLocation(), dashboardPageList), 200);
            } else if (checkMode.equalsIgnoreCase("New System Quote")) {
                openSystemQuote();
            }
        } else {
            getLatLngFromZipCode(checkMode, edtZip.getText().toString().trim());
        }
    }

    private void openSystemQuote() {
        tag_link_contractor();
    }

    /**
     * Falls back to 0.0, 0.0 when no address is known.
     */
    public Location getLocation() {
        Location myLocation = new Location("Selected Location");
        myLocation.setLatitude(selAddress != null ? selAddress.getLatitude() : 0.0);
        myLocation.setLongitude(selAddress != null ? selAddress.getLongitude() : 0.0);
        return myLocation;

    }

    /**
     * Fetches contractor users and shows them in NewQuoteDialog. The dialog's action opens the
     * order web link with those users and the order_init value from the boot-up data.
     */
    private void tag_link_contractor() {
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.tag_link_contractor).observe(this, listResource -> {
            switch (listResource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    ArrayList<User> users = StaticMethods.dynamicCast(listResource.data.body, ArrayList.class, User.class);
                    new NewQuoteDialog(getActivity(), users, () -> {
                      StaticMethods.openWebLink(getActivity(), users, null, null, AppStore.getInstance().getBootUpData().order_init);
                    }).show();
                    break;
                case connection_error:
                    hideLoader();
                    makeToast("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Returns the first checked card name, or null when none is checked, which onButtonClick
     * reports as no option selected.
     */
    private String getChecked() {
        for (DashboardPageModel model : dashboardPageList) {
            if (model.isCheck) {
                return model.name;
            }
        }
        return null;
    }

    /**
     * Handles taps on the zip field's drawables; only LEFT acts, and any other position is
     * ignored.
     */
    private class DraweListner implements DrawableClickListener {
        EditTextDrawbleListner editTextDrawbleListner;

        DraweListner(EditTextDrawbleListner editTextDrawbleListner) {
            this.editTextDrawbleListner = editTextDrawbleListner;
        }

        @Override
        public void onClick(DrawablePosition target) {
            switch (target) {
                case LEFT:
                    ((MainActivity) getContext()).postalCode = edtZip.getText().toString().trim();
                    ((MainActivity) getContext()).checkLocationEnabled(() -> {
                        // With permission, a new client replaces any earlier one and the service
                        // area is fetched again for the region check.
                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                            buildGoogleApiClient();
                            getGeoJson();
                        }
                    }, true);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the location updates with the view they fill; inits asks again for a new view.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
        // The list is serialised so setDashBoardList can restore the selection when the view is
        // rebuilt.
        savedState = new Bundle();
        savedState.putString("List", new Gson().toJson(dashboardPageList));
    }

    /**
     * Downloads the service-area GeoJSON and keeps it both here and on MainActivity. An exception
     * while starting the request sets isLocationExist to true and hides the loader.
     */
    private void getGeoJson() {
        try {
            String url = AppConstants.GEOJSON_URL + "frontend/service-area.geojson";
            if (url == null) {
                isLocationExist = true;
                return;
            }
            // Url ends with slash...
            if (!url.endsWith("/")) {
                // Example: a URL ending in "frontend/service-area.geojson" becomes
                // "frontend/service-area.geojson/".
                url = url + "/";
            }
            getActivityViewModel().get_geo_json(url, getContext()).observe(this, resourceGeoJson -> {
                switch (resourceGeoJson.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        // The result is shared with MainActivity through its geoJson field as
                        // well.
                        geoJson = resourceGeoJson.data;
                        ((MainActivity) getContext()).geoJson = geoJson;
                        break;
                    case connection_error:
                        hideLoader();
                        makeToast("Please check your internet connection.");
                        break;
                    default:
                        hideLoader();
                        break;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            isLocationExist = true;
            hideLoader();
        }
    }

    /**
     * Geocodes the typed zip and uses only the first result. A usable result replaces selAddress
     * with a US-locale Address carrying the coordinates and formatted line. The point is then
     * checked against the service area, and the chosen mode goes on as in onButtonClick.
     */
    public void getLatLngFromZipCode(final String checkMode, final String address) {
        getActivityViewModel().getLatLngFromZipCode(address, getActivity()).observe(this, geoLocationModelResource -> {
            switch (geoLocationModelResource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    if (geoLocationModelResource.data != null) {
                        com.obrevan.android.models.geoLocationModel.Location location = null;
                        // The first result must have a geometry location. Otherwise location stays
                        // null, the region message is shown, and selAddress keeps its earlier
                        // value.
                        if (!geoLocationModelResource.data.results.isEmpty() && geoLocationModelResource.data.results.get(0) != null && geoLocationModelResource.data.results.get(0).geometry.location != null) {
                            location = geoLocationModelResource.data.results.get(0).geometry.location;
                            selAddress = new Address(Locale.US);
                            selAddress.setLatitude(location.lat);
                            selAddress.setLongitude(location.lng);
                            selAddress.setAddressLine(0, geoLocationModelResource.data.results.get(0).formatted_address);
                        }
                        if (location == null) {
                            DialogHelper.ShowSweetAlertDialogue(getActivity(), "Zip Code", "Sorry! We are not operating in this region for now , but we will be there soon.", "Ok");
                        } else {
                            LatLng latLng = new LatLng(location.lat, location.lng);
                            if (!checkLocationExist(latLng)) {
                                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Zip Code", "Sorry! We are not operating in this region for now , but we will be there soon.", "Ok");
                            } else if (checkMode.equalsIgnoreCase("Service and Repair")) {
                                BookingFlowModel bookingFlowModel = new BookingFlowModel();
                                // The postal code is taken from the field, because the geocoded
                                // Address only carries coordinates and an address line.
                                selAddress.setPostalCode((edtZip.getText().toString().trim()));
                                bookingFlowModel.setSelAddress(selAddress);
                                AppStore.getInstance().getCurrentAddress().setValue(selAddress);
                                getActivityViewModel().getLocation().postValue(null);
                                AppStore.getInstance().setBookingFlowModel(bookingFlowModel);
                                AppStore.getInstance().isUserDetailSubmitted = false;
                                getFragmentActivity().replaceFragmentWithBackstack(ChooseTechnicianFromMapFragment.getInstance(getLocation(), dashboardPageList), 200);
                            } else if (checkMode.equalsIgnoreCase("New System Quote")) {
                                openSystemQuote();
                            }
                        }
                    }
                    break;
                // The loader is hidden on a connection error here, like the other calls.
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Tests the point against each feature's polygon with PolyUtil.containsLocation using geodesic
     * edges, and stops at the first hit. An exception while reading polygons counts as inside.
     * Without loaded polygons it starts a download and answers false, so an OK press before the
     * download ends shows the region message.
     */
    private boolean checkLocationExist(LatLng latLng) {
        isLocationExist = false;
        if (geoJson != null && geoJson.features != null) {
            try {
                for (Features f :
                        geoJson.features) {

                    if (PolyUtil.containsLocation(latLng, f.getLatLngs(), true)) {

                        isLocationExist = true;
                        break;
                    }
                }
                return isLocationExist;
            } catch (Exception ex) {
                ex.printStackTrace();
                isLocationExist = true;
            }
        } else {
            getGeoJson();
            isLocationExist = false;
        }
        return isLocationExist;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }

    private void buildGoogleApiClient() {
        // A client built earlier stops its updates; the new one takes them over.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
        mGoogleApiClient = new GoogleApiClient.Builder(getFragmentActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // connect returns at once; onConnected or onConnectionFailed follows later on this
        // instance.
        mGoogleApiClient.connect();
    }

    /**
     * Requests updates with the high-accuracy request and this fragment as the listener, so fixes
     * keep arriving in onLocationChanged. Without fine location permission, the progress bar is
     * hidden so the OK button is not held back.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(1000);
            mLocationRequest.setFastestInterval(1000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            LocationRequest highAccuracyRequest = new LocationRequest();
            highAccuracyRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            builder.addLocationRequest(highAccuracyRequest);
            builder.build();

            // Request location updates
            if (ContextCompat.checkSelfPermission(getFragmentActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, highAccuracyRequest, this);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides the progress bar so onButtonClick stops treating a fix as pending.
     */
    @Override
    public void onConnectionSuspended(int i) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Same for a failed connection, after which no fix arrives from this client.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates run until the view is destroyed, so each new fix schedules another geocode and
        // may overwrite selAddress and the zip field.
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        new Thread(() -> {
            // The geocoder may wait on the network, so the lookup runs on a background thread and
            // the answer is handled on the main thread. A failed lookup leaves the list null,
            // which the catch below handles like an empty one.
            List<Address> found = null;
            try {
                // Asks for at most one address for the fix.
                found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // This copy is effectively final, which the lambda below needs, because found is
            // reassigned above.
            List<Address> listAddresses = found;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The answer is handled 500 ms after the lookup, so the fragment may have been
                    // detached by then; getActivity() would be null.
                    if (!isAdded()) return;
                    try {
                        // An empty result makes get(0) throw, which lands in the generic catch and
                        // only hides the progress bar.
                        selAddress = listAddresses.get(0);
                        String address = listAddresses.get(0).getPostalCode();
                        // A result without a postal code still replaces selAddress, but leaves the
                        // field and the shared current address unchanged.
                        if (address != null) {
                            AppStore.getInstance().getCurrentAddress().setValue(selAddress);
                            edtZip.setText(address);
                        }
                        // Resumes the at-home step that asked for this fix, then clears the flag
                        // so later fixes do not repeat it.
                        if (isGettingAddress) {
                            atHome(gettingHomeAddress);
                        }
                        isGettingAddress = false;
                        if (progressBar != null)
                            progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        if (progressBar != null)
                            progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            }, 500);
        }).start();
    }

    /**
     * Asks the server whether the user has services. Only an explicit false under "service_exists"
     * starts onboarding; a missing body or key, or true, goes to launch-intent handling.
     */
    private void checkServicesExist() {
        getActivityViewModel().postQuery(getActivity(), null, WebServiceConstants.webServicesModel.servicesExists).observe(this, listResource -> {
            switch (listResource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    JsonObject jsonObject = null;
                    if (listResource.data != null && listResource.data.body != null)
                        jsonObject = StaticMethods.dynamicCast(listResource.data.body, JsonObject.class);
                    if (jsonObject != null && jsonObject.has("service_exists") && !jsonObject.get("service_exists").getAsBoolean()) {
                        onboardingOperations();
                    } else {
                        checkIntentOnAppLaunch();
                    }
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }
}
