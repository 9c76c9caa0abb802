/*
 * Hosts the app's fragments and the side navigation drawer, and reacts to push notifications,
 * location updates and version checks. A menu tap is only recorded when the drawer closes; the
 * drawer's DrawerScreenOpen object then notifies this activity, and openSideMenuFragment clears
 * the back stack and shows the chosen screen. Notification intents, whether from launch or
 * onNewIntent, and LiveData broadcasts from AppStore open chat, order, booking or appointment
 * screens. Location flows run through the Play services client and the Places autocomplete screen,
 * whose results come back in onActivityResult under the two request codes. Session expiry clears
 * the stored state, keeps a few values, and restarts at the splash screen.
 */
package com.obrevan.android.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.dialogs.NewSystemQuoteOrderDialog;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.fragments.ChatingListFragment;
import com.obrevan.android.fragments.ContactUsFragment;
import com.obrevan.android.fragments.DashboardFragment;
import com.obrevan.android.fragments.JobLandingFragment;
import com.obrevan.android.fragments.LoginFragment;
import com.obrevan.android.fragments.NotificationFragment;
import com.obrevan.android.fragments.ProfileManagementFragment;
import com.obrevan.android.fragments.ServiceAgreementListFragment;
import com.obrevan.android.fragments.SettingsFragment;
import com.obrevan.android.fragments.UsefulTipsFragment;
import com.obrevan.android.fragments.WorkHistoryFragment;
import com.obrevan.android.fragments.location.AddLocationFragment;
import com.obrevan.android.fragments.orderflow.OrderLandingFragment;
import com.obrevan.android.fragments.orderflow.OrderListingFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.LocationPickerListener;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.Appointment;
import com.obrevan.android.models.BootMeUpModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.DrawerScreenOpen;
import com.obrevan.android.models.GoogleNearBySearchListItem;
import com.obrevan.android.models.NotificationHandler;
import com.obrevan.android.models.NotificationModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.SideMenuItem;
import com.obrevan.android.models.SubmitInvitationModel;
import com.obrevan.android.models.UnreadNotification;
import com.obrevan.android.models.geoLocationModel.Geometry;
import com.obrevan.android.models.geojsonmodel.GeoJson;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.networks.WebServiceFactory;
import com.obrevan.android.notification.MyFirebaseMessagingService;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.AppVersion;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.PlacesFieldSelector;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.utils.permissionutils.PermissionResult;
import com.obrevan.android.viewholders.MenuItemHolder;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import hotchemi.android.rate.AppRate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends FragmentHandlingActivity implements Observer, EfficientAdapter.OnItemClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    public NotificationHandler notificationHandler;
    @BindView(R.id.view_titlebar)
    public TitleBar titleBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    @BindView(R.id.frame_main)
    FrameLayout frameMain;
    @BindView(R.id.profile_layout)
    LinearLayout profileLayout;
    @BindView(R.id.progressBar)
    RelativeLayout progressBar;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.name_user)
    TextView nameUser;
    @BindView(R.id.email_user)
    TextView emailUser;
    @BindView(R.id.login_view)
    ConstraintLayout login_view;
    @BindView(R.id.login_txt)
    TextView login_txt;
    /**
     * Last geocoded address from onLocationChanged; it is written on a background thread.
     */
    public Address setAddress;
    /**
     * Callback saved by checkLocationEnabled while the settings dialog is open, and used again
     * when REQUEST_CHECK_SETTINGS returns.
     */
    public WorkCompletedInterface settingsInterface;
    public LocationRequest mLocationRequest;
    /**
     * Postal code of the last geocoded address; when it is null the address is not posted to
     * AppStore.
     */
    public String postalCode;
    public boolean hasRedirectFirstTime = false;
    /**
     * Index in menuList of the highlighted drawer entry; -1 means none, and the highlight then
     * falls back to index 0. openSideMenuFragment compares against it to skip re-opening the
     * current screen, and sessionExpired resets it.
     */
    public int selectedPosition = -1;
    /**
     * Service-area polygons loaded by getGeoJson; the field stays null until a successful response
     * arrives.
     */
    public GeoJson geoJson = null;
    public boolean isLocationExist = false;
    /**
     * Starts false; setProfileTitle sets it after the first call so that the login overlay is
     * toggled automatically only once.
     */
    boolean isFirsTimeProfileTitle;
    /**
     * Listener for one pending place search; onActivityResult clears it after use, so each
     * openPlaceSearch call serves one result.
     */
    LocationPickerListener locationPickerListener;
    GoogleApiClient mGoogleApiClient;
    EfficientRecyclerAdapter mAdp;
    /**
     * Title of the highlighted menu entry, matched against item names in setSelection.
     */
    String fragmentName = "";
    /**
     * Set in onPause and read in onResume, so that unread notifications and the version check are
     * refreshed only after the activity has been in the background.
     */
    boolean comefrombackground = false;
    /**
     * Request code for the Places autocomplete activity, checked in onActivityResult.
     */
    private int REQUEST_PLACE_PICKER = 1;
    /**
     * Request code for the location-settings resolution dialog started in checkLocationEnabled.
     */
    private int REQUEST_CHECK_SETTINGS = 823;
    private AppStore appStore;
    private DrawerScreenOpen drawerScreenOpen;
    private Observable observable;

    /**
     * Drawer entries shown by mAdp; index 1 and the last index have special rules in
     * selectedUISet.
     */
    ArrayList<SideMenuItem> menuList = new ArrayList<SideMenuItem>();

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before any step below reads them, and the observer is added before
        // initActivity, so a notification raised while the default Dashboard entry is set up
        // reaches update.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        appStore = AppStore.getInstance();
        drawerScreenOpen = appStore.initDrawerScreenObject();
        observable = drawerScreenOpen;
        drawerScreenOpen.addObserver(this);
        setMenuDrawerListener();
        setAppRateOperations();
        initActivity();
    }

    @Override
    public void setDefaulFragment() {
        // Position 0 matches Dashboard, which is first in both menu lists built by getMenuList.
        appStore.setFragmentNameAndIndex("Dashboard", 0, true);
    }

    @Override
    public boolean SetBackButtonFunctionality() {
        // Back navigation is handled by the base class's actionBack; the result is returned
        // unchanged.
        return actionBack();
    }

    @Override
    public void setCountforActionTillBack(Integer count) {
        // Stores the count in the base class's field, where actionBack-related logic reads it.
        this.count = count;
    }

    @Override
    public Integer getCountforActionTillBack() {
        return count;
    }

    @Override
    public void showLoader() {
        // progressBar is a full overlay layout, so showing it covers the screen while a request
        // runs.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.profile_layout)
    public void onViewClicked() {
        // Tapping the drawer header always pushes a new profile screen onto the back stack.
        replaceFragmentWithBackstack(new ProfileManagementFragment());
    }

    @SuppressLint("WrongConstant")
    @Override
    public void update(Observable o, Object arg) {
        // Only DrawerScreenOpen notifications are handled; its title and position feed
        // openSideMenuFragment, which returns early if the position is already selected.
        if (o instanceof DrawerScreenOpen) {
            DrawerScreenOpen drawerScreenOpen = (DrawerScreenOpen) o;

            openSideMenuFragment(drawerScreenOpen.getTitle(), drawerScreenOpen.getPosition());
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(EfficientAdapter adapter, View view, Object item, int position) {

        // The drawer is closed first; its onDrawerClosed callback calls notifiyDataChanged, so the
        // screen change happens after the close, not at the tap.
        drawerLayout.closeDrawer(Gravity.LEFT);
        SideMenuItem sideMenuItem=(SideMenuItem)item;
        // The item name is the menu title, which must match a case in openSideMenuFragment
        // exactly, including the embedded newline.
        appStore.setFragmentNameAndIndex(sideMenuItem.itemName,position,false);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs after buildGoogleApiClient's connect succeeds.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        // Updates are requested only with fine-location permission; without it the loader is
        // hidden so the screen does not stay blocked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } else {
            // No location update will arrive in this case, so the loader is cleared here instead
            // of in onLocationChanged.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Both the suspend and failure callbacks only hide the loader; no retry or reconnect
        // happens here.
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onLocationChanged(Location location) {
        // The geocoder may wait on the network, so the lookup runs on a background thread; the
        // loader and the shared address are updated on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Geocoder geoCoder = new Geocoder(MainActivity.this, Locale.getDefault());
                    // Only the first address matching the coordinates is used
                    List<Address> addresses = geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // If the geocoder returns an empty list, get(0) throws and the generic catch
                    // below hides the loader instead.
                    setAddress = addresses.get(0);
                    postalCode = addresses.get(0).getPostalCode();
                    if (postalCode != null) {
                        // postValue is used because this runs off the main thread; observers of
                        // the current address receive it on the main thread.
                        AppStore.getInstance().getCurrentAddress().postValue(setAddress);
                    }
                    // All three paths hide the loader, so a location fix always ends the wait
                    // whether or not the lookup worked.
                    if (progressBar != null) {
                        runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                    }
                } catch (IOException e) {

                    if (progressBar != null) {
                        runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                    }
                    e.printStackTrace();
                } catch (Exception e) {

                    if (progressBar != null) {
                        runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                    }
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Place results are used only when the picker returned RESULT_OK and the visible fragment
        // is AddLocationFragment; a cancelled search leaves locationPickerListener set.
        if (requestCode == REQUEST_PLACE_PICKER) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                if (place.getLatLng() != null && getCurrentFragment() instanceof AddLocationFragment) {
                    if (place != null) {
                        // Builds the app's own Location and Geometry models from the place
                        // coordinates, so listeners receive the same GoogleNearBySearchListItem
                        // type as nearby-search results.
                        com.obrevan.android.models.geoLocationModel.Location location = new com.obrevan.android.models.geoLocationModel.Location(place.getLatLng().latitude, place.getLatLng().longitude);
                        Geometry geometry = new Geometry(location);
                        // place_id holds the name of the first address component, or stays empty
                        // when the place has no components.
                        String place_id = "";
                        if (place.getAddressComponents() != null && !place.getAddressComponents().asList().isEmpty()) {
                            place_id = place.getAddressComponents().asList().get(0).getName();
                        }
                        GoogleNearBySearchListItem googleNearBySearchListItem = new GoogleNearBySearchListItem(geometry, "", place.getAddress(), "", "", place_id);
                        if (locationPickerListener != null) {
                            locationPickerListener.onLocationSelected(googleNearBySearchListItem);
                        }
                        // Clearing it makes the listener one-shot; a new openPlaceSearch call is
                        // needed for the next pick.
                        locationPickerListener = null;
                    }
                }
            }
        } else if (requestCode == REQUEST_CHECK_SETTINGS) {
            // Re-checks the settings after the dialog closes, with openResolver false, so a
            // refusal does not open the dialog again; settingsInterface runs only if the settings
            // are now satisfied.
            new Handler().post(() -> checkLocationEnabled(settingsInterface, false));
        } else {
            // Other request codes go to the base class and to fragments that started activities
            // themselves.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Notification intents carry their payload as a JSON string under one of these keys; only
        // the first key found in this order is handled.
        if (intent.hasExtra(NotificationModel.CHAT)) {
            try {
                // The chat screen is not opened again when one is already on top, or when no
                // fragment is showing yet.
                if (getCurrentFragment() != null && !(getCurrentFragment() instanceof ChatFragment)) {
                    String string = intent.getStringExtra(NotificationModel.CHAT);

                    // Parse errors from Gson are caught below, so a malformed chat payload is only
                    // logged.
                    ChatInbox m = new Gson().fromJson(string, ChatInbox.class);

                    replaceFragmentWithBackstack(ChatFragment.newInstance(m));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (intent.hasExtra(NotificationModel.ORDER)) {
            String string = intent.getStringExtra(NotificationModel.ORDER);
            NotificationModel model = new Gson().fromJson(string, NotificationModel.class);
            if (getCurrentFragment() != null && !(getCurrentFragment() instanceof OrderLandingFragment)) {
                // getIndex returns -1 when the fragment is not in the back stack; otherwise index
                // plus one goes to actionBackTill, for example a match at 2 gives
                // actionBackTill(3).
                int index = ((MainActivity) context).getIndex("com.obrevan.android.fragments.orderflow.OrderLandingFragment");

                if (index != -1) {
                    ++index;
                    ((MainActivity) context).actionBackTill(index);
                } else {

                    // resetDelay runs before the delayed replace, which opens the order screen
                    // after 200 ms.
                    resetDelay();
                    replaceFragmentWithBackstack(OrderLandingFragment.newInstance(model.getOrder().id), 200);
                }
            }

        } else if (intent.hasExtra(NotificationModel.ACTION_BOOKING)) {
            String string = intent.getStringExtra(NotificationModel.ACTION_BOOKING);
            NotificationModel model = new Gson().fromJson(string, NotificationModel.class);
            // Same handling as the order case, but for booking notifications and the job landing
            // screen.
            if (getCurrentFragment() != null && !(getCurrentFragment() instanceof JobLandingFragment)) {
                int index = ((MainActivity) context).getIndex("com.obrevan.android.fragments.JobLandingFragment");
                if (index != -1) {
                    ++index;
                    ((MainActivity) context).actionBackTill(index);
                } else {
                    resetDelay();
                    replaceFragmentWithBackstack(JobLandingFragment.newInstance(model.getBooking().id), 200);
                }
            }
        } else if (intent.hasExtra(NotificationModel.APPOINTMENT)) {
            String string = intent.getStringExtra(NotificationModel.APPOINTMENT);

            NotificationModel model = new Gson().fromJson(string, NotificationModel.class);
            // The video dialog opens only when the payload holds an appointment with a video;
            // company and logo fall back to empty strings when missing or empty.
            if (model.appointment != null && model.getAppointment().video != null) {
                // The dialog plays the bundled raw video by its resource URI, not the
                // appointment's video field.
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.more_video);
                Appointment appointment = model.getAppointment();
                if (appointment != null) {
                    DialogHelper.showDialogFragment(VideoDialog.getInstance(false, true, 15, 5, appointment.company != null && !appointment.company.isEmpty() ? appointment.company : "", appointment.logo != null && !appointment.logo.isEmpty() ? appointment.logo : "", uri.toString(), MainActivity.this), MainActivity.this);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only when no sweet alert dialog is visible; if one is showing,
        // comefrombackground stays true and the refresh is tried again on the next resume.
        if (comefrombackground && DialogHelper.sweetAlertDialog != null && !DialogHelper.sweetAlertDialog.isShowing()) {
            comefrombackground = false;
            // Logged-out users get no refresh here, even though GteUnreadNotifications has a
            // logged-out branch.
            if(StaticMethods.getUserItem()!=null)
            {
                GteUnreadNotifications();
            }
        } else if (comefrombackground && DialogHelper.sweetAlertDialog == null) {
            comefrombackground = false;
            if(StaticMethods.getUserItem()!=null)
            {
                GteUnreadNotifications();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on every pause, including a pause caused by an activity started from here, such as
        // the place picker or the settings dialog.
        comefrombackground = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // drawerScreenOpen comes from AppStore.getInstance(); removing the observer stops it from
        // calling update on a destroyed activity.
        observable.deleteObserver(this);
        // Disconnecting also removes the location updates requested in onConnected.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
    }

    private void setTitleBar() {
        // The menu button opens the drawer, back goes through SetBackButtonFunctionality, and
        // logout asks before leaving the quote flow; the search listener does nothing.
        titleBar.enableMenu().setMenuListener(v -> {
            drawerLayout.openDrawer(Gravity.START);

        });
        titleBar.setBackListener(v -> {
            this.SetBackButtonFunctionality();
        });

        titleBar.setSearchListener(v -> {
        });
        titleBar.setLogoutListener(v -> {

            logoutFromInstantQuoteDialogue();
        });
        titleBar.setNotificationListener(v -> {
            // Notifications open after a 200 ms delay, pushed onto the back stack.
            replaceFragmentWithBackstack(new NotificationFragment(), 200);
        });
    }

    private void setMenuDrawerListener() {
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // This is where a menu selection made in onItemClick is applied, through update
                // and openSideMenuFragment.
                drawerScreenOpen.notifiyDataChanged();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    public void buildGoogleApiClient() {
        // Connection results arrive in onConnected or onConnectionFailed; until this is called
        // mGoogleApiClient is null, which onDestroy checks for.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    public void initActivity() {
        // Order matters: broadcasts are observed before onNewIntent handles the launch intent, and
        // setSideMenu builds mAdp before anything calls setSelection or selectedUISet.
        setCloseDialogEnabled(true);
        setParentView(drawerLayout);
        setBrodCasts();
        setListners();
        titleBar.setDrawer(drawerLayout);
        setCloseDialogEnabled(true);
        setSideMenu();
        setEvents();
        // The launch intent goes through the same path as later notification taps, so a
        // notification that starts the app opens its screen.
        onNewIntent(getIntent());
        callBootMeUp();

    }

    public void getMenuList() {
        // menuList is replaced with a new list at the end, not filled in place.
        menuList.clear();
        ArrayList<SideMenuItem> list = new ArrayList<>();

        // Logged-out users get 5 entries and logged-in users 10; in both lists Store is index 1
        // and Share is last, which selectedUISet relies on.
        if (getActivityViewModel().getUserItem() == null) {
            list.add(new SideMenuItem(R.drawable.dashboard_icon_android, "Dashboard"));
            list.add(new SideMenuItem(R.drawable.store_icon, "Store"));
            list.add(new SideMenuItem(R.drawable.contactus_icon, "Contact Us"));
            list.add(new SideMenuItem(R.drawable.usefultips, "Useful Tips"));
            list.add(new SideMenuItem(R.drawable.share_icon, "Share"));
        } else {
            list.add(new SideMenuItem(R.drawable.dashboard_icon_android, "Dashboard"));
            list.add(new SideMenuItem(R.drawable.store_icon, "Store"));
            list.add(new SideMenuItem(R.drawable.work_history_icon, "Service & Repair\nHistory"));
            list.add(new SideMenuItem(R.drawable.menu_order, "Replacement Quote\nHistory"));
            list.add(new SideMenuItem(R.drawable.service_agreement, "Agreement Manager"));
            list.add(new SideMenuItem(R.drawable.messages_icon, "Messages"));
            list.add(new SideMenuItem(R.drawable.settings_icon, "Settings"));
            list.add(new SideMenuItem(R.drawable.contactus_icon, "Contact Us"));
            list.add(new SideMenuItem(R.drawable.usefultips, "Useful Tips"));
            list.add(new SideMenuItem(R.drawable.share_icon, "Share"));
        }
        menuList = list;
    }

    private void GteUnreadNotifications() {

        // Both requests send platform and type; a TreeMap keeps the parameters in key order.
        TreeMap map = new TreeMap<>();
        map.put("platform", "android");
        map.put("type", "consumer");

        // The dashboardInit call needs a user with a non-empty token; otherwise only the public
        // consumerVersion endpoint is queried.
        if (getActivityViewModel().getUserItem() != null && getActivityViewModel().getUserItem().getUser() != null && getActivityViewModel().getUserItem().getToken() != null && !getActivityViewModel().getUserItem().getToken().isEmpty()) {
            getActivityViewModel().post(this, map, WebServiceConstants.webServicesModel.dashboardInit).observe(this, resource -> {
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        // The response body is cast to UnreadNotification; only its version block
                        // is used here.
                        UnreadNotification unreadNotification = StaticMethods.dynamicCast(resource.data.body, UnreadNotification.class);
                        if(unreadNotification.version!=null) {
                            // Prompts only when the installed version code is below the latest
                            // build. For example, installed 40, build 42 and last_critical_build
                            // 41 give a dialog flagged true; with installed 41, 41 < 41 fails, so
                            // the server's is_critical flag is used instead.
                            if(AppVersion.getInstance().GetAppVersion(this).getVerCode()<unreadNotification.version.build)
                            {
                                if(AppVersion.getInstance().GetAppVersion(this).getVerCode()<unreadNotification.version.last_critical_build)
                                {
                                    // Builds below last_critical_build always get true in place of
                                    // the server's is_critical flag.
                                    DialogHelper.ShowSweetAlertDialogueForUpdate(this,unreadNotification.version.title,unreadNotification.version.msg, true,"Update", "Dismiss", new WorkCompletedInterface() {
                                        @Override
                                        public void onCompleted() {
                                            final String appPackageName = getPackageName();
                                            try {
                                                // Opens the app's store page through the market
                                                // scheme, and falls back to the web URL when no app
                                                // handles that scheme.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                                            }
                                        }
                                    });
                                }
                                else
                                {
                                    DialogHelper.ShowSweetAlertDialogueForUpdate(this,unreadNotification.version.title,unreadNotification.version.msg, unreadNotification.version.is_critical,"Update", "Dismiss", new WorkCompletedInterface() {
                                        @Override
                                        public void onCompleted() {
                                            final String appPackageName = getPackageName();
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                                            }
                                        }
                                    });
                                }
                            }
                        }


                        break;
                    case connection_error:
                        hideLoader();
                        break;

                    default:
                        hideLoader();
                }
            });
        }
        else
        {

            // Logged-out path: the same version logic, but the body is read directly as an
            // AndoridVersion.
            getActivityViewModel().get(this, map,WebServiceConstants.webServicesModel.consumerVersion).observe(this, resource -> {
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        UnreadNotification.AndoridVersion version = StaticMethods.dynamicCast(resource.data.body, UnreadNotification.AndoridVersion.class);
                        if(version.version!=null) {
                            if(AppVersion.getInstance().GetAppVersion(this).getVerCode()<version.build)
                            {
                                if(AppVersion.getInstance().GetAppVersion(this).getVerCode()<version.last_critical_build)
                                {
                                    DialogHelper.ShowSweetAlertDialogueForUpdate(this,version.title,version.msg, true,"Update", "Dismiss", new WorkCompletedInterface() {
                                        @Override
                                        public void onCompleted() {
                                            final String appPackageName = getPackageName();
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                                            }
                                        }
                                    });
                                }
                                else
                                {
                                    DialogHelper.ShowSweetAlertDialogueForUpdate(this,version.title,version.msg, version.is_critical,"Update", "Dismiss", new WorkCompletedInterface() {
                                        @Override
                                        public void onCompleted() {
                                            final String appPackageName = getPackageName();
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                                            }
                                        }
                                    });
                                }
                            }
                        }


                        break;
                    case connection_error:
                        hideLoader();
                        // Only this logged-out branch warns about connectivity; the logged-in
                        // branch hides the loader silently.
                        makeToast("Please check your internet connection.");
                        break;

                    default:
                        hideLoader();
                }
            });
        }
    }

    public void setSideMenu() {
        // getMenuList must run before the adapter is built, since the adapter is given menuList at
        // construction.
        getMenuList();
        StaticMethods.setLinearRecycler(context, recyclerMenu, false);
        mAdp = new EfficientRecyclerAdapter<SideMenuItem>(R.layout.item_sidemenu_, MenuItemHolder.class, menuList);
        recyclerMenu.setAdapter(mAdp);
        mAdp.setOnItemClickListener(this);
        // Selects Dashboard at position 0 as the first screen once the adapter exists.
        setDefaulFragment();

    }

    public void setSelection() {
        // When several names match, the last one wins; when none match, selectedPosition keeps its
        // previous value.
        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).itemName.equals(fragmentName)) {
                selectedPosition = i;
            }
        }
        // Only sets a flag and does not clear the others; selectedUISet is the method that resets
        // every entry.
        menuList.get(selectedPosition != -1 ? selectedPosition : 0).isSelected = true;
        mAdp.notifyDataSetChanged();
    }

    private void setEvents() {
        setTitleBar();
    }

    private void logoutFromInstantQuoteDialogue() {
        DialogHelper.ShowSweetAlertDialogue(context, "Exit", "Are you sure you want to exit from New System Installation flow? \n Your selection will be discarded!", "Yes", "No", new WorkCompletedInterface() {
            @Override
            public void onCompleted() {
                // When the quote fragment is absent, getIndex gives -1, so index becomes 0 and
                // actionBackTill(0) is called.
                int index = getIndex("com.obrevan.android.fragments.ServiceQuoteFragment");
                index = index + 1;
                actionBackTill(index);
            }
        });
    }


    private void setListners() {
        // Hides the keyboard on every drawer state change, such as the start of a drag, so a
        // field's keyboard does not stay over the drawer.
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                hideKeyboard();
            }
        });
    }

    private void setBrodCasts() {
        notificationHandler = NotificationHandler.getInstance();

        // Dispatch order: appointment videos while the app is visible, then bookings with a
        // non-empty id, then orders, then the acknowledge action; each payload takes only the
        // first branch that matches.
        AppStore.getInstance().BroadCastNotification().observe(this, val -> {
            // When the app is not visible, an appointment payload falls through to the later
            // checks.
            if (AppStore.getInstance().isAppVisible() && val != null && val.data_click_action.contains(NotificationModel.APPOINTMENT)   ) {
                if (val.appointment != null && val.getAppointment().video != null) {
                    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.more_video);
                    Appointment appointment = val.getAppointment();
                    if (appointment != null) {
                        DialogHelper.showDialogFragment(VideoDialog.getInstance(false, true, 15, 5, appointment.company != null && !appointment.company.isEmpty() ? appointment.company : "", appointment.logo != null && !appointment.logo.isEmpty() ? appointment.logo : "", uri.toString(), MainActivity.this), MainActivity.this);
                    }

                }
            }
            else if (val != null && val.getBooking()!=null && val.getBooking().id != null && !val.getBooking().id.isEmpty()) {
                notificationHandler.notificationReceived(val, MainActivity.this);
            } else if (val != null && val.getOrder() != null) {
                notificationHandler.notificationReceived(val, MainActivity.this);
            }
            else if(val!=null&&val.data_click_action.equalsIgnoreCase("TAG_ACKNOWLEDGE"))
            {
                // The acknowledge action refetches the user and stores the result, which also
                // updates the drawer header through the user LiveData observer below.
                getActivityViewModel().post(context,null, WebServiceConstants.webServicesModel.user).observe(this, resource -> {
                    if (resource.status == Resource.Status.success) {
                        com.obrevan.android.models.RootUser rootUser = getActivityViewModel().getUserItem();
                        rootUser.setUser(StaticMethods.dynamicCast(resource.data.body, com.obrevan.android.models.User.class));
                        getActivityViewModel().setUserItem(rootUser);
                    }
                });

            }
        });
        // Keeps the drawer header in step with the logged-in user; a null user shows the
        // placeholder image and the login prompt.
        getActivityViewModel().getUserLiveData().observe(this, user -> {
            if (user != null) {
                Glide.with(context).load(user.getUser().profile_picture).apply(new RequestOptions().placeholder(R.drawable.profile_heads)).centerCrop().into(imgUser);
                nameUser.setText(user.getUser().full_name);
                emailUser.setText(user.getUser().email);
            } else {
                Glide.with(context).load(R.drawable.profile_heads).apply(new RequestOptions().placeholder(R.drawable.profile_heads)).centerCrop().into(imgUser);
                nameUser.setText("Login | Register");
                emailUser.setText("");
            }
        });

        // An invalid-token broadcast ends the session with the animated stack clear.
        AppStore.getInstance().BroadCasInvalidToken().observe(MainActivity.this, aBoolean -> {
            if (aBoolean) {
                sessionExpired(true);
            }
        });
    }

    public void sessionExpired(boolean withAnimation) {
        // Does nothing when no user is stored, so repeated invalid-token broadcasts do not restart
        // the app twice.
        if (getActivityViewModel().getUserItem() != null) {
            selectedPosition = -1;
            AppStore.getInstance().unSubTopic(getActivityViewModel().getUserItem().getUser().user_id);
            // The linked contractor list, boot data and welcome flag are read before AppStore and
            // the preferences are cleared, then written back afterwards so they survive logout.
            ArrayList<Integer> linkedcontractorlist = getActivityViewModel().getUserItem().getUser().linked_contractor;

            getActivityViewModel().ClearUserInstance(null);

            BootMeUpModel bootMeUpModel = AppStore.getInstance().getBootUpData();
            boolean dontShowWelcomeScreen= PreferencesManager.getBoolean("WELCOME_SCREEN_CHECK");
            AppStore.clearInstance();
            if (withAnimation) {
                clearStackwithAnimation();
            } else {
                clearStackWithOutAnimation();
            }
            PreferencesManager.clearData();
            // A new push token is requested after the stored preferences are wiped.
            MyFirebaseMessagingService.getToken();
            AppStore.getInstance().setBootUpData(bootMeUpModel);
            if(linkedcontractorlist!=null) {
                PreferencesManager.putObject("LINKED_CONTRACTOR_LIST", linkedcontractorlist);
            }
            PreferencesManager.putBoolean("WELCOME_SCREEN_CHECK",dontShowWelcomeScreen);
            // The splash screen starts fresh and this activity finishes, so no fragment of the old
            // session stays reachable.
            startActivity(new Intent(MainActivity.this, SplashActivity.class));
            finish();
        }

    }

    public void clearStackwithAnimation() {
        // popBackStack only queues a pop, so the entry count read by the loop does not change and
        // one pop is queued per entry.
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public void clearStackWithOutAnimation() {
        // popBackStackImmediate removes each entry at once, so getBackStackEntryCount is read
        // again after every removal.
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    private void setAppRateOperations() {
        // Rating prompt rules: eligible from install day 0, after 3 launches, with a 2-day
        // reminder interval and a later button.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // Runs after the show check, so it only affects later launches.
        AppRate.with(this).clearAgreeShowDialog();
    }

    public void openSideMenuFragment(String title, int position) {
        // Re-tapping the screen that is already open does nothing; Store and Share never become
        // selectedPosition, so they can always be tapped again.
        if (selectedPosition == position) {
            return;
        }
        selectedUISet(title, position);
        //Clearing the back stack
        clearBackStack();
        resetDelay();
        //handling side menu functionality with respect to their title
        switch (title) {
            case "Dashboard":
                // Dashboard is the only entry opened through the three-argument replaceFragment;
                // the others use the one-argument form.
                replaceFragment(new DashboardFragment(), true, true);



                break;
            case "Service & Repair\nHistory":
                replaceFragment(new WorkHistoryFragment());
                break;
            case "Replacement Quote\nHistory":

                replaceFragment(new OrderListingFragment());



                break;
            case "Agreement Manager":

                replaceFragment(new ServiceAgreementListFragment());
                break;
            case "Messages":

                replaceFragment(new ChatingListFragment());
                break;
            case "Settings":

                replaceFragment(new SettingsFragment());
                break;
            case "Contact Us":
                replaceFragment(new ContactUsFragment());
                break;
            case "Useful Tips":

                replaceFragment(new UsefulTipsFragment());
                break;
            case "Share":

                try {
                    // The back stack has already been cleared above, even though Share opens no
                    // fragment; errors from the chooser are ignored.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "\nLet me recommend you this application\n";
                    String shareSub = "Fyxify";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + AppConstants.PLAYSTORE_URL);
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                }
                break;
            case "Store":
            // Store opens no screen, only an informational dialog.
            DialogHelper.ShowSweetAlertDialogue(context, "Coming Soon!", "The fyxify store is coming soon!", "OK", null);

                break;
            default:
                break;

        }
    }


    private void selectedUISet(String fragmentName, int selectedPosition) {
        for (int index = 0; index < menuList.size(); index++) {
            // Store (index 1) and Share (the last index) are never left highlighted, since they
            // open no lasting screen.
            if (index == 1 || index == menuList.size() - 1) {
                menuList.get(index).isSelected = false;
            } else {
                menuList.get(index).isSelected = index == selectedPosition;
            }
        }
        // Selecting Store or Share keeps the previous selectedPosition and fragmentName, so the
        // old screen's entry is highlighted again below.
        if (!(selectedPosition == 1 || selectedPosition == menuList.size() - 1)) {
            this.selectedPosition = selectedPosition;
            this.fragmentName = fragmentName;
        }

        // Falls back to index 0 when nothing has been selected yet, so some entry is always
        // highlighted.
        menuList.get(this.selectedPosition != -1 ? this.selectedPosition : 0).isSelected = true;
        mAdp.notifyDataSetChanged();
    }

    public void checkLocationEnabled(WorkCompletedInterface iface, boolean openResolver) {
        // The location-settings check runs only after fine-location permission is granted; a
        // denial shows a dialog that leads to the app's system settings page.
        askCompactPermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionResult() {
            @Override
            public void permissionGranted() {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                // A high-accuracy request is checked against the device's settings, for example
                // whether location services are on.
                LocationRequest mLocationRequest = new LocationRequest();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                builder.addLocationRequest(mLocationRequest);

                Task<LocationSettingsResponse> task =
                        LocationServices.getSettingsClient(MainActivity.this.context).checkLocationSettings(builder.build());
                task.addOnSuccessListener(MainActivity.this.context, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse response) {
                        // iface runs only when the settings already meet the request; with
                        // openResolver false, a failure calls nothing.
                        iface.onCompleted();
                        // All location settings are satisfied. The client can initialize
                        // location requests here.
                    }
                });

                if (openResolver) {
                    // Only failures that offer a resolution start the system dialog; other
                    // failures are ignored.
                    task.addOnFailureListener(MainActivity.this.context, e -> {
                        if (e instanceof ResolvableApiException) {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                // Saved so that onActivityResult can re-check with the same
                                // callback once the dialog returns.
                                settingsInterface = iface;
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                resolvable.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS);

                            } catch (Exception sendEx) {
                                sendEx.printStackTrace();
                            }
                        }
                    });
                }


            }

            @Override
            public void permissionDenied() {
                // Both denial cases show the same dialog, whose button opens this app's details
                // page in system settings.
                DialogHelper.showAlertDialog(MainActivity.this.context, "Location turned off", "fyxify cannot access your location. Would you like to turn the location service on ?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                        MainActivity.this.context.startActivity(i);
                    }
                });
            }

            @Override
            public void permissionForeverDenied() {
                DialogHelper.showAlertDialog(MainActivity.this.context, "Location turned off", "fyxify cannot access your location. Would you like to turn the location service on ?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", MainActivity.this.getPackageName(), null));
                        MainActivity.this.context.startActivity(i);
                    }
                });
            }

            @Override
            public void NotSelectedAnything() {

            }
        });

    }

    public void openPlaceSearch(LocationPickerListener pickerListener) {
        // Only one listener is kept; a second call before a result replaces the first.
        locationPickerListener = pickerListener;

        PlacesFieldSelector fieldSelector = new PlacesFieldSelector();

        // Full-screen autocomplete asks for every field PlacesFieldSelector lists; the result
        // comes back in onActivityResult under REQUEST_PLACE_PICKER.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fieldSelector.getAllFields())
                .build(context);
        startActivityForResult(intent, REQUEST_PLACE_PICKER);

    }

    public void openOrderDialog() {
        NewSystemQuoteOrderDialog newSystemInstallationOrderDialog = new NewSystemQuoteOrderDialog(MainActivity.this, new AnyObjectReturnCallBack() {
            @Override
            public void onItemClick(Object object) {
                // The dialog returns an Integer; only the value 1 fetches an order, and any other
                // value just closes it.
                int val = (int) object;
                if (val == 1) {
                    getOrder();
                }
            }
        });
        newSystemInstallationOrderDialog.show();
    }

    private void getOrder() {
        // Fetches the order with no parameters and opens its landing screen after a 200 ms delay;
        // a null body opens nothing.
        getActivityViewModel().get(MainActivity.this, null, WebServiceConstants.webServicesModel.orders).observe(MainActivity.this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    Order order = StaticMethods.dynamicCast(resource.data.body, Order.class);
                    if (order != null) {
                        replaceFragmentWithBackstack(OrderLandingFragment.newInstance(order.id), 200);
                    }
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
            }
        });
    }

    public void backTillJoblanding() {
        // Pops back to just above the job landing screen; when that screen is not in the stack
        // nothing happens.
        int index = ((MainActivity) context).getIndex("com.obrevan.android.fragments.JobLandingFragment");
        if (index != -1) {
            ++index;
            ((MainActivity) context).actionBackTill(index);
        }
    }

    public void setProfileTitle(boolean amIFromlogoutMethod) {
        // Listeners are installed again on every call, replacing the previous ones on the same
        // views.
        titleBar.profile_btn.setVisibility(View.VISIBLE);
        titleBar.profile_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setProfileTitleViews();
            }
        });
        // Tapping the overlay hides it; tapping the login text hides it and pushes the login
        // screen.
        login_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login_view.setVisibility(View.GONE);
            }
        });
        login_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login_view.setVisibility(View.GONE);
                replaceFragmentWithBackstack(new LoginFragment());
            }
        });

        // The overlay toggles on the first call and on any call from logout; other calls only
        // install the listeners. For example, first call false toggles it, a second call false
        // leaves it, and a call with true toggles it again.
        if (!isFirsTimeProfileTitle || amIFromlogoutMethod) {
            isFirsTimeProfileTitle = true;
            setProfileTitleViews();
        }
    }

    private void setProfileTitleViews() {
        // A plain toggle, so calling it twice restores the previous visibility.
        if (login_view.getVisibility() == View.VISIBLE) {
            login_view.setVisibility(View.GONE);
        } else {
            login_view.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected int getFrameLayoutId() {
        // The frame_main container is where fragments are placed.
        return R.id.frame_main;
    }

    public void getGeoJson() {
        try {

            String baseUrl = AppConstants.GEOJSON_URL + "frontend/service-area.geojson";
            if (baseUrl == null) {
                isLocationExist = true;
                return;
            }
            showLoader();
            // A Retrofit base URL must end with a slash, so one is added to the file path before
            // the call is built.
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            // The request is asynchronous; geoJson is only filled once a successful, non-empty
            // response arrives.
            Call<GeoJson> call = WebServiceFactory.getInstanceForPoly(baseUrl).get_geo_json();
            call.enqueue(new Callback<GeoJson>() {
                @Override
                public void onResponse(Call<GeoJson> call, Response<GeoJson> response) {

                    MainActivity.this.hideLoader();


                    if (response.isSuccessful() && response.body() != null) {
                        geoJson = response.body();
                    }

                }

                @Override
                public void onFailure(Call<GeoJson> call, Throwable t) {
                    // On failure geoJson keeps its old value, null if no load has succeeded.
                    MainActivity.this.hideLoader();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // An exception while building the call marks the location as existing, so callers are
            // not blocked on the service-area check.
            isLocationExist = true;
        }
    }

    public void  submitInvitation(Object userid)
    {
        SubmitInvitationModel cloneInvitation ;
        // Accepts one Integer id, wrapped in a one-element array, or an Integer[] of ids; any
        // other type fails the cast.
        if(userid instanceof  Integer)
        {
            Integer[] linked_contractor=new Integer[1];
            linked_contractor[0]=(Integer)userid;
             cloneInvitation=new SubmitInvitationModel(linked_contractor);
            
        }
        else
        {
             cloneInvitation=new SubmitInvitationModel((Integer[]) userid);
        }
       submitInvitationCall(cloneInvitation);

    }
    public void  submitInvitationCall(SubmitInvitationModel bookNowModel)
    {
        // Needs a logged-in user, since the token is read from the stored user item.
        bookNowModel._token = StaticMethods.getUserItem().token;
        // The first 10 digits of the millisecond clock give whole seconds; for example, a 13-digit
        // value 1234567890123 becomes "1234567890".
        bookNowModel.timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);

        getActivityViewModel().post(MainActivity.this,bookNowModel, WebServiceConstants.webServicesModel.submitInvitationCall).observe(MainActivity.this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    WebResponse webResponse = resource.data;
                    // The server's message is shown as it comes, without checking its content.
                    makeSnackbar(webResponse.message);
                    break;
                // The loader is hidden on a connection error here, like the other calls.
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
            }
        });

    }
    public void callBootMeUp()
    {
        // The boot request's LiveData is handed to the view model, which handles the response;
        // nothing here observes it.
        MutableLiveData<Resource<WebResponse>> resource =          getActivityViewModel().get(this, WebServiceConstants.webServicesModel.bootMe);
        getActivityViewModel().setBootMeUp(this,resource);
    }
}
