/*
 * Shows the live status of one booking: the technician's name, photo and rating, a travel-time
 * estimate, a status line, and a map with technician and customer markers joined by a route.
 * Booking details come from the bookings-show web service, for the order id given to newInstance,
 * for a booking id in a broadcast notification, or for one in a "jobpush" argument. Each
 * successful response refreshes the header, the travel-time estimate and the map. While the status
 * is "2", a Firestore listener on tracking/<booking id> moves the technician marker and redraws
 * the route as new coordinates arrive. Map drawing needs mMap, which is set only after inits has
 * requested the map and onMapReady has run. onDestroyView keeps the booking as JSON in savedState,
 * so a recreated view of the same instance can redraw before the network answers.
 */
package com.obrevan.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.interfaces.LatLngInterpolator;
import com.obrevan.android.interfaces.RoutesListner;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.LocationTracking;
import com.obrevan.android.models.NotificationModel;
import com.obrevan.android.models.directionApiModels.Route;
import com.obrevan.android.utils.AppLocationManger;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.MarkerAnimation;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.annotation.Nullable;

public class ServiceTrackingFragment extends BaseFragment implements OnMapReadyCallback {
    @BindView(R.id.tech_profile_image)
    CircleImageView techProfileImage;
    @BindView(R.id.tech_name)
    TextView techName;
    @BindView(R.id.rating_product)
    RatingBar ratingProduct;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.timer_tech)
    TextView timerTech;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.more_btn_tech)
    Button moreBtnTech;
    @BindView(R.id.tech_time)
    ImageView techTime;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.status_frame)
    LinearLayout statusFrame;

    /**
     * Booking id set by newInstance; when non-null, setEvents fetches it. It lives only in this
     * instance, not in the arguments Bundle.
     */
    String order_id;
    /**
     * Latest decoded tracking document; reset to null in onDestroyView.
     */
    LocationTracking locatingObject;
    EventListener<DocumentSnapshot> eventListener = null;
    /**
     * Handle of the active Firestore listen; getTracked removes it before listening again and
     * onDestroyView removes it, so at most one listen is held through this field.
     */
    ListenerRegistration trackingRegistration = null;
    /**
     * Technician marker created by the first tracking update and animated by later ones; reset to
     * null in onDestroyView after mMap.clear has taken it off the map, so the next update creates
     * a fresh marker.
     */
    Marker techlocationmarker = null;
    BookingModel bookingModel;
    /**
     * Holds the booking JSON under "booking" from onDestroyView until the next onCreateView of
     * this same instance.
     */
    Bundle savedState;
    /**
     * Last route fetched; while set, non-tracking redraws reuse its polyline instead of asking for
     * a new route.
     */
    Route route;
    /**
     * The route line now on the map; drawPolyline removes it before adding the next, so only one
     * route line shows.
     */
    Polyline line;

    private GoogleMap mMap;

    public ServiceTrackingFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_service_status;
    }

    /**
     * Stores the id straight in the field rather than in arguments.
     */
    public static ServiceTrackingFragment newInstance(String order_id) {
        ServiceTrackingFragment serviceBlankFragment = new ServiceTrackingFragment();
        serviceBlankFragment.order_id = order_id;
        return serviceBlankFragment;
    }

    @Override
    protected void getTitleBar(TitleBar bar) {
        bar.setTitle(getString(R.string.title_servicestatus_fragment))
                .enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        // The map is a child fragment of this layout; onMapReady arrives later, so data that
        // arrives first may find mMap still null.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_tech_service);
        mapFragment.getMapAsync(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns every @BindView field and the click handler through
        // ServiceTrackingFragment_ViewBinding; the Unbinder returned is kept in unbinder.
        unbinder = ButterKnife.bind(this, view);
        // savedState is non-null only after onDestroyView of this instance has run, such as when
        // the view is rebuilt from the back stack. If bookingModel was null then, toJson wrote
        // "null", fromJson gives null back, and the check below skips drawing.
        if (savedState != null) {
            Gson gson = new Gson();
            bookingModel = gson.fromJson(savedState.getString("booking"), BookingModel.class);
            if (bookingModel != null) {
                setUiData(bookingModel);
                showLocationOnMap(bookingModel, false, null);
            }
        }
        return view;
    }

    @Override
    public void setEvents() {
        // A fresh fragment fetches its own order; push-driven fetches below may run as well.
        if (order_id != null) {
            GetDetails(order_id);
        }
        getAndRefreshDataFromPush();
    }

    private void getAndRefreshDataFromPush() {
        // Tied to this fragment's lifecycle. Each non-null notification refetches its booking,
        // then acts on its status; notificationReceived resets the value to null, which dispatches
        // a null that this check skips.
        AppStore.getInstance().BroadCastNotification().observe(this, model -> {
            if (model != null) {
                GetDetails(model.getBookingID());
                notificationReceived(model, getActivity());
            }
        });
        if (getArguments() != null) {
            // A notification passed in arguments is handled the same way as a broadcast one.
            NotificationModel pushNotificationUpdate = (NotificationModel) getArguments().getSerializable("jobpush");
            if (pushNotificationUpdate != null) {
                GetDetails(pushNotificationUpdate.getBookingID());
                notificationReceived(pushNotificationUpdate, getActivity());
            }
        }
    }

    /**
     * Acts only when the notification has a click action and a booking. Status text is tested in
     * order: text containing "ACCEPTED" or "EN ROUTE" keeps this screen; "REJECTED BY TECHNICIAN"
     * shows a toast and clears the back stack; anything else, for example "COMPLETED", goes back
     * to the job landing screen.
     */
    public void notificationReceived(NotificationModel notification, Context context) {
        if (notification != null && notification.getDataClickAction() != null && notification.getBooking() != null) {
            // Clearing the shared value keeps the same notification from reaching observers again.
            AppStore.getInstance().BroadCastNotification().setValue(null);
            if (notification.getBooking().status_text.contains("ACCEPTED") || notification.getBooking().status_text.contains("EN ROUTE")) {
                // still in progress, stay on this screen
            } else if (notification.getBooking().status_text.contains("REJECTED BY TECHNICIAN")) {
                makeToast("Technician has rejected your job");
                getFragmentActivity().clearBackStack();
            } else getFragmentActivity().backTillJobLanding();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Until this runs, every drawing call that uses mMap fails inside its own catch block.
        mMap = googleMap;
    }

    /**
     * Posts booking_id to the bookings-show endpoint. Each call observes a new LiveData, so each
     * fetch gets its own observer. Loading shows the loader, and every other state hides it. On
     * success the body is cast to BookingModel and drives the header, the travel time and a
     * non-tracking map draw.
     */
    private void GetDetails(String order_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("booking_id", order_id);
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.bookingsShow).
                observe(this, responseResource -> {
                    switch (responseResource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            bookingModel = StaticMethods.dynamicCast(responseResource.data.body, BookingModel.class);
                            setUiData(bookingModel);
                            distanceMatrixApiApplied(bookingModel);
                            showLocationOnMap(bookingModel, false, null);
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
     * Also stores the booking in the field, so a restored booking becomes current. The timer shows
     * "N/A" until distanceMatrixApiApplied's callback writes the first leg's duration.
     */
    private void setUiData(BookingModel bookingModel) {
        this.bookingModel = bookingModel;
        techName.setText(StaticMethods.capitalizeFirstChar(bookingModel.getTechnician().full_name));
        StaticMethods.SetImageFile(getContext(), bookingModel.getTechnician().profile_picture, techProfileImage);
        ratingProduct.setRating(StaticMethods.getRatingValue((float) bookingModel.getTechnician().rating));
        timerTech.setText("N/A");
        statusWiseText(bookingModel);
    }

    /**
     * Status codes arrive as strings: "0" waiting, "1" accepted (plus a one-time video), "2" en
     * route, which clears the map and starts live tracking, and "3" arrived, which leaves this
     * screen. Any other value leaves the status line unchanged.
     */
    private void statusWiseText(BookingModel bookingModel) {
        switch (bookingModel.status) {
            case "0":
                statusTv.setText("Waiting for " + bookingModel.getTechnician().first_name + " to accept your request");
                techTime.setImageResource(R.drawable.service_status_waiting_icon);
                break;
            case "1":
                openAcceptedVideo();
                statusTv.setText(bookingModel.getTechnician().first_name + " has accepted your request");
                techTime.setImageResource(R.drawable.check);
                break;
            case "2":
                statusTv.setText(bookingModel.getTechnician().first_name + " is on his way to serve you");
                techTime.setImageResource(R.drawable.check);
                if (mMap != null) {
                    mMap.clear();
                }
                getTracked(bookingModel);
                break;
            case "3":
                statusTv.setText(bookingModel.getTechnician().first_name + " has arrived at job location");
                getFragmentActivity().backTillJobLanding();
                break;
        }


    }

    private void openAcceptedVideo() {
        // The played flag is set before the dialog is shown, so repeated status-"1" responses for
        // the same booking id play the video only once.
        if (!StaticMethods.isVideoPlayed("ACCEPTED", bookingModel.id)) {
            StaticMethods.setVideoPlayed("ACCEPTED", bookingModel.id, true);
            // Builds an android.resource URI to the bundled raw video in this app's package.
            String path = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.accepted;
            // Company name and logo stay empty strings when the technician has none.
            String company = "";
            String logo = "";
            if (bookingModel != null && bookingModel.getTechnician() != null) {
                if (bookingModel.getTechnician().company != null && !bookingModel.getTechnician().company.isEmpty()) {
                    company = bookingModel.getTechnician().company;
                }
                if (bookingModel.getTechnician().company_logo != null && !bookingModel.getTechnician().company_logo.isEmpty()) {
                    logo = bookingModel.getTechnician().company_logo;
                }
            }

            VideoDialog videoDialog = VideoDialog.getInstance(false,true, 15, 5, company, logo, path,getContext());
            DialogHelper.showDialogFragment(videoDialog,getContext());
        }
    }

    /**
     * Listens to the document tracking/<booking id>. The returned registration is stored, so a
     * new listen or onDestroyView removes the previous one.
     */
    private void getTracked(BookingModel bookingModel) {
        eventListener = new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException e) {
                // A failed listen is only logged; nothing else on screen changes.
                if (e != null) {
                    Log.w("Failed Section", "Listen failed.", e);
                    return;
                }
                if (snapshot != null && snapshot.exists()) {
                    Log.d("Current Data Exists", "Current data: " + snapshot.toObject(LocationTracking.class));
                    locatingObject = snapshot.toObject(LocationTracking.class);
                    // A snapshot without coordinates shows a snackbar, and each such snapshot
                    // shows it again.
                    if (locatingObject == null || locatingObject.coordinates == null) {
                        makeSnackbar("Technician coordinates are not found");
                    } else {
                        showLocationOnMap(bookingModel, true, locatingObject);
                    }
                } else {
                    Log.d("Current Data Exists", "Current data: null");
                }
            }
        };
        if (eventListener != null) {
            if (trackingRegistration != null) {
                trackingRegistration.remove();
            }
            // The document id is the booking id in string form.
            trackingRegistration = FirebaseFirestore.getInstance().collection("tracking").document(String.valueOf(bookingModel.id)).addSnapshotListener(eventListener);
        }
    }

    /**
     * Runs 500 ms later on handler, and any exception inside, including one from a null mMap, is
     * caught and printed. Without tracking, it adds the static technician and customer markers and
     * a route. With tracking, it adds the customer marker and hands the live position to
     * showMarker.
     */
    private void showLocationOnMap(BookingModel bookingModel, Boolean isTracking, LocationTracking locatingObject) {
        handler.postDelayed(() -> {
            try {
                List<LatLng> polyz = new ArrayList();
                polyz.clear();
                double techlatitude = bookingModel.getTechnician().lat;
                double techlongitude = bookingModel.getTechnician().longg;
                double userlatitude = bookingModel.lat;
                double userlongitude = bookingModel.longg;
                if (!isTracking) {
                    // A marker is added only when both coordinates are non-zero: latitude 24.8
                    // with longitude 0 adds no technician marker.
                    if (!(techlatitude == 0) && !(techlongitude == 0)) {
                        LatLng techlatlong = new LatLng(techlatitude, techlongitude);
                        polyz.add(techlatlong);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(techlatlong);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.tech_icon_orange_new));
                        mMap.addMarker(markerOptions);
                    }
                    if (!(userlatitude == 0) && !(userlongitude == 0)) {
                        LatLng userlatlong = new LatLng(userlatitude, userlongitude);
                        polyz.add(userlatlong);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(userlatlong);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_currentloc_icon));
                        mMap.addMarker(markerOptions);
                    }
                    // A cached route is redrawn as is; otherwise one is requested from the
                    // technician's stored position to the customer, then cached and drawn.
                    if (route != null) {
                        drawPolyline(route.overview_polyline.points);
                    } else {
                        AppLocationManger.getInstance(getContext()).getDistanceAndDuration(new LatLng(bookingModel.getTechnician().lat, bookingModel.getTechnician().longg),
                                new LatLng(bookingModel.lat, bookingModel.longg), new RoutesListner() {
                                    @Override
                                    public void getRoutes(Route model1) {

                                        route = model1;
                                        drawPolyline(route.overview_polyline.points);
                                    }

                                    @Override
                                    public void failRoutes() {

                                    }
                                });
                    }
                } else {
                    if (!(userlatitude == 0) && !(userlongitude == 0)) {
                        LatLng userlatlong = new LatLng(userlatitude, userlongitude);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(userlatlong);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_currentloc_icon));
                        mMap.addMarker(markerOptions);
                    }
                    // The technician marker here comes from live coordinates, not from the
                    // booking's stored position.
                    if (bookingModel != null && locatingObject != null) {
                        showMarker(bookingModel, locatingObject);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }, 500);

    }

    /**
     * The first live position adds the marker, and later ones animate it along a spherical
     * interpolation. Each update also asks for a route from the live position to the customer,
     * replacing the cached route, so the line follows the technician.
     */
    private void showMarker(BookingModel bookingModel, LocationTracking locatingObject) {
        if (locatingObject != null) {
            if (locatingObject.coordinates != null) {
                LatLng location = new LatLng(locatingObject.coordinates.lat, locatingObject.coordinates.lon);
                if (techlocationmarker == null) {
                    techlocationmarker = mMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.tech_icon_orange_new))
                            .position(location));
                } else {
                    MarkerAnimation.animateMarkerToGB(techlocationmarker, location, new LatLngInterpolator.Spherical());
                }
                AppLocationManger.getInstance(getContext()).getDistanceAndDuration(new LatLng(locatingObject.coordinates.lat, locatingObject.coordinates.lon),
                        new LatLng(bookingModel.lat, bookingModel.longg), new RoutesListner() {
                            @Override
                            public void getRoutes(Route model) {
                                route = model;
                                drawPolyline(route.overview_polyline.points);
                            }

                            @Override
                            public void failRoutes() {

                            }
                        });
            }
        }
    }

    /**
     * Asks for the route from the technician's stored position to the customer and shows the first
     * leg's duration text in timerTech.
     */
    private void distanceMatrixApiApplied(BookingModel bookingModel) {
        try {
            AppLocationManger.getInstance(getActivity()).getDistanceAndDuration(new LatLng(bookingModel.getTechnician().lat, bookingModel.getTechnician().longg),
                    new LatLng(bookingModel.lat, bookingModel.longg), new RoutesListner() {
                        // This listener's own field, separate from the fragment's route, so this
                        // request never fills the route cache.
                        Route route;

                        @Override
                        public void getRoutes(Route model) {
                            route = model;
                            if (route != null && route.legs != null) {
                                String timedistance = "";
                                if (route.legs.get(0) != null) {
                                    if (route.legs.get(0).duration != null) {
                                        if (route.legs.get(0).duration.text != null) {
                                            timedistance = route.legs.get(0).duration.text;
                                            // The callback can arrive after unbind has set
                                            // timerTech to null.
                                            if (timerTech != null) {
                                                timerTech.setText(timedistance);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void failRoutes() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the encoded polyline points, draws them geodesic, 10 px wide in primaryBlue, then
     * fits the camera to the points. Errors, such as a null mMap, are caught and printed.
     */
    final void drawPolyline(String points) {
        try {
            if (line != null) {
                line.remove();
            }
            List<LatLng> list = StaticMethods.decodePoly(points);
            PolylineOptions polylineOptions = new PolylineOptions()
                    .addAll(list)
                    .width(10)
                    .color(getResources().getColor(R.color.primaryBlue))
                    .geodesic(true);
            line = mMap.addPolyline(polylineOptions);
            mMap.setOnCameraMoveListener(() -> {
                mMap.getProjection();
                mMap.getCameraPosition();
            });
            zoomRoute(mMap, list);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void zoomRoute(GoogleMap googleMap, List<LatLng> polyz) {
        try {
            // Returning on an empty list also keeps LatLngBounds.Builder.build from throwing,
            // since it needs at least one point.
            if (googleMap == null || polyz == null || polyz.isEmpty())
                return;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LatLng item : polyz) {
                boundsBuilder.include(item);
            }
            // 100 dp of padding, converted to pixels, keeps the route's end markers off the map
            // edges.
            int padding = StaticMethods.getPixelsFromDps(100, getContext());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the registration stops snapshot callbacks from drawing on a map whose view is
        // gone.
        super.onDestroyView();
        try {
            if (trackingRegistration != null) {
                trackingRegistration.remove();
                trackingRegistration = null;
            }
            savedState = new Bundle();
            savedState.putString("booking", new Gson().toJson(bookingModel));
            // Throws when the map never became ready; the catch block absorbs it.
            mMap.clear();
            eventListener = null;
            // Reset so the next tracking update adds a new marker instead of animating one already
            // cleared from the map.
            techlocationmarker = null;
            locatingObject = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.more_btn_tech)
    public void onViewClicked() {
        // Does nothing until a booking has loaded.
        if (bookingModel != null)
            getFragmentActivity().replaceFragmentWithBackstack(MoreFragment.newInstance(bookingModel), 200);
    }

}
