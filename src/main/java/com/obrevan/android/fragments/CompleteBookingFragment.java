/*
 * Shows the booking summary from the shared booking-flow model: service text, payment card,
 * address and note. It also fetches the price for the chosen technician and service, and creates
 * the booking. inits fills the fields through setState and, on this instance's first pass only,
 * requests the price and shows it on the continue button. setEvents observes the activity's
 * location value, which updates the address and warns when it lies over 10 km from the model's
 * selected address, and it mirrors each note edit into the model. The continue button validates
 * the model and posts the booking. Success clears the model and opens the new booking's screens.
 */
package com.obrevan.android.fragments;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.location.SelectLocationFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.AddCardItem;
import com.obrevan.android.models.BookingFlowModel;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Locations;
import com.obrevan.android.models.ServicesResponse;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.TreeMap;

public class CompleteBookingFragment extends BaseFragment {

    @BindView(R.id.addressField)
    AppCompatEditText addressField;
    @BindView(R.id.service_request)
    AppCompatEditText service_request;
    @BindView(R.id.card)
    EditText card;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.note_tv)
    TextView note_tv;
    @BindView(R.id.continue_btn)
    Button continue_btn;

    @Override
    protected int getLayout() {
        return R.layout.complete_booking_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar customView) {
        customView
                .setTitle("Your Booking")
                .enableBack();
    }

    User selectedTechnician;
    ServicesResponse selectedService;
    Locations selectedLocation;
    AddCardItem selectedCard;
    /**
     * isFirstTime is set once the price request is sent and is never reset, so a return to this
     * instance shows the stored price instead of asking again. isFromAdress records whether the
     * address picker was the last screen opened from here.
     */
    boolean isFirstTime,isFromAdress;
    /**
     * Amount string from the price response, parsed as a double for the button label.
     */
    String price;

    @Override
    public void inits() {
        setState();
        if (!isFirstTime) {
            getPriceCall();
        } else {
            // price stays null if the earlier request never succeeded, and then the label is left
            // unchanged.
            if (price != null)
                continue_btn.setText("Book Now $" + StaticMethods.getFormattedValue(Double.parseDouble(price)));
        }
    }

    private void getPriceCall() {
        // The request is sent only when the model holds both a technician and a service, because
        // their ids form the query.
        if (AppStore.getInstance().getBookingFlowModel() != null && AppStore.getInstance().getBookingFlowModel().getTechnician() != null && AppStore.getInstance().getBookingFlowModel().getServices() != null) {
            selectedTechnician = AppStore.getInstance().getBookingFlowModel().getTechnician();
            selectedService = AppStore.getInstance().getBookingFlowModel().getServices();
            isFirstTime = true;
            TreeMap<String, String> map = new TreeMap<>();
            map.put("technician_id", String.valueOf(selectedTechnician.user_id));
            map.put("service_id", String.valueOf(selectedService.id));

            getActivityViewModel().get(getContext(), map, WebServiceConstants.webServicesModel.bookingServicePrice).observe(this, responseResource -> {
                switch (responseResource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                         // The body arrives as a Gson LinkedTreeMap. Its amount entry, for example
                         // 89.5, is parsed, formatted by getFormattedValue and shown after the
                         // Book Now $ prefix.
                         price = ((LinkedTreeMap) responseResource.data.body).get("amount").toString();
                        continue_btn.setText("Book Now $" + StaticMethods.getFormattedValue(Double.parseDouble(price)));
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

    private void setState() {
        selectedCard = null;
        // The updates are posted to the current thread's looper, so they run after the present
        // pass through inits finishes.
        Handler handler = new Handler();
        handler.post(() -> {
            if (AppStore.getInstance().getBookingFlowModel() != null) {
                // Air Conditioning and Heating, in any letter case, get the diagnostic text. Every
                // other service gets the tune-up text.
                if (AppStore.getInstance().getBookingFlowModel().getServices().title.equalsIgnoreCase("Air Conditioning")
                        || AppStore.getInstance().getBookingFlowModel().getServices().title.equalsIgnoreCase("Heating")) {
                    service_request.setText("System Diagnostic & Repair");
                } else {
                    service_request.setText("Comprehensive tune-up");
                }
                if (AppStore.getInstance().getBookingFlowModel().getCard() != null) {
                    selectedCard = AppStore.getInstance().getBookingFlowModel().getCard();
                    card.setText(selectedCard != null ? "Card ends with XXXX-" + selectedCard.last_digits : "Select credit card");
                } else {
                    card.getText().clear();
                    card.setText("Select credit card");
                }
                if (AppStore.getInstance().getBookingFlowModel().getLocation() != null) {
                    selectedLocation = AppStore.getInstance().getBookingFlowModel().getLocation();
                    addressField.setText(selectedLocation.address_1);
                } else {
                    addressField.getText().clear();
                    addressField.setText("Select Address");
                }
                if (AppStore.getInstance().getBookingFlowModel().getNote() != null) {
                    note.setText(AppStore.getInstance().getBookingFlowModel().getNote());
                }
                // The technician's first name, with its first letter capitalised, goes into the
                // no-charge note.
                note_tv.setText("Note: You will not be charged until " + StaticMethods.capitalizeFirstChar(AppStore.getInstance().getBookingFlowModel().getTechnician().first_name) + " arrives at your home.");
            }
        });
    }

    /**
     * Guards initLocationListener so the observer is registered only once, even if setEvents runs
     * again on the same instance.
     */
    boolean isFirstTimeLocationListener;

    private void initLocationListener() {
        if (isFirstTimeLocationListener) return;
        isFirstTimeLocationListener = true;
        getActivityViewModel().getLocation().observe(this, this::setAddressInfo);
    }

    private void setAddressInfo(Locations locations) {
        if (AppStore.getInstance().getBookingFlowModel() != null) {
            if (locations != null) {
                // Both branches store the location and show its first address line. The only
                // difference is the alert, which appears when the point is over 10 km away and the
                // address picker was opened from here.
                if (checkLocation(locations)) {
                    addressField.setText(locations.address_1);
                    AppStore.getInstance().getBookingFlowModel().setLocation(locations);
                    if(isFromAdress)
                    DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "The fyxify PRO you have selected is far from the requested service location. " +
                            "You may go back and select a different PRO, closer to this address.", "OK");
                } else {
                    addressField.setText(locations.address_1);
                    AppStore.getInstance().getBookingFlowModel().setLocation(locations);
                }
            } else {

                // A null location clears the model's location and restores the prompt, so isValid
                // will then block the booking.
                AppStore.getInstance().getBookingFlowModel().setLocation(null);
                addressField.setText("Select Address");
            }
        }
    }

    private boolean checkLocation(Locations locations) {
        Location startLocation = new Location("Start");
        // lat and _long are strings parsed here, so a non-numeric value throws
        // NumberFormatException.
        startLocation.setLatitude(Double.parseDouble(locations.lat));
        startLocation.setLongitude(Double.parseDouble(locations._long));
        Location endLocation = new Location("End");
        // The reference point is the selected address held in the booking-flow model, read as a
        // latitude and longitude.
        endLocation.setLatitude(AppStore.getInstance().getBookingFlowModel().getSelAddress().getLatitude());
        endLocation.setLongitude(AppStore.getInstance().getBookingFlowModel().getSelAddress().getLongitude());
        // distanceTo returns metres, and dividing by 1000 gives kilometres. For example, 12500 m
        // becomes 12.5 and returns true, while exactly 10 returns false.
        float distance = (startLocation.distanceTo(endLocation)) / 1000;
        if (distance > 10) {
            return true;
        }
        return false;
    }

    @Override
    public void setEvents() {
        initLocationListener();
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the trimmed note in the model. The catch absorbs the
                // failure when the model is null, for example after a booking has cleared it.
                try {
                    AppStore.getInstance().getBookingFlowModel().setNote(note.getText().toString().trim());
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.addressField, R.id.serviceEdit, R.id.cardEdit,R.id.continue_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addressField:
                // Marks the address picker as the source, so the distance alert may show when its
                // location comes back.
                isFromAdress=true;
                getFragmentActivity().replaceFragmentWithBackstack(SelectLocationFragment.newInstance(AppFlowConstants.SL_FROM_COMPLETE_BOOKING));

                break;
            case R.id.serviceEdit:
                getFragmentActivity().backTillChooseService();
                break;
            case R.id.cardEdit:
                isFromAdress=false;
                // The wallet screen hands a card back through the callback, and a null result
                // leaves the current card unchanged. The true flag is passed through as it is.
                getFragmentActivity().replaceFragmentWithBackstack(OrderWalletFragment.newInstance(new AnyObjectReturnCallBack() {
                    @Override
                    public void onItemClick(Object obj) {
                        if(obj!=null) {
                            selectedCard = (AddCardItem) obj;
                            card.setText(selectedCard != null ? "Card ends with XXXX-" + selectedCard.last_digits : "Select credit card");
                            AppStore.getInstance().getBookingFlowModel().setCard(selectedCard);
                        }
                    }
                },true));
                break;
            case R.id.continue_btn:
                if (isValid()) bookingCall();
                break;
        }
    }

    /**
     * Checks the location, then the service, then the card, and shows a snackbar only for the
     * first missing one. The technician is not checked here.
     */
    private boolean isValid() {
        if (AppStore.getInstance().getBookingFlowModel().getLocation() == null) {
            makeSnackbar("Please Select Address");
            return false;
        }
        if (AppStore.getInstance().getBookingFlowModel().getServices() == null) {
            makeSnackbar("Please Select Service");
            return false;
        }
        if (AppStore.getInstance().getBookingFlowModel().getCard() == null) {
            makeSnackbar("Please Select credit card");
            return false;
        }
        return true;
    }

    private void bookingCall() {
        BookingFlowModel bookingFlowModel = AppStore.getInstance().getBookingFlowModel();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("location_id", String.valueOf(bookingFlowModel.getLocation().id));
        // The service conditions from the model are sent as one JSON string built by Gson.
        map.put("service_conditions", new Gson().toJson(bookingFlowModel.getService_conditions()));
        // consumer_id is added only when a logged-in user with an id is found. Otherwise the key
        // is left out.
        if (StaticMethods.getUserItem() != null && StaticMethods.getUserItem().getUser()!=null && StaticMethods.getUserItem().getUser().user_id != null)
            map.put("consumer_id", StaticMethods.getUserItem().getUser().user_id);
        map.put("service_id", String.valueOf(bookingFlowModel.getServices().id));
        map.put("technician_id", String.valueOf(bookingFlowModel.getTechnician().user_id));
        map.put("card_id", String.valueOf(bookingFlowModel.getCard().id));
        // The note may be null when none was stored in the model.
        map.put("consumer_notes", bookingFlowModel.getNote());
        map.put("payment_type", "cc");
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.bookingsCreate).observe(this, responseResource -> {
            switch (responseResource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // The location value is reset and the model dropped, so the next booking
                    // starts empty. The back stack is then cleared and two screens are pushed for
                    // the new booking id: the job landing screen, then tracking on top of it.
                    getActivityViewModel().getLocation().postValue(null);
                    AppStore.getInstance().setBookingFlowModel(null);
                    BookingModel bookingModel = StaticMethods.dynamicCast(responseResource.data.body, BookingModel.class);
                    getFragmentActivity().clearBackStack();
                    getFragmentActivity().resetDelay();
                    getFragmentActivity().replaceFragmentWithBackstack(JobLandingFragment.newInstance( bookingModel.id));
                    getFragmentActivity().resetDelay();
                    getFragmentActivity().replaceFragmentWithBackstack(ServiceTrackingFragment.newInstance(bookingModel.id));
                    makeSnackbar(responseResource.data.message);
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
