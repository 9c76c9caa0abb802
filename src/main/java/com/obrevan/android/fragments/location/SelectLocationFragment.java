/*
 * Shows the user's saved service locations in a pull-to-refresh list and sends a tapped location
 * onward according to the screen that opened it. That tap can lead into the technician step, or
 * back to the caller through the shared activity view model. The entry tag set by a factory
 * decides the title bar, whether the map header is shown, and what a tap does. The list is loaded
 * from the location-list web call and reloaded after each delete, while add, edit and the
 * automatic first-time add all open the add-location screen. When the map header is shown, the
 * ready map, a location check and a Google API client yield one location fix that places a marker
 * and centers the camera.
 */
package com.obrevan.android.fragments.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.SelectLocationAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.SetupInspectionDialog;
import com.obrevan.android.fragments.orderflow.ChooseTechnicianFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.SelectLocationCallback;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.Locations;
import com.obrevan.android.models.Order;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.TreeMap;

import static com.obrevan.android.utils.AppFlowConstants.FROM_DASHBOARD;
import static com.obrevan.android.utils.AppFlowConstants.FROM_ORDER_LANDING;
import static com.obrevan.android.utils.AppFlowConstants.FROM_PROFILE;
import static com.obrevan.android.utils.AppFlowConstants.SL_FROM_COMPLETE_BOOKING;
import static com.obrevan.android.utils.AppFlowConstants.SL_FROM_MAP;
import static com.obrevan.android.utils.AppFlowConstants.SL_FROM_SELECT_SAVE_LOCATION;
import static com.obrevan.android.utils.WebServiceConstants.webServicesModel;

/**
 * The fragment is its own map, fused-location and API-client callback, so the map, client and
 * listener paths all read and write the fields below.
 */
