/*
 * Shows nearby technicians both as markers on a Google map and as cards in a horizontal
 * DiscreteScrollView, and keeps the highlighted marker and the centred card in step. setEvents
 * registers a location observer and posts the current coordinates, plus any linked contractor ids,
 * to the nearby-technicians service. The success handler refills obtainedLocations, rebuilds the
 * adapter and, once onMapReady has supplied mMap, redraws the markers. Scrolling the carousel
 * recentres the camera and swaps icons through updateMarker, and tapping a marker scrolls the
 * carousel to the technician's stored index. Both paths share markers, obtainedLocations and
 * lastClickedPosition, and they rely on the marker at index i belonging to the item at index i.
 */
package com.obrevan.android.fragments;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.TechnicianMapAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.UserConsentlDialog;
import com.obrevan.android.dialogs.UserDetailDialog;
import com.obrevan.android.fragments.location.SelectLocationFragment;
import com.obrevan.android.interfaces.TechnicianMapCallback;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.DashboardPageModel;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in activityCreated delivers the map to
 * onMapReady, which is the only place mMap is assigned.
 */
public class ChooseTechnicianFromMapFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.recyclerView)
    DiscreteScrollView discreteScrollView;

    @BindView(R.id.edit_layout)
    RelativeLayout edit_layout;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Becomes true once the location observer is registered, so later setEvents calls do not stack
     * a second observer on the same LiveData.
     */
    boolean isFirstTimeLocationListener;

    @BindView(R.id.edt_zip)
    TextView edt_zip;

    /**
     * Technicians currently shown, in service order. Carousel positions, marker indexes and
     * User.index all refer to positions in this list. fetchAvailableTechnicians refills it in
     * place with clear and addAll rather than replacing it.
     */
    ArrayList<User> obtainedLocations = new ArrayList<>();

    /**
     * Holds the last parsed response from the nearby-technicians call before it is copied into
     * obtainedLocations.
     */
    ArrayList<User> allPros = new ArrayList<>();

    ArrayList<User> allAvailablePros = new ArrayList<>();
    Address selAddress;
    TechnicianMapAdapter adapter;
    boolean isFirstTime, isFromSelectedLocation, isFromOnboardingFlow;

    /**
     * Technician markers only, in the order they were added. The user's own marker is kept
     * separately in mCurrLocationMarker, so markers.get(pos) lines up with carousel position pos.
     */
    ArrayList<Marker> markers = new ArrayList<>();

    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;
    Location mCurentLocation;
    GoogleApiClient mGoogleApiClient;
    private GoogleMap mMap;

    /**
     * Index of the marker that currently has the selected icon, or -1 when none is selected. Each
     * use checks it against markers.size() because the marker list is rebuilt after every fetch.
     */
    int lastClickedPosition = -1;
    ArrayList<DashboardPageModel> dashboardPageList;
    /**
     * Coordinates of every placed technician, collected so that zoomRoute can fit the camera
     * around all of them.
     */
    List<LatLng> list = new ArrayList<>();

    /**
     * True while the carousel is slid down out of view. The adapter is told the same value through
     * setState.
     */
    boolean isHide = false;
    /**
     * Filled in onDestroyView and read in activityCreated. It is a plain field, not the system
     * instance-state bundle, so it only lasts as long as this fragment object, for example while
     * it sits on the back stack.
     */
    Bundle savedState;

    /**
     * The Location is kept by reference, not copied. initLocationListener later writes new
     * coordinates into it, so the caller's object changes as well. The dashboard list is copied
     * into a new ArrayList, so later edits to the caller's list are not seen here.
     */
    public static ChooseTechnicianFromMapFragment getInstance(Location mCurentLocation, ArrayList<DashboardPageModel> list) {
        ChooseTechnicianFromMapFragment fragment = new ChooseTechnicianFromMapFragment();
        fragment.mCurentLocation = mCurentLocation;
        if (list != null) {
            fragment.dashboardPageList = new ArrayList<>();
            fragment.dashboardPageList.addAll(list);
        }
        return fragment;
    }

    /**
     * Same as the other factory, but it also records the onboarding-flow flag on the new instance.
     */
    public static ChooseTechnicianFromMapFragment getInstance(boolean isFromOnboardingFlow, Location mCurentLocation, ArrayList<DashboardPageModel> list) {
        ChooseTechnicianFromMapFragment fragment = new ChooseTechnicianFromMapFragment();
        fragment.mCurentLocation = mCurentLocation;
        fragment.isFromOnboardingFlow = isFromOnboardingFlow;
        if (list != null) {
            fragment.dashboardPageList = new ArrayList<>();
            fragment.dashboardPageList.addAll(list);
        }
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_choose_tech_map;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Choose Your Technician").enableBack();
        // The cast assumes the host activity is MainActivity; any other host would throw
        // ClassCastException when no user item is present.
        if (getActivityViewModel().getUserItem() == null)
            ((MainActivity) getActivity()).setProfileTitle(false);
    }

    /**
     * On first creation the map is requested asynchronously and the adapter is built. When the
     * view is recreated after returning from the back stack, savedState (filled in onDestroyView)
     * restores the technician list from JSON. The existing adapter is then reattached, and the
     * recreated map is requested again.
     */
    @Override
    protected void activityCreated(Bundle savedInstanceState) {

        // The map is a child fragment of this layout. If it is not found, getMapAsync is never
        // called, onMapReady never runs and mMap stays null.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_tech);

        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }

        if (savedState == null) {
            setList();

        } else {
            // When the carousel was hidden as the view was destroyed, isFirstTime is cleared
            // before the adapter is reattached in that hidden state.
            if (isHide)
                isFirstTime = false;

            Type type = new TypeToken<ArrayList<User>>() {
            }.getType();
            // Reads back the JSON written under the key "locations" in onDestroyView. The result
            // is a new list object.
            obtainedLocations = new Gson().fromJson(savedState.getString("locations"), type);

            discreteScrollView.setOrientation(DSVOrientation.HORIZONTAL);
            setAdapter();
        }
    }

    /**
     * Does nothing until setList has created the adapter.
     */
    private void setAdapter() {
        if (adapter != null) {
            discreteScrollView.setOrientation(DSVOrientation.HORIZONTAL);
            discreteScrollView.setAdapter(adapter);
            discreteScrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                @Override
                public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                    // adapterPosition indexes both obtainedLocations and markers. This needs mMap
                    // and the markers to exist before the user scrolls.
                    User item = obtainedLocations.get(adapterPosition);

                    // The current zoom is reused, so moving through cards only pans and tilts the
                    // camera and does not reset how far the user has zoomed.
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(item.lat, item.longs))      // Sets the center of the map to the technician
                            .zoom(mMap.getCameraPosition().zoom)                   // Sets the zoom
                            .bearing(90)                // Sets the orientation of the camera to east
                            .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                            .build();                   // Creates a CameraPosition from the builder
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    updateMarker(adapterPosition);
                }
            });

            // Reapplies the hidden or shown state to the adapter, because a restored view starts
            // with the cards in their default state.
            adapter.setState(isHide);
        }
    }

    @Override
    public void inits() {
        // Shows the first address line of the booking flow's selected address. Selecting the
        // TextView is what lets it scroll its text when the layout uses marquee ellipsizing.
        edt_zip.setText(AppStore.getInstance().getBookingFlowModel().getSelAddress().getAddressLine(0));
        edt_zip.setSelected(true);
    }

    private void setList() {
        //Get the screen width
        DisplayMetrics metrics = new DisplayMetrics();
        // The full screen width in pixels is read here and handed to the adapter.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mRequiredWidth = metrics.widthPixels;

        // A new adapter is built on every call, including after each successful fetch, and then
        // attached through setAdapter.
        adapter = new TechnicianMapAdapter(getActivity(), mRequiredWidth, obtainedLocations, new TechnicianMapCallback() {
            @Override
            public void onHideViewClick(Object obj) {
                hideView(obj);
            }

            @Override
            public void onViewBtnClick(Object v) {
                User item = (User) v;
                // A busy technician opens the lead dialog prefilled with that technician. Any
                // other technician pushes the profile and prices screen onto the back stack.
                if (item.is_busy)
                    openCreateLead(item);
                else
                    getFragmentActivity().replaceFragmentWithBackstack(TechnicianPricesProfileFragment.getInstance(item), 200);
            }
        });

        setAdapter();
    }

    /**
     * Moves the highlight to pos. The previously highlighted marker goes back to its plain icon
     * and the new one gets the "sel_" variant. Index 0 uses its own first-place icon set, and busy
     * technicians get grey icons. For example, moving from 0 to 2 when neither is busy resets
     * marker 0 to highest_rec_tech_icon and sets marker 2 to sel_tech_icon_orange_new.
     */
    private void updateMarker(int pos) {
        // pos must be a valid marker index; before any markers are placed, this get throws
        // IndexOutOfBoundsException.
        Marker marker = markers.get(pos);
        User currentSelected = (User) marker.getTag();

        if (lastClickedPosition != -1 && lastClickedPosition < markers.size()) {
            Marker marker1 = markers.get(lastClickedPosition);
            User lastSelected = (User) marker1.getTag();
            if (lastClickedPosition == 0) {
                marker1.setIcon(BitmapDescriptorFactory.fromResource((lastSelected.is_busy ? R.drawable.highest_rec_tech_icon_grey : R.drawable.highest_rec_tech_icon)));
            } else {
                marker1.setIcon(BitmapDescriptorFactory.fromResource(lastSelected.is_busy ? R.drawable.tech_icon_grey_new : R.drawable.tech_icon_orange_new));
            }
        }

        if (pos == 0) {
            marker.setIcon(BitmapDescriptorFactory.fromResource((currentSelected.is_busy ? R.drawable.sel_highest_rec_tech_icon_grey : R.drawable.sel_highest_rec_tech_icon)));
        } else {
            marker.setIcon(BitmapDescriptorFactory.fromResource(currentSelected.is_busy ? R.drawable.sel_tech_icon_grey_new : R.drawable.sel_tech_icon_orange_new));
        }
        lastClickedPosition = pos;

    }

    /**
     * obj is the card view passed by the adapter, and its height is the slide distance. Each call
     * toggles isHide. Hiding first animates down by the height and then, in onAnimationEnd,
     * replaces the animation with a real negative bottom margin, so the layout position matches
     * what was drawn. Showing resets the margin to 0 and animates up from the same offset. For a
     * 300px card, hiding slides from 0 to 300 and then sets bottomMargin to -300; showing sets
     * bottomMargin to 0 and slides from 300 back to 0.
     */
    private void hideView(Object obj) {
        View view = (View) obj;
        int distance = view.getHeight();
        if (isHide) {
            isHide = false;
            adapter.setState(false);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) discreteScrollView.getLayoutParams();
            params.bottomMargin = 0;
            discreteScrollView.setLayoutParams(params);
            discreteScrollView.setVisibility(View.VISIBLE);


            TranslateAnimation animate = new TranslateAnimation(
                    0,
                    0,
                    distance,
                    0);
            animate.setDuration(500);
            animate.setFillAfter(true);
            discreteScrollView.startAnimation(animate);

        } else {
            isHide = true;
            adapter.setState(true);
            TranslateAnimation animate = new TranslateAnimation(
                    0,
                    0,
                    0,
                    distance);
            animate.setDuration(500);
            animate.setFillAfter(true);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    discreteScrollView.clearAnimation();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) discreteScrollView.getLayoutParams();
                    params.bottomMargin = -distance;
                    discreteScrollView.setLayoutParams(params);
                    discreteScrollView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            discreteScrollView.startAnimation(animate);

        }
        // Rebinds every card so that each one picks up the new state given through setState.
        adapter.notifyDataSetChanged();

    }

    /**
     * Runs only while the user's details have not been submitted. If the first technician is busy,
     * it asks the server for linked contractors. If the list is empty, it opens a blank detail
     * form. If the first technician is free, nothing happens.
     */
    private void checkBusyPro() {
        if (!AppStore.getInstance().isUserDetailSubmitted && obtainedLocations != null) {
            if (obtainedLocations.size() > 0 && obtainedLocations.get(0).is_busy) {
                tag_link_contractor();
            } else if (obtainedLocations.size() < 1) {
                UserDetailDialog dialog = new UserDetailDialog(getActivity(), null, new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        hideKeyboard();
                        makeSnackbar("Submitted Successfully");
                    }
                });
                dialog.show();
            }
        }
    }


    /**
     * Fetches the user's linked contractors. With more than one, it shows a consent dialog listing
     * them all. With exactly one, it prefills the detail dialog after copying the contractor's
     * name, id and phone into the fields that dialog reads. With none, it shows a blank form.
     * Observing with this fragment as lifecycle owner stops updates once the fragment is
     * destroyed.
     */
    private void tag_link_contractor() {
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.tag_link_contractor).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;

                case success:
                    hideLoader();
                    ArrayList<User> list = StaticMethods.dynamicCast(resource.data.body, ArrayList.class, User.class);
                    if (list.size() > 0) {
                        if (list.size() > 1) {
                            UserConsentlDialog dialog = new UserConsentlDialog(getActivity(), list, new WorkCompletedInterface() {
                                @Override
                                public void onCompleted() {
                                    hideKeyboard();
                                    makeSnackbar("Submitted Successfully");
                                }
                            });
                            dialog.setOnDismissListener(dialogInterface -> hideKeyboard());
                            dialog.show();
                        } else {
                            User user = list.get(0);
                            // Builds full_name from the first and last names joined by one space,
                            // e.g. "Ann" and "Lee" give "Ann Lee".
                            user.full_name = user.first_name + " " + user.last_name;
                            user.employer_id = user.user_id;
                            user.contractor_phone = user.phone;
                            UserDetailDialog dialog = new UserDetailDialog(getActivity(), user, () -> {
                                hideKeyboard();
                                makeSnackbar("Submitted Successfully");
                            });
                            dialog.setOnDismissListener(dialogInterface -> hideKeyboard());
                            dialog.show();
                        }
                    } else {
                        UserDetailDialog dialog = new UserDetailDialog(getActivity(), null, () -> {
                            hideKeyboard();
                            makeSnackbar("Submitted Successfully");
                        });
                        dialog.setOnDismissListener(dialogInterface -> hideKeyboard());
                        dialog.show();
                    }

                    break;

                case connection_error:
                    hideLoader();
                    makeToast("Please check your internet connection.");
                    break;

                default:
                    hideLoader();
            }
        });
    }

    /**
     * Posts the coordinates as strings under "lat" and "long". The TreeMap keeps the body keys
     * sorted.
     */
    private void fetchAvailableTechnicians(final Location location) {
        Map<String, Object> reqBodyMap = new TreeMap<>();
        reqBodyMap.put("lat", String.valueOf(location.getLatitude()));
        reqBodyMap.put("long", String.valueOf(location.getLongitude()));
        // Linked contractor ids come from the logged-in user's linked_contractor list when it is
        // non-empty. Otherwise they come from the "LINKED_CONTRACTOR_LIST" preference. The key is
        // sent only when the chosen list has at least one id.
        List<Integer> list = null;
        if (StaticMethods.getUserItem() != null && StaticMethods.getUserItem().getUser() != null && StaticMethods.getUserItem().getUser().linked_contractor != null && StaticMethods.getUserItem().getUser().linked_contractor.size() > 0)
            list = StaticMethods.getUserItem().getUser().linked_contractor;
        else if (PreferencesManager.getObjetList("LINKED_CONTRACTOR_LIST", Integer[].class) != null)
            list = Arrays.asList(PreferencesManager.getObjetList("LINKED_CONTRACTOR_LIST", Integer[].class));
        if (list != null && list.size() > 0)
            reqBodyMap.put("linked_contractor", list);

        getActivityViewModel().post(getContext(), reqBodyMap, WebServiceConstants.webServicesModel.nearByTechnicians).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;

                case success:
                    hideLoader();
                    // A null body leaves the current list, adapter and markers untouched.
                    if (resource.data.body != null) {
                        allPros = StaticMethods.dynamicCast(resource.data.body, ArrayList.class, User.class);
                        obtainedLocations.clear();
                        obtainedLocations.addAll(allPros);
                        if (obtainedLocations.size() <= 0)
                            makeSnackbar("No Technician Available");
                        // Runs before setList, so a busy or empty result can open its dialog while
                        // the carousel is rebuilt.
                        checkBusyPro();
                        setList();
                        // placeObtainedLocations calls mMap.clear() unconditionally, so until
                        // onMapReady has set mMap the markers are placed from there instead.
                        if (mMap != null)
                            placeObtainedLocations(obtainedLocations);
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

    /**
     * Rebuilds the whole map. mMap.clear() removes every marker, including the user's own marker,
     * so that marker is placed again first. Then one marker per technician is added, in list
     * order, so marker indexes match list positions. Finally the camera is fitted around all
     * technician points. Requires mMap to be non-null.
     */
    private void placeObtainedLocations(ArrayList<User> locations) {
        list.clear();
        markers.clear();
        mMap.clear();
        placeCurrentLocMarkerOnMap();
        for (int i = 0; i < locations.size(); i++) {
            placeObtainedLocsMarkerOnMap(locations.get(i), i);
            // Both clauses compare the same values, since 0 and 0.0 compare equal in Java. The
            // point is used only when lat and longs are both non-zero; otherwise the company
            // address is used. For example, lat 0 with longs 5 falls back to company_address.
            if ((locations.get(i).lat != 0.0 && locations.get(i).longs != 0.0) || (locations.get(i).lat != 0 && locations.get(i).longs != 0)) {
                list.add(new LatLng(locations.get(i).lat, locations.get(i).longs));
            } else {
                list.add(new LatLng(locations.get(i).company_address.lat, locations.get(i).company_address.longg));
            }
        }

        if (mMap != null && list.size() > 0) {
            zoomRoute(mMap, list);
        }
    }

    /**
     * Clicking the address bar opens the location picker. Setting isFromSelectedLocation there
     * means a later setEvents call skips the immediate fetch with the old location, and the
     * location observer fetches with the newly chosen place instead.
     */
    @Override
    public void setEvents() {
        initLocationListener();
        edit_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFromSelectedLocation = true;
                getFragmentActivity().replaceFragmentWithBackstack(SelectLocationFragment.newInstance(AppFlowConstants.SL_FROM_MAP));
            }
        });
        if (!isFromSelectedLocation)
            fetchAvailableTechnicians(mCurentLocation);
    }

    /**
     * Registers the location observer at most once per fragment instance.
     */
    private void initLocationListener() {
        if (isFirstTimeLocationListener) return;
        isFirstTimeLocationListener = true;
        getActivityViewModel().getLocation().observe(this, locations -> {
            if (locations != null) {
                // The view model supplies coordinates as strings. Non-numeric text makes
                // parseDouble throw, and a null mCurentLocation would throw here as well.
                mCurentLocation.setLatitude(Double.parseDouble(locations.lat));
                mCurentLocation.setLongitude(Double.parseDouble(locations._long));
                selAddress = StaticMethods.getAddress(locations);
                // Stores the new location and address in the shared booking model before
                // refetching, so inits and this label both read the updated address.
                AppStore.getInstance().getBookingFlowModel().setLocation(locations);
                AppStore.getInstance().getBookingFlowModel().setSelAddress(selAddress);
                fetchAvailableTechnicians(mCurentLocation);
                edt_zip.setText(AppStore.getInstance().getBookingFlowModel().getSelAddress().getAddressLine(0));
                edt_zip.setSelected(true);
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mMap = map;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        placeCurrentLocMarkerOnMap();
        if (obtainedLocations != null && obtainedLocations.size() > 0)
            placeObtainedLocations(obtainedLocations);
    }


    /**
     * Adds one technician marker, using the same coordinate fallback as placeObtainedLocations.
     * The marker's index is stored both on the User and as the marker tag, so a tap can be mapped
     * back to a carousel position.
     */
    private void placeObtainedLocsMarkerOnMap(User location, final int markerId) {
        if (location != null) {
            LatLng latLng = null;
            if ((location.lat != 0.0 && location.longs != 0.0) || (location.lat != 0 && location.longs != 0)) {
                latLng = new LatLng(location.lat, location.longs);
            } else {
                latLng = new LatLng(location.company_address.lat, location.company_address.longg);
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            if (markerId == 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource((location.is_busy ? R.drawable.highest_rec_tech_icon_grey : R.drawable.highest_rec_tech_icon)));
                Marker marker = mMap.addMarker(markerOptions);
                location.index = markerId;
                marker.setTag(location);
                markers.add(marker);
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(location.is_busy ? R.drawable.tech_icon_grey_new : R.drawable.tech_icon_orange_new));
                Marker marker = mMap.addMarker(markerOptions);
                location.index = markerId;
                marker.setTag(location);
                markers.add(marker);
            }

            // The map keeps a single marker-click listener, so each call replaces the previous one
            // with identical logic. The user's own marker has no tag and is ignored.
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (marker.getTag() != null) {
                        User currentSelected = (User) marker.getTag();
                        discreteScrollView.smoothScrollToPosition(currentSelected.index);
                        if (lastClickedPosition != -1 && lastClickedPosition < markers.size()) {
                            Marker marker1 = markers.get(lastClickedPosition);
                            User lastSelected = (User) marker1.getTag();
                            if (lastClickedPosition == 0) {
                                marker1.setIcon(BitmapDescriptorFactory.fromResource((lastSelected.is_busy ? R.drawable.highest_rec_tech_icon_grey : R.drawable.highest_rec_tech_icon)));
                            } else {
                                marker1.setIcon(BitmapDescriptorFactory.fromResource(lastSelected.is_busy ? R.drawable.tech_icon_grey_new : R.drawable.tech_icon_orange_new));
                            }
                        }
                        if (currentSelected.index == 0) {
                            marker.setIcon(BitmapDescriptorFactory.fromResource((currentSelected.is_busy ? R.drawable.sel_highest_rec_tech_icon_grey : R.drawable.sel_highest_rec_tech_icon)));
                        } else {
                            marker.setIcon(BitmapDescriptorFactory.fromResource(currentSelected.is_busy ? R.drawable.sel_tech_icon_grey_new : R.drawable.sel_tech_icon_orange_new));
                        }
                        lastClickedPosition = currentSelected.index;

                    }
                    // Returning false lets the map's default marker handling still run after the
                    // carousel is scrolled.
                    return false;
                }
            });
            // Recentres on the first technician each time a marker is added.
            // placeObtainedLocations then fits all points once the loop finishes.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(obtainedLocations.get(0).lat, obtainedLocations.get(0).longs))      // Sets the center of the map to the first technician
                    .zoom(mMap.getCameraPosition().zoom)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();                   // Creates a CameraPosition from the builder
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

    }

    /**
     * Removes the previous user marker before adding a new one at mCurentLocation. The camera then
     * moves there and re-zooms to its current zoom level. Requires mMap to be non-null.
     */
    private void placeCurrentLocMarkerOnMap() {
        if (mCurrLocationMarker != null) mCurrLocationMarker.remove();

        //Place current location marker
        if (mCurentLocation != null) {
            LatLng latLng = new LatLng(mCurentLocation.getLatitude(), mCurentLocation.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title("");
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_currentloc_icon));
            mCurrLocationMarker = mMap.addMarker(markerOptions);
            // Clears any custom info window adapter and click handler, so the map goes back to its
            // default info window behaviour.
            mMap.setInfoWindowAdapter(null);
            mMap.setOnInfoWindowClickListener(null);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(mMap.getCameraPosition().zoom));
        }
    }

    /**
     * Fits the camera to the bounds of every point, with 100dp of padding converted to pixels.
     * newLatLngBounds with padding throws if the map view has no size yet; the catch only logs
     * that failure, and the camera is left where it was.
     */
    private void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        try {

            if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LatLng latLngPoint : lstLatLngRoute) boundsBuilder.include(latLngPoint);

            int routePadding = StaticMethods.getPixelsFromDps(100, getContext());
            LatLngBounds latLngBounds = boundsBuilder.build();

            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Disconnects the Google API client only when one has been assigned.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
        savedState = new Bundle();

        savedState.putString("locations", new Gson().toJson(obtainedLocations));
    }


    /**
     * Opens the detail dialog prefilled with the chosen technician. Completing it hides the
     * keyboard and confirms with a snackbar, and dismissing it also hides the keyboard.
     */
    private void openCreateLead(User technician) {
        UserDetailDialog dialog = new UserDetailDialog(getActivity(), technician, () -> {
            hideKeyboard();
            makeSnackbar("Submitted Successfully");
        });
        dialog.setOnDismissListener(dialogInterface -> hideKeyboard());
        dialog.show();
    }

}
