/*
 * Shows one step of a quote builder where the user picks one option from a list of ancillary
 * items: thermostat, UV system, filter or humidifier. The user then moves to the next step or
 * sends the quote update. Each step is a new instance from getInstance, and all of them share the
 * same AncillaryModel, so the is_check flags set on earlier screens are still there when
 * quoteUpdate reads them. inits picks the heading and list for the screen name, and setSelectable
 * may lock a preselected item. The next button validates the choice before navigating: thermostat,
 * then UV, then filter and humidifier only for a split system, then the quote update.
 */
package com.obrevan.android.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.ThermostateAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.ObjectPosiReturnCallback;
import com.obrevan.android.models.AncillaryModel;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.QuoteUpdate;
import com.obrevan.android.models.TrueLowerCost;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@SuppressLint ("NonConstantResourceId")
public class ThermostatFragment extends BaseFragment {
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.item_list)
    RecyclerView item_list;
    ThermostateAdapter thermoItemsListAdapter;
    TrueLowerCost trueLowerCost;
    // True when an item came preselected through is_selected; while true, taps on the list leave
    // the check marks unchanged.
    boolean isFreezed;
    AncillaryModel ancillaryModel;
    BookingModel bookingModel;
    // Decides which of the four lists this instance shows and which step follows it in
    // setScreenNav.
    AppConstants.QuoteBuilderNav ScreenName;
    ArrayList<AncillaryModel> mThermoItemsList;

    // Sets the fields directly on the new fragment; the same bookingModel, ancillaryModel and
    // trueLowerCost are passed on to every following step.
    public static ThermostatFragment getInstance(TrueLowerCost trueLowerCost, BookingModel bookingModel, AncillaryModel ancillaryModel, AppConstants.QuoteBuilderNav screenName) {
        ThermostatFragment fragment = new ThermostatFragment();
        fragment.trueLowerCost = trueLowerCost;
        fragment.ancillaryModel = ancillaryModel;
        fragment.bookingModel = bookingModel;
        fragment.ScreenName = screenName;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_thermostate;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_buildquote_fragment)).enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }


    @Override
    public void inits() {
        setScreenNameSub(ScreenName);
        StaticMethods.initVerticalRecycler(getContext(), false, item_list);
    }


    @Override
    public void setEvents() {

    }

    private void setScreenNameSub(AppConstants.QuoteBuilderNav screenName) {
        // Only the four listed screen names set a heading, adapter and lock state; any other value
        // leaves the heading and list untouched.
        switch (screenName) {
            case UV:
                mainTextQuote.setText("Which type of UV indoor air quality system sounds right for you?");
                setAdapter(ancillaryModel.uv, false);
                setSelectable(ancillaryModel.uv);
                break;
            case HUMIDIFIER:
                mainTextQuote.setText("Which type of Humidifier sounds right for you?");
                setAdapter(ancillaryModel.humidifiers, false);
                setSelectable(ancillaryModel.humidifiers);
                break;
            case THERMOSTAT:
                mainTextQuote.setText("Which type of Thermostat sounds right for you?");
                // Only the thermostat list passes true, which the adapter receives as
                // is_thermostate.
                setAdapter(ancillaryModel.thermostats, true);
                setSelectable(ancillaryModel.thermostats);
                break;
            case FILTER:
                mainTextQuote.setText("Which type of Filter sounds right for you?");
                setAdapter(ancillaryModel.filters, false);
                setSelectable(ancillaryModel.filters);
                break;
        }
    }

    // Builds the adapter over the given list; the click callback acts only when the adapter
    // reports a Boolean object, and it keeps at most one item checked.
    private void setAdapter(ArrayList<AncillaryModel.AnclliaryObjectModel> listing, boolean is_thermostate) {

        thermoItemsListAdapter = new ThermostateAdapter(listing, new ObjectPosiReturnCallback() {
            @Override
            public void onItemClick(Object object, int position) {
                if (object instanceof Boolean) {

                    // Single choice: the first item already checked is cleared before the tapped
                    // one is set. For example, with item 0 checked, a tap on item 2 leaves only
                    // item 2 checked.
                    if (!isFreezed) {
                        Collection<AncillaryModel.AnclliaryObjectModel> prev = Collections2.filter(listing, lastSelectedPosition());
                        if (prev.size() > 0) {
                            AncillaryModel.AnclliaryObjectModel avbShareResult = prev.iterator().next();
                            int prev_position = listing.indexOf(avbShareResult);
                            listing.get(prev_position).is_check = false;
                        }
                        listing.get(position).is_check = true;
                        // Redraws the whole list so both the cleared check and the new one show.
                        thermoItemsListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, is_thermostate);

        item_list.setAdapter(thermoItemsListAdapter);

    }

    // Looks for the first item flagged is_selected; if one exists it is checked and the screen is
    // locked, otherwise taps stay free.
    public void setSelectable(ArrayList<AncillaryModel.AnclliaryObjectModel> listing) {
        Collection<AncillaryModel.AnclliaryObjectModel> prev = Collections2.filter(listing, selectedPosition());

        // An already selected item locks the choice on this screen
        if (prev.size() > 0) {
            isFreezed = true;
            AncillaryModel.AnclliaryObjectModel avbShareResult = prev.iterator().next();
            int prev_position = listing.indexOf(avbShareResult);
            // Copying is_selected into is_check makes validateSelection and getQuoteSelection
            // count the preselected item as the user's choice.
            listing.get(prev_position).is_check = true;
        } else {
            isFreezed = false;
        }
    }


    // Matches items flagged is_selected, the preselection read by setSelectable.
    Predicate<AncillaryModel.AnclliaryObjectModel> selectedPosition() {
        return new Predicate<AncillaryModel.AnclliaryObjectModel>() {
            @Override
            public boolean apply(@NullableDecl AncillaryModel.AnclliaryObjectModel ancillaryModel) {

                return ancillaryModel.is_selected;
            }
        };
    }

    // Matches items whose is_check is set, the current choice; shared by the tap handler,
    // validation and quote building.
    Predicate<AncillaryModel.AnclliaryObjectModel> lastSelectedPosition() {
        return new Predicate<AncillaryModel.AnclliaryObjectModel>() {
            @Override
            public boolean apply(@NullableDecl AncillaryModel.AnclliaryObjectModel ancillaryModel) {
                return ancillaryModel.is_check;
            }
        };
    }


    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Pops this step off the back stack; the is_check flags on the shared model stay
                // as they were set.
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                // Runs the transition for this screen, which validates the current list first.
                setScreenNav(ScreenName);
        }
    }

    // Returns true when at least one item in the list is checked; otherwise it shows a snackbar
    // and returns false, which keeps the user on this step.
    private boolean validateSelection(ArrayList<AncillaryModel.AnclliaryObjectModel> listing) {


        Collection<AncillaryModel.AnclliaryObjectModel> prev = Collections2.filter(listing, lastSelectedPosition());

        if (prev.size() == 0) {
            makeSnackbar("Please select an option to continue");

            return false;
        } else {
            return true;
        }
    }

    // Each case checks its own list before moving on: thermostat goes to UV, filter goes to
    // humidifier, and humidifier ends by sending the quote update.
    private void setScreenNav(AppConstants.QuoteBuilderNav name) {
        switch (name) {
            case THERMOSTAT:
                if (validateSelection(ancillaryModel.thermostats))
                    getFragmentActivity().replaceFragmentWithBackstack(ThermostatFragment.getInstance(trueLowerCost, bookingModel, ancillaryModel, AppConstants.QuoteBuilderNav.UV));

                break;
            case HUMIDIFIER:
                if (validateSelection(ancillaryModel.humidifiers))
                    quoteUpdate(trueLowerCost);
                break;
            case UV:
                if (validateSelection(ancillaryModel.uv)) {
                    // The type is compared after lower-casing, so "Split" or "SPLIT" leads to the
                    // filter step. A null booking, a null or empty system_type, or any other type
                    // goes straight to the quote update, skipping filter and humidifier.
                    if (bookingModel != null && bookingModel.diagnostic.system_type != null && !bookingModel.diagnostic.system_type.isEmpty() &&
                                bookingModel.diagnostic.system_type.toLowerCase().equals("split")) {
                            getFragmentActivity().replaceFragmentWithBackstack(ThermostatFragment.getInstance(trueLowerCost, bookingModel, ancillaryModel, AppConstants.QuoteBuilderNav.FILTER));


                    } else {
                        quoteUpdate(trueLowerCost);
                    }

                }
                break;

            case FILTER:
                if (validateSelection(ancillaryModel.filters)) {
                    getFragmentActivity().replaceFragmentWithBackstack(ThermostatFragment.getInstance(trueLowerCost, bookingModel, ancillaryModel, AppConstants.QuoteBuilderNav.HUMIDIFIER));

                }
                break;
        }
    }

    // Sends the four choices plus booking and tier data only when the booking id, identifier, tier
    // and tier_key are all present; otherwise nothing is sent and the screen stays as it is.
    private void quoteUpdate(TrueLowerCost trueLowerCost) {
        AncillaryModel.AnclliaryObjectModel mutated_thermo, uv_system, filters, humidifiers;
        if (bookingModel != null && trueLowerCost != null &&
                bookingModel.id != null &&
                trueLowerCost.identifier != null &&
                trueLowerCost.tier != null &&
                trueLowerCost.tier_key != null
        ) {
            // Each lookup gives the first checked item of its list, or null when none is checked.
            mutated_thermo = getQuoteSelection(ancillaryModel.thermostats);
            uv_system = getQuoteSelection(ancillaryModel.uv);
            filters = getQuoteSelection(ancillaryModel.filters);
            humidifiers = getQuoteSelection(ancillaryModel.humidifiers);

            // TreeMap keeps the request keys in alphabetical order.
            TreeMap<String, String> stringStringTreeMap = new TreeMap<>();
            stringStringTreeMap.put("booking_id", bookingModel.id);
            // A list with no checked item is sent as a fixed placeholder, otherwise the item's
            // slug is sent. For example, no checked humidifier gives humidifier=no-humidifier.
            stringStringTreeMap.put("humidifier", humidifiers == null ? "no-humidifier" : humidifiers.slug);
            stringStringTreeMap.put("filter", filters == null ? "no-filter" : filters.slug);
            stringStringTreeMap.put("uv", uv_system == null ? "no-uv" : uv_system.slug);
            stringStringTreeMap.put("thermostat", mutated_thermo == null ? "no-thermostat" : mutated_thermo.slug);
            stringStringTreeMap.put("tier", trueLowerCost.tier);
            stringStringTreeMap.put("tier_key", trueLowerCost.tier_key);
            stringStringTreeMap.put("identifier", trueLowerCost.identifier);

            // Observes the status of the PUT request for as long as this fragment's lifecycle
            // allows.
            getActivityViewModel().put(getContext(), stringStringTreeMap, WebServiceConstants.webServicesModel.quote_update).observe(this, resource -> {
                // Java matches case labels by value, so the default placed before connection_error
                // still lets connection_error reach its own branch with a toast.
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        WebResponse<Object> webServiceResponse = resource.data;
                        // The body is turned into a QuoteUpdate and handed, with the booking, to
                        // the review screen.
                        QuoteUpdate dynamicCast = StaticMethods.dynamicCast(webServiceResponse.body, QuoteUpdate.class);
                        getFragmentActivity().replaceFragmentWithBackstack(QuoteBuilderSystemDetailReviewFragment.getInstance(bookingModel, dynamicCast));
                        break;
                    default:
                        hideLoader();
                        break;
                    case connection_error:
                        hideLoader();
                        makeToast("Please check your internet connection.");
                }
            });
        }
    }

    // Returns the first checked item of the list, looked up again through indexOf, or null when
    // none is checked; quoteUpdate maps null to a placeholder.
    private AncillaryModel.AnclliaryObjectModel getQuoteSelection(ArrayList<AncillaryModel.AnclliaryObjectModel> listing) {

        Collection<AncillaryModel.AnclliaryObjectModel> prev = Collections2.filter(listing, lastSelectedPosition());
        if (prev.size() > 0) {
            AncillaryModel.AnclliaryObjectModel avbShareResult = prev.iterator().next();
            int prev_position = listing.indexOf(avbShareResult);
            return listing.get(prev_position);
        } else {
            return null;
        }
    }

}