public class SelectLocationFragment extends BaseFragment implements
        OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.ll_map_controller)
    LinearLayout llMapController;
    @BindView(R.id.txt_please_select)
    TextView txtPleaseSelect;
    @BindView(R.id.my_locations_list)
    RecyclerView myLocationsList;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.load_more_progress)
    ProgressBar loadMoreProgress;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing list given to the adapter in setEvents; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same instance.
     */
    ArrayList<Locations> locationsList;
    /**
     * Set only by the order factory and passed on to the technician screen.
     */
    Order selectedOrder;
    /**
     * Entry tag compared case-insensitively throughout; a tag matching none of the constants gets
     * no title-bar setup and no header change, and item taps do nothing.
     */
    String KEY_REDIRECT_FROM = "";
    private GoogleMap mMap;
    SelectLocationAdapter selectLocationAdapter;
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;
    /**
     * Limits the automatic jump to the add screen to at most once per fragment instance, even
     * across pull-to-refresh and post-delete reloads.
     */
    boolean isFirstTimeOpenAddLocation = false;

    /**
     * Order-flow entry: keeps the order for the technician step and fixes the tag to
     * FROM_ORDER_LANDING, so the map header shows and a tap opens the inspection setup dialog.
     */
    public static SelectLocationFragment newInstance(Order selectedOrder) {
        SelectLocationFragment selectLocationFragment = new SelectLocationFragment();
        selectLocationFragment.selectedOrder = selectedOrder;
        selectLocationFragment.KEY_REDIRECT_FROM = FROM_ORDER_LANDING;
        return selectLocationFragment;
    }

    /**
     * Entry for every other flow; the given tag alone decides title, header and tap behaviour, and
     * selectedOrder stays null.
     */
    public static SelectLocationFragment newInstance(String FROM) {
        SelectLocationFragment selectLocationFragment = new SelectLocationFragment();
        selectLocationFragment.KEY_REDIRECT_FROM = FROM;
        return selectLocationFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.select_location_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {

        // Every branch sets back navigation and a plus button that opens a blank add-location
        // form; only the profile branch uses a different title.
        if (KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_DASHBOARD) || KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_ORDER_LANDING)) {
            titleBar.setTitle(getString(R.string.title_select_myservice_location_fragment))
                    .enableBack()
                    .enableRightButton(R.drawable.plus_icon, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToAddLocationScreen(null);
                        }
                    });
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_PROFILE)) {
            titleBar.setTitle(getString(R.string.title_manage_addresses))
                    .enableBack()
                    .enableRightButton(R.drawable.plus_icon, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToAddLocationScreen(null);
                        }
                    });
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(SL_FROM_COMPLETE_BOOKING)) {
            titleBar.setTitle(getString(R.string.title_select_myservice_location_fragment))
                    .enableBack()
                    .enableRightButton(R.drawable.plus_icon, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToAddLocationScreen(null);
                        }
                    });
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(SL_FROM_MAP)) {
            titleBar.setTitle(getString(R.string.title_select_myservice_location_fragment))
                    .enableBack()
                    .enableRightButton(R.drawable.plus_icon, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToAddLocationScreen(null);
                        }
                    });
        }
    }

    @Override
    public void inits() {
        // The adapter built in setEvents wraps this same list, so the list must exist before that
        // runs.
        locationsList = new ArrayList<>();
        getData();
        // A pull empties the list at once and starts a new load; the spinner is stopped here
        // straight away, and the page loader from getData shows progress instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            locationsList.clear();
            selectLocationAdapter.notifyDataSetChanged();
            getData();
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    /**
     * Looks up the map child by id; if the layout holds no such fragment, nothing happens and
     * onMapReady is never called.
     */
    private void setupSupportMapFragment() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Each call attaches a new observer, tied to this fragment's lifecycle, to the request's
     * LiveData; on success the response replaces the list contents and the adapter is told to
     * redraw.
     */
    private void getData() {
        getActivityViewModel().get(getContext(), null, webServicesModel.locationList)
                .observe(this, listResource -> {
                    switch (listResource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            // Converts the untyped response body into the ArrayList of Locations
                            // that the adapter shows.
                            ArrayList<Locations> response = StaticMethods.dynamicCast(listResource.data.body, ArrayList.class, Locations.class);
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            if (null != locationsList)
                                locationsList.clear();
                            // With no saved locations, open the add screen once automatically
                            if (response.size() == 0 && !isFirstTimeOpenAddLocation) {
                                // Set before navigating so that a reload while the add screen is
                                // on top does not open it a second time.
                                isFirstTimeOpenAddLocation = true;
                                goToAddLocationScreen(null);
                            }
                            locationsList.addAll(response);
                            selectLocationAdapter.notifyDataSetChanged();
                            break;
                        // A network failure only hides the loader and shows a message; the current
                        // list stays as it was.
                        case connection_error:
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                            break;
                        // Any other status hides the loader and stops the spinner without touching
                        // the list.
                        default:
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            break;
                    }
                });
    }

    @Override
    public void setEvents() {
        // The list is laid out vertically; the map header is shown and map setup starts only for
        // the dashboard, order and complete-booking tags, while the map and profile tags hide it.
        StaticMethods.initVerticalRecycler(getContext(), true, myLocationsList);
        if (KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_DASHBOARD) || KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_ORDER_LANDING)) {
            llMapController.setVisibility(View.VISIBLE);
            txtPleaseSelect.setVisibility(View.VISIBLE);
            setupSupportMapFragment();
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(SL_FROM_COMPLETE_BOOKING)) {
            llMapController.setVisibility(View.VISIBLE);
            txtPleaseSelect.setVisibility(View.VISIBLE);
            setupSupportMapFragment();
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(SL_FROM_MAP)) {
            txtPleaseSelect.setVisibility(View.GONE);
            llMapController.setVisibility(View.GONE);
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_PROFILE)) {
            txtPleaseSelect.setVisibility(View.GONE);
            llMapController.setVisibility(View.GONE);
        }

        // Tap routing: the dashboard, order, complete-booking and map tags go to
        // onTechnicianSelected; the profile tag ignores taps, leaving only edit and delete.
        selectLocationAdapter = new SelectLocationAdapter(getActivity(), locationsList, new SelectLocationCallback() {
            @Override
            public void onItemClick(Locations locations) {
                if (KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_DASHBOARD) || KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_ORDER_LANDING)) {
                    onTechnicianSelected(locations);
                } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(SL_FROM_COMPLETE_BOOKING)) {
                    onTechnicianSelected(locations);
                } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(SL_FROM_MAP)) {
                    onTechnicianSelected(locations);
                }
            }

            @Override
            public void onEditClick(Locations location) {
                goToAddLocationScreen(location);
            }

            @Override
            public void onDeleteClick(Locations locations) {
                // The delete request is sent only after the user confirms this dialog.
                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Delete Location", "Are you sure you want to delete this location?", "Yes", "No", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        deleteLocation(locations.id);
                    }
                });
            }
        });
        myLocationsList.setAdapter(selectLocationAdapter);
    }

    /**
     * parseDouble throws NumberFormatException for a non-numeric lat or _long string and
     * NullPointerException for a null one, so each list item needs both coordinates.
     */
    private void onTechnicianSelected(Locations locations) {
        Location mLocation = new Location("Selected Location");
        mLocation.setLatitude(Double.parseDouble(locations.lat));
        mLocation.setLongitude(Double.parseDouble(locations._long));
        if (KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_DASHBOARD)) {
            // From the dashboard a tap only resets the user-detail flag and stays on this screen.
            AppStore.getInstance().isUserDetailSubmitted = false;
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(FROM_ORDER_LANDING)) {
            // The dialog returns an id, cast to int, which is passed with the order, the location
            // and its id as a string to the technician screen pushed onto the back stack.
            new SetupInspectionDialog(getActivity(), new AnyObjectReturnCallBack() {
                @Override
                public void onItemClick(Object id) {
                    AppStore.getInstance().isUserDetailSubmitted = false;
                    getFragmentActivity().replaceFragmentWithBackstack(ChooseTechnicianFragment.getInstance(selectedOrder, (int) id, locations,String.valueOf(locations.id)));
                }
            }).show();
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(SL_FROM_COMPLETE_BOOKING)) {
            // postValue delivers the chosen location asynchronously to observers of the shared
            // view model, then actionBack returns to the screen that asked for it; the map tag
            // takes the same path.
            getActivityViewModel().getLocation().postValue(locations);
            getFragmentActivity().actionBack();
        } else if (KEY_REDIRECT_FROM.equalsIgnoreCase(SL_FROM_MAP)) {
            getActivityViewModel().getLocation().postValue(locations);
            getFragmentActivity().actionBack();
        }
    }

    /**
     * The host must be MainActivity or the cast throws ClassCastException; its location-enabled
     * check runs the callback that turns on the my-location layer and builds the API client when
     * fine-location permission is not denied.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        ((MainActivity) getContext()).checkLocationEnabled(() -> {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                mMap.setMyLocationEnabled(true);
                buildGoogleApiClient();
            }
        }, true);
        mMap = googleMap;
    }

    /**
     * Connection is asynchronous: onConnected or onConnectionFailed is called on this fragment
     * later.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getFragmentActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Two requests are built: this stored one at 1000 ms with balanced power, and the
        // high-accuracy one below, which is the one passed to requestLocationUpdates.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        builder.addLocationRequest(locationRequest);
        builder.build();
        // Updates are requested only when fine-location permission is granted; otherwise no marker
        // is placed.
        if (ContextCompat.checkSelfPermission(getFragmentActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Treats the first fix as final: it replaces any earlier marker, centers at zoom 17, bearing
     * 90 and tilt 40, then removes updates so later fixes stop arriving.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }
        LatLng latLng;
        // An exact zero in either coordinate counts as no fix, so a fix at (0.0, 12.5) also takes
        // the fallback point.
        if (location != null && location.getLatitude() != 0d && location.getLongitude() != 0d) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            // Fallback position when no usable fix is available
            latLng = new LatLng(37.2756537, -104.6561154);
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_currentloc_icon));
        mCurrLocationMarker = mMap.addMarker(markerOptions);

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(17)
                .bearing(90)
                .tilt(40)
                .build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        if (mGoogleApiClient != null) {
            try {
                // Any exception from removal is caught and dropped, so the camera move already
                // issued still stands.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The client is disconnected on every pause and is only rebuilt through onMapReady.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        // mMap stays null when the map header was never set up, as with the profile and map tags,
        // so the NullPointerException from clear is caught here.
        try {
            mMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Same teardown as onPause, run again when the view is destroyed.
        super.onDestroyView();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        try {
            mMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the id as the only form parameter; on success it shows the server message and reloads
     * the list through getData.
     */
    private void deleteLocation(int locationId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", String.valueOf(locationId));
        getActivityViewModel().post(getActivity(), params, webServicesModel.removeLocation)
                .observe(this, webResponseResource -> {
                    switch (webResponseResource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            // Clear the booking's location if it was the one just deleted
                            if (AppStore.getInstance().getBookingFlowModel() != null
                                    && AppStore.getInstance().getBookingFlowModel().getLocation() != null
                                    && AppStore.getInstance().getBookingFlowModel().getLocation().id == locationId) {
                                AppStore.getInstance().getBookingFlowModel().setLocation(null);
                            }
                            makeSnackbar(webResponseResource.data.message);
                            // Deleting the last location opens the add screen on reload, unless
                            // the automatic jump has already fired on this instance.
                            getData();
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
     * Null opens a blank add form and a location opens it for editing; both go on the back stack
     * tagged SL_FROM_SELECT_SAVE_LOCATION, with 200 as the extra argument after resetDelay.
     */
    private void goToAddLocationScreen(Locations location) {
        getFragmentActivity().resetDelay();
        getFragmentActivity().replaceFragmentWithBackstack(AddLocationFragment.getInstance(location, SL_FROM_SELECT_SAVE_LOCATION), 200);
    }

}
