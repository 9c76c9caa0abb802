/*
 * Shows a map that tracks an order's technician moving toward the order address, with the
 * technician's name, photo and rating above it. inits() starts the asynchronous map load, fills
 * the technician card, subscribes to push updates and requests an initial travel time, while the
 * map-dependent work waits for onMapReady(). There the technician and address markers and the
 * route polyline are drawn first, and then a Firestore snapshot listener on the order's tracking
 * document is attached. Each snapshot moves the technician marker, requests a fresh route and
 * redraws the polyline and status text. The map, both markers, the cached route and the polyline
 * are shared across these callbacks, and onDestroyView() detaches the listener and resets the
 * markers.
 */
package com.obrevan.android.fragments.orderflow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amalbit.trail.RouteOverlayView;
import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.fragments.TechnicianProfile;
import com.obrevan.android.interfaces.LatLngInterpolator;
import com.obrevan.android.interfaces.RoutesListner;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.LocationTracking;
import com.obrevan.android.models.NotificationModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.User;
import com.obrevan.android.models.directionApiModels.Route;
import com.obrevan.android.utils.AppLocationManger;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.MarkerAnimation;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class OrderTrackingFragment extends BaseFragment implements OnMapReadyCallback {

    /**
     * Set by newInstance() and replaced when GetOrderDetails() succeeds; most methods read its
     * technician and address without checking for null.
     */
    Order selectedOrder;

    @BindView(R.id.job_tech_image)
    CircleImageView jobTechImage;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.chat_opener)
    ImageView chatOpener;

    @BindView(R.id.tech_layout)
    LinearLayout techLayout;
    @BindView(R.id.tech_time)
    ImageView techTime;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.status_frame)
    LinearLayout statusFrame;
    EventListener<DocumentSnapshot> eventListener = null;
    /**
     * Handle returned by addSnapshotListener(); removing it is what stops snapshot callbacks,
     * while nulling eventListener alone does not.
     */
    ListenerRegistration trackingRegistration = null;

    @BindView(R.id.mapOverlayView)
    RouteOverlayView mapOverlayView;
    @BindView(R.id.map_tech_frame)
    FrameLayout mapTechFrame;

    private GoogleMap mMap;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private static final int DEFAULT_ZOOM = 15;
    /**
     * Fallback camera target and marker position used when no device location is available or
     * location permission is missing.
     */
    private final LatLng mDefaultLocation = new LatLng(-33.8523341, 151.2106085);

    private Location mLastKnownLocation = null;
    private boolean mLocationPermissionGranted;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    /**
     * The route line currently on the map; drawPolyline() removes it before adding a new one, so
     * each redraw replaces the previous route.
     */
    Polyline line;
    LatLng latLng;
    /**
     * Null means the next tracking update adds a new technician marker; non-null means that update
     * animates this marker to the new position.
     */
    Marker techlocationmarker = null;
    /**
     * Non-null once the tracking path has added the address marker, so later snapshots do not add
     * it again.
     */
    MarkerOptions jobmarker;

    NotificationModel notificationModel;
    /**
     * Most recent Directions result, cached so placeObtainedObjectsLOcations() can draw it without
     * a new request.
     */
    Route route;
    LocationTracking locatingObject;

    String encodedString;

    /**
     * The order is put straight on the field and no arguments Bundle is set here, so the "jobpush"
     * lookup in getAndRefreshDataFromPush() only finds something if a caller adds arguments.
     */
    public static OrderTrackingFragment newInstance(Order order) {
        OrderTrackingFragment fragment = new OrderTrackingFragment();
        fragment.selectedOrder = order;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_tracking;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_track_technician_fragment)).enableBack();
    }

    /**
     * setMap() only requests the map, so markers and tracking start later in onMapReady(); the
     * other calls here work on views and selectedOrder, which must already be set.
     */
    @Override
    public void inits() {
        setMap();
        setTechnician();
        techTime.setImageResource(R.drawable.check);
        getAndRefreshDataFromPush();
        distanceMatrixApiApplied();

    }

    @Override
    public void setEvents() {

    }

    /**
     * getMapAsync() calls onMapReady() on this fragment once the child map fragment's map is
     * available; the fused location client is created here for later use by getDeviceLocation().
     */
    private void setMap() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_tech_service);
        mapFragment.getMapAsync(this);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
    }

    /**
     * The card is filled only when both the technician and its full_name are present; otherwise
     * the name, image and rating keep their layout defaults.
     */
    private void setTechnician() {
        if (selectedOrder.getTechnician() != null) {
            if (selectedOrder.getTechnician().full_name != null) {
                txtName.setText(selectedOrder.getTechnician().full_name);
                StaticMethods.SetImageFile(getActivity(), selectedOrder.getTechnician().profile_picture, jobTechImage);
                ratingBar.setRating(StaticMethods.getRatingValue(selectedOrder.getTechnician().rating));
            }
        }
    }

    /**
     * The my-location layer and its button are turned off, so the click listener registered here
     * is not reachable through the standard button.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;
            mMap.setMyLocationEnabled(false);
            mMap.getUiSettings().setMapToolbarEnabled(false);
            mMap.getUiSettings().setZoomControlsEnabled(false);
            mMap.setOnMyLocationButtonClickListener(onMyLocationButtonClickListener);
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            if (selectedOrder != null) {
                // Markers are placed before tracking starts so techlocationmarker already exists
                // and the first snapshot animates it instead of adding a second technician marker.
                placeObtainedObjectsLOcations();
            }
            getTracked();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.chat_opener, R.id.job_tech_image})
    public void onViewClicked(View view) {
        // Both views reach this method through @OnClick; the profile opens only when the
        // technician's user_id is known.
        switch (view.getId()) {
            case R.id.chat_opener:
                openChat();
                break;
            case R.id.job_tech_image:
                if (selectedOrder != null && selectedOrder.getTechnician() != null && selectedOrder.getTechnician().user_id != null) {
                    getUserProfile();
                }
                break;
        }
    }

    private void getUserProfile() {
        // Posts with no body to the user profile path ending in the technician's user_id and
        // observes with this fragment's lifecycle; on success the body is converted to User and
        // shown in TechnicianProfile on the back stack, and a connection error shows a snackbar.
        getActivityViewModel().post(getContext(), null, WebServiceConstants.webServicesModel.userProfile + "/" + selectedOrder.getTechnician().user_id).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    getFragmentActivity().replaceFragmentWithBackstack(
                            TechnicianProfile.getInstance(StaticMethods.dynamicCast(response.data.body, User.class)), 200);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the map never became ready, mMap is null and clear() throws a NullPointerException,
        // which is caught here.
        try {
            mMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Clearing the map and nulling the markers lets the marker logic start fresh if the
            // view is rebuilt. The Firestore snapshot listener is detached through its
            // ListenerRegistration and registered again once the rebuilt map is ready.
            if (trackingRegistration != null) {
                trackingRegistration.remove();
                trackingRegistration = null;
            }
            mMap.clear();
            eventListener = null;
            techlocationmarker = null;
            jobmarker = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests travel time from the technician's stored lat/longs to the order address; on success
     * the first leg's duration text, for example "12 mins", becomes "Your Technician is 12 mins
     * away", and on failure a generic on-the-way message is shown.
     */
    private void distanceMatrixApiApplied() {
        AppLocationManger.getInstance(getActivity()).getDistanceAndDuration(
                new LatLng(selectedOrder.getTechnician().lat, selectedOrder.getTechnician().longs),
                new LatLng(selectedOrder.address.lat, selectedOrder.address._long),
                new RoutesListner() {
                    @Override
                    public void getRoutes(Route route) {
                        String duration = route.legs.get(0).duration.text;
                        statusTv.setText("Your Technician is " + duration + " away");
                    }

                    @Override
                    public void failRoutes() {
                        statusTv.setText("Your Technician is on his way to serve you");
                    }
                });
    }

    /**
     * Order details are refreshed from two sources: the app-wide broadcast LiveData, observed for
     * this fragment's lifecycle so each new notification triggers a refresh, and a
     * NotificationModel passed in arguments under "jobpush", handled once at start.
     */
    private void getAndRefreshDataFromPush() {
        AppStore.getInstance().BroadCastNotification().observe(this, notificationModel -> {
            if (notificationModel != null) {
                GetOrderDetails(notificationModel.getOrder().id);
                notificationReceived(notificationModel, getActivity());
            }
        });

        if (getArguments() != null) {
            NotificationModel notificationModel = (NotificationModel) getArguments().getSerializable("jobpush");
            if (notificationModel != null) {
                GetOrderDetails(notificationModel.getOrder().id);
                notificationReceived(notificationModel, getActivity());
            }

        }
    }

    /**
     * The body is empty, so calls from getAndRefreshDataFromPush() have no effect beyond the order
     * refresh.
     */
    public void notificationReceived(NotificationModel model, Context context) {


    }

    /**
     * Sends order_id as a query map to the orders endpoint; on success only selectedOrder is
     * replaced, and markers and route stay as drawn until a later callback reads the new order.
     */
    private void GetOrderDetails(String order_id) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("order_id", order_id);
        getActivityViewModel().get(getContext(), map, WebServiceConstants.webServicesModel.orders).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    selectedOrder = StaticMethods.dynamicCast(response.data.body, Order.class);
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Returning true consumes the click, so the map's own camera move to the user's location does
     * not happen and pickCurrentPlace() decides instead.
     */
    private GoogleMap.OnMyLocationButtonClickListener onMyLocationButtonClickListener =
            new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    pickCurrentPlace();
                    return true;
                }
            };

    /**
     * Does nothing until the map is ready; mLocationPermissionGranted starts false and is set only
     * by getLocationPermission() or onRequestPermissionsResult(), so the first tap drops the
     * default marker and checks permission.
     */
    private void pickCurrentPlace() {
        if (mMap == null) {
            return;
        }

        if (mLocationPermissionGranted) {
            getDeviceLocation();
        } else {
            // The user has not granted permission.
            mMap.addMarker(new MarkerOptions()
                    .title(getString(R.string.default_info_title))
                    .position(mDefaultLocation)
                    .snippet(getString(R.string.default_info_snippet)));
            getLocationPermission();
        }
    }

    /**
     * If permission is already held the camera moves right away; otherwise the system dialog opens
     * and its answer arrives in onRequestPermissionsResult(), which only records the flag, so the
     * camera moves on a later tap.
     */
    private void getLocationPermission() {
        mLocationPermissionGranted = false;
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            getDeviceLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    /**
     * The lint warning is suppressed because permission is tracked through
     * mLocationPermissionGranted rather than checked at the call; getLastLocation() can succeed
     * with null when no fix is cached, and then the camera goes to mDefaultLocation at zoom 15.
     */
    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        try {
            if (mLocationPermissionGranted) {
                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                locationResult.addOnSuccessListener(getContext(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            mLastKnownLocation = location;
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastKnownLocation.getLatitude(),
                                    mLastKnownLocation.getLongitude()), DEFAULT_ZOOM));
                        } else {
                            mMap.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(mDefaultLocation, DEFAULT_ZOOM));
                        }
                    }
                });
            }
        } catch (Exception e) {
            // On a failure while asking for the location, the default marker is shown and the
            // permission check runs again.
            mMap.addMarker(new MarkerOptions()
                    .title(getString(R.string.default_info_title))
                    .position(mDefaultLocation)
                    .snippet(getString(R.string.default_info_snippet)));
            getLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Every callback first clears the flag; only request code 1 with a granted first result
        // sets it, and an empty grantResults array, as when the dialog is dismissed, leaves it
        // false.
        mLocationPermissionGranted = false;
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
            }
        }
    }

    /**
     * Holds the technician and address positions from the no-argument
     * placeObtainedObjectsLOcations(); it is cleared at each call, so it has exactly two points
     * when zoomRoute() reads it.
     */
    List<LatLng> list = new ArrayList<>();

    /**
     * Draws the initial state from selectedOrder alone: technician marker at the stored lat/longs,
     * address marker, a camera animation toward the address, then the route from the cache or a
     * new Directions request, and finally a camera fit around both markers.
     */
    private void placeObtainedObjectsLOcations() {
        try {
            list.clear();
            latLng = new LatLng(selectedOrder.getTechnician().lat, selectedOrder.getTechnician().longs);
            list.add(latLng);
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.tech_icon_orange_new));
            techlocationmarker = mMap.addMarker(options);

            latLng = new LatLng(selectedOrder.address.lat, selectedOrder.address._long);
            list.add(latLng);

            MarkerOptions options2 = new MarkerOptions();
            options2.position(latLng);
            options2.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_currentloc_icon));
            mMap.addMarker(options2);


            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)      // Sets the center of the map to the order address
                    .zoom(13)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();                   // Creates a CameraPosition from the builder
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // A cached route, set by an earlier call or by showMarker(), is drawn without another
            // request; otherwise the callback caches the response for later calls.
            if (route != null) {
                encodedString = OrderTrackingFragment.this.route.overview_polyline.points;
                drawPolyline(encodedString);
            } else {
                AppLocationManger.getInstance(getContext()).getDistanceAndDuration(
                        new LatLng(selectedOrder.getTechnician().lat, selectedOrder.getTechnician().longs),
                        new LatLng(selectedOrder.address.lat, selectedOrder.address._long),
                        new RoutesListner() {
                            @Override
                            public void getRoutes(Route route) {
                                OrderTrackingFragment.this.route = route;
                                encodedString = OrderTrackingFragment.this.route.overview_polyline.points;
                                drawPolyline(encodedString);
                            }

                            @Override
                            public void failRoutes() {
                                statusTv.setText("Your Technician is on his way to serve you");
                            }
                        });
            }
            // Always true after the two adds above; the camera is then moved to fit both markers.
            if (mMap != null && list.size() > 0)
                zoomRoute(mMap, list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call removes the old line, decodes the encoded points with StaticMethods.decodePoly()
     * and adds a 10-pixel-wide geodesic line in primaryBlue. The camera-move listener is set again
     * on each call, replacing the previous one, and passes the current projection and camera
     * position to mapOverlayView so the overlay follows pans and zooms. The camera is then fitted
     * to the decoded route.
     */
    private void drawPolyline(String encodedString) {
        try {
            if (line != null) {
                line.remove();
            }
            List<LatLng> mDistance = StaticMethods.decodePoly(encodedString);
            line = mMap.addPolyline(new PolylineOptions().addAll(mDistance).width(10).color(OrderTrackingFragment.this.getResources().getColor(R.color.primaryBlue)).geodesic(true));
            mMap.setOnCameraMoveListener(() -> {
                Projection projection = mMap.getProjection();
                CameraPosition cameraPosition = mMap.getCameraPosition();
                mapOverlayView.onCameraMove(projection, cameraPosition);
            });
            zoomRoute(mMap, mDistance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the smallest bounds containing every point, for example the technician and address
     * positions, and moves the camera to them with 100dp of padding converted to pixels; a null
     * map or empty list returns early, and a bounds move before the map has been laid out throws,
     * which is caught here.
     */
    private void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        try {
            if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LatLng latLngPoint : lstLatLngRoute)
                boundsBuilder.include(latLngPoint);

            int routePadding = StaticMethods.getPixelsFromDps(100, getContext());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), routePadding));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the order id to the chat-initiation endpoint; on success the body is converted to
     * ChatInbox and ChatFragment opens for this order on the back stack, and any other status only
     * hides the loader.
     */
    private void openChat() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("order_id", selectedOrder.id);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.initiateChat).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(selectedOrder,
                            StaticMethods.dynamicCast(response.data.body, ChatInbox.class)));
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Listens to the document in the "order_tracking" collection whose id is the order id;
     * Firestore delivers the current state first and then every change, and the registration is
     * kept so onDestroyView() can detach it.
     */
    private void getTracked() {
        eventListener = new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException e) {
                // A listen error is logged and the event is skipped.
                if (e != null) {
                    Log.w("Failsed Section", "Listen failed.", e);
                    return;
                }

                if (snapshot != null && snapshot.exists()) {
                    Log.d("Current Data Exists", "Current data: " + snapshot.toObject(LocationTracking.class));
                    locatingObject = snapshot.toObject(LocationTracking.class);
                    // A document that exists but lacks coordinates shows a snackbar, while a
                    // missing document is only logged.
                    if (locatingObject != null && locatingObject.coordinates != null) {
                        trackingTechnician(locatingObject);
                    } else {
                        makeSnackbar("Technician coordinates are not found");
                    }
                } else {
                    Log.d("Current Data Exists", "Current data: null");
                }
            }
        };
        if (eventListener != null) {
            DocumentReference docRef = FirebaseFirestore.getInstance().collection("order_tracking").document(String.valueOf(selectedOrder.id));
            trackingRegistration = docRef.addSnapshotListener(eventListener);
        }
    }

    private void trackingTechnician(LocationTracking tracking) {
        // Tracking updates are applied only once the map is ready and an order and tracking object
        // are present.
        if (mMap != null && selectedOrder != null && tracking != null) {
            placeObtainedObjectsLOcations(tracking);
        }
    }

    private void placeObtainedObjectsLOcations(LocationTracking tracking) {
        // Adds the address marker at most once per view, using jobmarker as the flag, then moves
        // or creates the technician marker.
        if (jobmarker == null && selectedOrder != null) {
            latLng = new LatLng(selectedOrder.address.lat, selectedOrder.address._long);
            jobmarker = new MarkerOptions();
            jobmarker.position(latLng);
            jobmarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_currentloc_icon));
            mMap.addMarker(jobmarker);
        }
        showMarker(tracking);
    }

    /**
     * The first update creates the technician marker, and later ones animate the existing marker
     * to the new point with spherical interpolation. Each update then requests a route from the
     * live coordinates to the order address, so one Directions request is made per snapshot.
     */
    private void showMarker(LocationTracking tracking) {
        if (tracking != null && tracking.coordinates != null) {
            LatLng techLatLng = new LatLng(tracking.coordinates.lat, tracking.coordinates.lon);
            if (techlocationmarker == null) {
                techlocationmarker = mMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.tech_icon_orange_new))
                        .position(techLatLng));
            } else {
                MarkerAnimation.animateMarkerToGB(techlocationmarker, techLatLng, new LatLngInterpolator.Spherical());
            }
            AppLocationManger.getInstance(getContext()).getDistanceAndDuration(
                    new LatLng(tracking.coordinates.lat, tracking.coordinates.lon),
                    new LatLng(selectedOrder.address.lat, selectedOrder.address._long),
                    new RoutesListner() {
                        @Override
                        public void getRoutes(Route route) {
                            // On success the route is cached, the status shows the first leg's
                            // duration and the polyline is redrawn; any exception while reading
                            // the route is printed and the remaining steps are skipped.
                            try {
                                OrderTrackingFragment.this.route = route;
                                encodedString = OrderTrackingFragment.this.route.overview_polyline.points;
                                String duration = OrderTrackingFragment.this.route.legs.get(0).duration.text;
                                statusTv.setText("Your Technician is " + duration + " away");
                                drawPolyline(encodedString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failRoutes() {
                            statusTv.setText("Your Technician is on his way to serve you");
                        }
                    });
        }
    }

}
