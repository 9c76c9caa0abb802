/*
 * Lets the user enter a new address or edit a saved one. A place picked from the activity's place
 * search sets the coordinates at once, and a background reverse geocode then fills city, state and
 * zip; in edit mode an existing Locations object prefills every field instead. Saving validates
 * the form, loads the service-area polygons first if none are cached, and then routes by
 * existingAddressId and KEY_REDIRECT_FROM to an update, an add or a local hand-back. Update and
 * add reject points outside every polygon and post the form as a sorted parameter map through the
 * activity's view model. lat, lng, selectedAddress and existingAddressId are shared state that
 * picking, editing, clearing and saving all read or reset.
 */
package com.obrevan.android.fragments.location;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.LocationPickerListener;
import com.obrevan.android.models.GoogleNearBySearchListItem;
import com.obrevan.android.models.Locations;
import com.obrevan.android.models.UserAddresses;
import com.obrevan.android.models.geoLocationModel.Geometry;
import com.obrevan.android.models.geoLocationModel.Location;
import com.obrevan.android.models.geojsonmodel.Features;
import com.obrevan.android.models.geojsonmodel.GeoJson;
import com.obrevan.android.networks.WebServiceFactory;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.maps.android.PolyUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddLocationFragment extends BaseFragment {
    @BindView(R.id.edt_address1)
    TextView edt_address1;
    @BindView(R.id.edt_address2)
    AppCompatEditText edt_address2;
    @BindView(R.id.edt_state)
    AppCompatEditText edt_state;
    @BindView(R.id.edt_city)
    AppCompatEditText edt_city;
    @BindView(R.id.edt_zip)
    AppCompatEditText edt_zip;
    @BindView(R.id.saveloc_btn)
    Button savelocBtn;
    @BindView(R.id.primaryloc_btn)
    SwitchCompat primarylocBtn;
    /**
     * Coordinates are kept as strings and come from a picked place or an existing location. inits
     * and clearAddressFields reset them, and update and add post only when both are non-null.
     */
    String lat = null;
    String lng = null;
    /**
     * Zero marks a new address; any other value is the id of the location being edited and sends
     * the save to updateLocation.
     */
    int existingAddressId = 0;
    String city = null;
    String state = null;
    String postalCode = null;
    /**
     * This is the place the coordinates came from. While it is null, getAddress returns null and
     * getLocAddress does nothing, and getStateCityZipCode reads its name and vicinity.
     */
    GoogleNearBySearchListItem selectedAddress = null;

    /**
     * Names the screen that opened this fragment and picks the save route: a value containing
     * AL_FROM_SIGNUP is handed back locally, FROM_DASHBOARD is added and then passed to
     * objectReturnCallBack, and any other value is added before going back.
     */
    String KEY_REDIRECT_FROM = "";
    /**
     * Reverse-geocode results are written on the AsyncTask's background thread and read in
     * onPostExecute on the main thread.
     */
    List<Address> addresses = null;
    Locations selectedLocation;
    /**
     * Service-area polygons stay null until setEvents reads the app-wide cache or getGeoJson
     * downloads them.
     */
    private GeoJson geoJson = null;
    /**
     * Holds the result of the last checkLocationExist call; getGeoJson also sets it to true on
     * each of its outcomes.
     */
    boolean isLocationExist = false;
    /**
     * Once this is true, inits no longer opens the place search by itself.
     */
    boolean isSearchOpen = false;
    boolean isEditAddress = false;
    AnyObjectReturnCallBack objectReturnCallBack;

    /**
     * Entry point for a new address; passing isSearchOpen as true skips the automatic place search
     * in inits.
     */
    public static AddLocationFragment getInstance(boolean isSearchOpen, String KEY_REDIRECT_FROM, AnyObjectReturnCallBack objectReturnCallBack) {
        AddLocationFragment addLocationFragment = new AddLocationFragment();
        addLocationFragment.KEY_REDIRECT_FROM = KEY_REDIRECT_FROM;
        addLocationFragment.isSearchOpen = isSearchOpen;
        addLocationFragment.objectReturnCallBack = objectReturnCallBack;
        return addLocationFragment;
    }

    /**
     * Entry point for editing: inits shows selectedLocations, and its id routes the save to
     * updateLocation unless that id is 0.
     */
    public static AddLocationFragment getInstance(Locations selectedLocations, String KEY_REDIRECT_FROM, AnyObjectReturnCallBack objectReturnCallBack) {
        AddLocationFragment addLocationFragment = new AddLocationFragment();
        addLocationFragment.KEY_REDIRECT_FROM = KEY_REDIRECT_FROM;
        addLocationFragment.selectedLocation = selectedLocations;
        addLocationFragment.objectReturnCallBack = objectReturnCallBack;
        return addLocationFragment;
    }

    /**
     * Works like the edit entry above but sets no callback. Only the dashboard add path uses the
     * callback, and it checks for null first.
     */
    public static AddLocationFragment getInstance(Locations selectedLocations, String KEY_REDIRECT_FROM) {
        AddLocationFragment addLocationFragment = new AddLocationFragment();
        addLocationFragment.KEY_REDIRECT_FROM = KEY_REDIRECT_FROM;
        addLocationFragment.selectedLocation = selectedLocations;
        return addLocationFragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.title_add_location_fragment)).setTransparent(false).enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_new_location;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void setEvents() {
        // This can leave geoJson null when nothing is cached; in that case the save button fetches
        // the polygons before saving.
        geoJson = AppStore.getInstance().getBootUpData().getGeoJson();
    }

    @Override
    public void inits() {
        // Places is initialized once per process, so later instances skip this call.
        if (!Places.isInitialized()) {
            Places.initialize(getContext(), getString(R.string.google_place_api_key_map));
        }
        // Resets the state so this instance starts as a new address before edit mode may fill it
        // in again.
        existingAddressId = 0;
        lat = null;
        lng = null;
        // Only a non-null selectedLocation turns on edit mode; the redirect key by itself changes
        // nothing here.
        if (KEY_REDIRECT_FROM.equalsIgnoreCase(AppFlowConstants.SL_FROM_SELECT_SAVE_LOCATION) || selectedLocation != null) {
            if (selectedLocation != null) {
                addressingMode(selectedLocation);
                isEditAddress = true;
            }
        }


        // In add mode the place search opens once by itself, and setting the flag stops a later
        // inits call from opening it again.
        if (!(isEditAddress) && !isSearchOpen) {
            isSearchOpen = true;
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).openPlaceSearch(new LocationPickerListener() {
                    @Override
                    public void onLocationSelected(GoogleNearBySearchListItem item) {
                        setAddressFields(item);
                    }
                });
            }
        }

    }

    /**
     * Fills the form from an existing location and copies its id and coordinates, so that saving
     * updates that location instead of adding a new one.
     */
    private void addressingMode(Locations selectedLocation) {
        try {
            edt_address1.setText(selectedLocation.address_1);
            edt_address2.setText(selectedLocation.address_2);
            edt_state.setText(selectedLocation.state_id);
            edt_city.setText(selectedLocation.city_id);
            // is_primary equal to 1 turns the switch on; any other value leaves it off.
            if (selectedLocation.is_primary == 1) {
                primarylocBtn.setChecked(true);
            } else {
                primarylocBtn.setChecked(false);

            }
            edt_zip.setText(selectedLocation.postal_code);

            existingAddressId = selectedLocation.id;
            lat = selectedLocation.lat;
            lng = selectedLocation._long;
            // Double.parseDouble throws NullPointerException for a null lat or long. The catch
            // below absorbs it and leaves selectedAddress unset.
            makeGoogleNearbyPlaceObject(selectedLocation);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds a picker item from saved data so getAddress and getLocAddress work without a new
     * search. For address A, state S and city C the vicinity is "A,S,C", with state placed before
     * city.
     */
    private void makeGoogleNearbyPlaceObject(Locations selectedLocation) {
        Location location = new Location(Double.parseDouble(selectedLocation.lat), Double.parseDouble(selectedLocation._long));
        Geometry geometry = new Geometry(location);
        String vicinity = selectedLocation.address_1 + "," + selectedLocation.state_id + "," + selectedLocation.city_id;
        selectedAddress = new GoogleNearBySearchListItem(geometry, vicinity, "", "", "", "");
    }


    @OnClick({R.id.edt_address1, R.id.saveloc_btn, R.id.primaryloc_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Address line one is not typed in. Tapping it opens the place search again, and the
            // new pick refills the form.
            case R.id.edt_address1:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openPlaceSearch(new LocationPickerListener() {
                        @Override
                        public void onLocationSelected(GoogleNearBySearchListItem item) {
                            setAddressFields(item);
                        }
                    });
                }
                break;

            case R.id.saveloc_btn:
                if (fieldValidation()) {
                    // The button stays disabled until the save attempt ends, so a second tap
                    // cannot start another save in parallel.
                    savelocBtn.setEnabled(false);
                    // Without polygons the point cannot be checked, so the save waits for
                    // getGeoJson, which calls performLocationSaveButton once they arrive.
                    if (geoJson != null) {
                        performLocationSaveButton();
                    } else {
                        getGeoJson();
                    }
                }
                break;
        }
    }


    /**
     * Chooses the save route. Validation runs again because this method can run after the geojson
     * download, when the fields may have changed; each failed check enables the button again.
     */
    private void performLocationSaveButton() {
        if (existingAddressId != 0) {
            if (fieldValidation()) {
                updateLocation(existingAddressId);
            } else {
                savelocBtn.setEnabled(true);
            }
        } else {
            // Uses contains rather than equals, so any key that has AL_FROM_SIGNUP inside it takes
            // this route.
            if (KEY_REDIRECT_FROM != null && !KEY_REDIRECT_FROM.isEmpty() && KEY_REDIRECT_FROM.contains("AL_FROM_SIGNUP")) {
                if (fieldValidation()) {
                    getLocAddress();
                } else {
                    savelocBtn.setEnabled(true);
                }
            } else {
                // Dashboard and every other origin both call addLocation; they differ only in what
                // addLocation does after success.
                if (KEY_REDIRECT_FROM != null && !KEY_REDIRECT_FROM.isEmpty() && KEY_REDIRECT_FROM.equals(AppFlowConstants.FROM_DASHBOARD)) {
                    if (fieldValidation()) {
                        addLocation();
                    } else {
                        savelocBtn.setEnabled(true);
                    }
                } else {
                    if (fieldValidation()) {
                        addLocation();
                    } else {
                        savelocBtn.setEnabled(true);
                    }
                }
            }


        }
    }

    /**
     * Checks the fields in order and reports only the first failure: address, state, city and zip
     * must be present, then the zip length is checked. requiredContentField returns a message for
     * a failing field and null otherwise, and that message is appended to the field's label.
     */
    private Boolean fieldValidation() {
        if (getFragmentActivity().validation.requiredContentField(edt_address1) != null) {
            makeSnackbar("Select Address " + getFragmentActivity().validation.requiredContentField(edt_address1));
            return false;
        } else if (getFragmentActivity().validation.requiredContentField(edt_state) != null) {
            makeSnackbar("State " + getFragmentActivity().validation.requiredContentField(edt_state));
            return false;
        } else if (getFragmentActivity().validation.requiredContentField(edt_city) != null) {
            makeSnackbar("City " + getFragmentActivity().validation.requiredContentField(edt_city));
            return false;
        } else if (getFragmentActivity().validation.requiredContentField(edt_zip) != null) {
            makeSnackbar("Zip Code " + getFragmentActivity().validation.requiredContentField(edt_zip));
            return false;
        } else if (edt_zip.getText().toString().trim().length() != 5) {
            makeSnackbar("Invalid Zip Code");
            return false;
        }
        return true;

    }


    /**
     * Builds the dashboard callback result from the form and the picked place's coordinates, or
     * returns null when no place is set. The state text goes into the sub-locality slot.
     */
    private Address getAddress() {
        if (selectedAddress != null) {
            Address address = new Address(Locale.US);
            address.setLatitude(selectedAddress.geometry.location.lat);
            address.setLongitude(selectedAddress.geometry.location.lng);
            address.setAddressLine(0, edt_address1.getText().toString());
            address.setAddressLine(1, edt_address2.getText().toString());
            address.setPostalCode(edt_zip.getText().toString());
            address.setLocality(edt_city.getText().toString());
            address.setSubLocality(edt_state.getText().toString());
            return address;
        }
        return null;
    }


    /**
     * For the sign-up route, packs the form into a UserAddresses and hands it to sendBackDataBack
     * instead of posting it. Nothing happens when no place is selected.
     */
    private void getLocAddress() {
        if (selectedAddress != null) {
            // The primary flag becomes 1 when the switch is on and 0 when it is off.
            UserAddresses userAddresses = new UserAddresses(
                    edt_address1.getText().toString(),
                    edt_address2.getText().toString(),
                    edt_zip.getText().toString(),
                    edt_city.getText().toString(),
                    edt_state.getText().toString(),
                    selectedAddress.geometry.location.lat + "",
                    selectedAddress.geometry.location.lng + "",
                    selectedAddress,
                    Integer.parseInt(primarylocBtn.isChecked() ? "1" : "0"));
            sendBackDataBack(userAddresses);

        }
    }

    private void sendBackDataBack(UserAddresses userAddresses) {
    }


    /**
     * Updates an existing saved location on the server.
     */
    private void updateLocation(int addressId) {
        // The null test on lat and lng runs before the service-area check, so a null lat reaches
        // the message below.
        if (lat != null && lng != null && !checkLocationExist(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)))) {
            // Reached when both coordinates are set but the point falls outside every service-area
            // polygon.
            DialogHelper.ShowSweetAlertDialogue(getActivity(), "Zip Code", "Sorry! We are not operating in this region for now , but we will be there soon.", "Ok");
            savelocBtn.setEnabled(true);

        } else if (lat != null && lng != null) {
            // Sends the edited location's id together with every form field.
            UserAddresses userAddresses = new UserAddresses(
                    addressId,
                    edt_address1.getText().toString(),
                    edt_address2.getText().toString(),
                    edt_zip.getText().toString(),
                    edt_city.getText().toString(),
                    edt_state.getText().toString(),
                    lat + "",
                    lng + "",
                    Integer.parseInt(primarylocBtn.isChecked() ? "1" : "0"));

            // TreeMap keeps the keys sorted, and the longitude is sent under the key "long".
            TreeMap<String, String> params = new TreeMap<>();
            params.put("id", String.valueOf(userAddresses.id));
            params.put("address_1", userAddresses.address_1);
            params.put("address_2", userAddresses.address_2);
            params.put("city_id", userAddresses.city_id);
            params.put("state_id", userAddresses.state_id);
            params.put("postal_code", userAddresses.postal_code);
            params.put("lat", userAddresses.lat);
            params.put("long", userAddresses.longg);
            params.put("is_primary", String.valueOf(userAddresses.is_primary));


            // The observer receives each status of the request: loading shows the loader, success
            // clears the form and goes back, and other errors re-enable the button.
            getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.updateLocation).observe(this, resource -> {
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        clearAddressFields();
                        hideLoader();
                        makeSnackbar(resource.data.message);
                        savelocBtn.setEnabled(true);
                        getFragmentActivity().onBackPressed();
                        break;
                    case connection_error:
                        hideLoader();
                        makeSnackbar("Please check your internet connection.");
                        break;
                    default:
                        hideLoader();
                        savelocBtn.setEnabled(true);
                        break;
                }
            });


        } else {
            // Reached when lat or lng is null, for example after clearAddressFields or when no
            // place has been picked.
            makeSnackbar("Attribute(s) are missing");
        }
    }

    /**
     * Stores the pick and its coordinates at once; city, state and zip arrive later from the
     * background geocode. An exception, such as a pick with no geometry, is logged and leaves lat
     * and lng as they were.
     */
    private void setAddressFields(GoogleNearBySearchListItem selectedAddress) {
        try {
            this.selectedAddress = selectedAddress;
            this.lat = String.valueOf(selectedAddress.geometry.location.lat);
            this.lng = String.valueOf(selectedAddress.geometry.location.lng);

            getStateCityZipCode(selectedAddress);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a new address after the same service-area and coordinate checks as updateLocation, but
     * unlike the update it sends no id.
     */
    private void addLocation() {
        if (lat != null && lng != null && !checkLocationExist(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)))) {
            DialogHelper.ShowSweetAlertDialogue(getActivity(), "Zip Code", "Sorry! We are not operating in this region for now , but we will be there soon.", "Ok");
            savelocBtn.setEnabled(true);
        } else if (lat != null && lng != null) {
            UserAddresses userAddresses = new UserAddresses(
                    edt_address1.getText().toString(),
                    edt_address2.getText().toString(),
                    edt_zip.getText().toString(),
                    edt_city.getText().toString(),
                    edt_state.getText().toString(),
                    lat + "",
                    lng + "",
                    Integer.parseInt(primarylocBtn.isChecked() ? "1" : "0"));

            TreeMap<String, String> params = new TreeMap<>();
            params.put("address_1", userAddresses.address_1);
            params.put("address_2", userAddresses.address_2);
            params.put("city_id", userAddresses.city_id);
            params.put("state_id", userAddresses.state_id);
            params.put("postal_code", userAddresses.postal_code);
            params.put("lat", userAddresses.lat);
            params.put("long", userAddresses.longg);
            params.put("is_primary", String.valueOf(userAddresses.is_primary));


            getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.addLocation).observe(this, resource -> {
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:

                        hideLoader();
                        makeSnackbar(resource.data.message);
                        savelocBtn.setEnabled(true);

                        // For the dashboard route the caller receives the address and this method
                        // does not go back; other origins clear the form and go back.
                        if (KEY_REDIRECT_FROM != null && !KEY_REDIRECT_FROM.isEmpty() && KEY_REDIRECT_FROM.equals(AppFlowConstants.FROM_DASHBOARD)) {
                            if (objectReturnCallBack != null) {
                                objectReturnCallBack.onItemClick(getAddress());
                            }
                        } else {
                            clearAddressFields();
                            getFragmentActivity().onBackPressed();

                        }


                        break;
                    case connection_error:
                        hideLoader();
                        makeSnackbar("Please check your internet connection.");
                        break;
                    default:
                        hideLoader();
                        savelocBtn.setEnabled(true);
                        break;
                }
            });

        } else {
            makeSnackbar("Attribute(s) are missing");
        }
    }

    /**
     * Clears the form and the coordinates but leaves selectedAddress and existingAddressId
     * unchanged.
     */
    private void clearAddressFields() {
        try {
            edt_address1.setText("");
            edt_address2.setText("");
            edt_state.setText("");
            edt_city.setText("");
            edt_zip.setText("");
            primarylocBtn.setChecked(false);
            lat = null;
            lng = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reverse-geocodes the picked point off the main thread, asking for at most one result, then
     * fills the form back on the main thread.
     */
    private void getStateCityZipCode(GoogleNearBySearchListItem address) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
                try {
                    addresses = gcd.getFromLocation(address.geometry.location.lat, address.geometry.location.lng, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An I/O failure is treated as no result, which clears city, state and zip
                    // below.
                    addresses = new ArrayList<>();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A null list leaves the fields as they are and an empty list is stored for
                // later runs.
                if (addresses != null) {
                    // Address line one shows the place name followed by its vicinity, for example
                    // "Cafe, 5 Elm St".
                    edt_address1.setText(selectedAddress.name + ", " + selectedAddress.vicinity);

                    // With no result, city, state and zip are cleared.
                    if (!addresses.isEmpty()) {
                        city = addresses.get(0).getLocality();
                        state = addresses.get(0).getAdminArea();
                        postalCode = addresses.get(0).getPostalCode();
                    } else {
                        city = null;
                        state = null;
                        postalCode = null;
                    }
                    edt_state.setText(state);
                    edt_city.setText(city);
                    edt_zip.setText(postalCode);
                } else {
                    addresses = new ArrayList<>();
                }
            }
        }.execute();
    }

    /**
     * web call for getting geojson file
     */
    private void getGeoJson() {
        try {
            // The service-area file is at a fixed path under GEOJSON_URL.
            String path = AppConstants.GEOJSON_URL + "frontend/service-area.geojson";
            if (path == null) {
                isLocationExist = true;
            } else {
                showLoader();
                WebServiceFactory.getInstanceForPoly(!path.endsWith("/") ? path + "/" : path)
                        .get_geo_json().enqueue(new Callback<GeoJson>() {
                    @Override
                    public void onResponse(Call<GeoJson> call, Response<GeoJson> response) {
                        hideLoader();
                        isLocationExist = true;
                        // An unsuccessful response or empty body enables the button again and
                        // the save is not resumed.
                        if (response.isSuccessful() && response.body() != null) {
                            // The polygons are cached app-wide so later instances get them in
                            // setEvents, and then the interrupted save resumes.
                            geoJson = response.body();
                            AppStore.getInstance().getBootUpData().setGeoJson(geoJson);
                            performLocationSaveButton();
                        } else {
                            savelocBtn.setEnabled(true);
                            makeSnackbar("Unable to load service areas. Please try again.");
                        }
                    }

                    @Override
                    public void onFailure(Call<GeoJson> call, Throwable t) {
                        isLocationExist = true;
                        hideLoader();
                        savelocBtn.setEnabled(true);
                        makeSnackbar("Please check your internet connection.");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            isLocationExist = true;

        }
    }

    /**
     * Checks whether latLng falls inside any of the service-area polygons.
     */
    private boolean checkLocationExist(LatLng latLng) {
        // Resetting the field first stops a leftover true from an earlier check or from getGeoJson
        // from leaking into this result.
        isLocationExist = false;
        if (geoJson != null && geoJson.features != null) {
            try {
                for (Features feature : geoJson.features) {
                    // Each feature's outline is tested geodesically, and the first match ends the
                    // loop. When geoJson or its features are null, the point counts as outside.
                    if (PolyUtil.containsLocation(latLng, feature.getLatLngs(), true)) {
                        isLocationExist = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception while testing, such as a malformed feature, counts as inside, so
                // the save goes ahead.
                isLocationExist = true;
            }
        } else {
            isLocationExist = false;
        }
        return isLocationExist;

    }

}
