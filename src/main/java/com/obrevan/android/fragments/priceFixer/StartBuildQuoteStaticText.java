/*
 * Shows one intro screen of the quote-building flow. The flow string set at creation chooses its
 * text and which views show, and Next goes to the fragment for that same flow. The getInstance
 * methods write the booking, flow and optional model straight into fields, which inits and
 * onViewClicked read later. For the "InitPriceFixer" flow, inits also calls the init service for
 * the booking. On success, setViews fills in the technician and system size and shows the button,
 * and setDataInSingleTon merges the add-on lists into the model handed to the next screen.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.StartBuildQuoteFragment;
import com.obrevan.android.fragments.StartBuildQuoteListingFragment;
import com.obrevan.android.fragments.StartBuildQuotePreferenceFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.TreeMap;

public class StartBuildQuoteStaticText extends BaseFragment {
    @BindView(R.id.top_frame)
    LinearLayout topFrame;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.body)
    TextView body;

    /**
     * The booking whose id is sent to the init service and whose technician and diagnostic fill
     * the body text; it must be non-null for the "InitPriceFixer" flow.
     */
    BookingModel selectedBooking;

    @BindView(R.id.btn_next1)
    Button btnNext1;
    /**
     * Picks both the screen text in inits and the destination in onViewClicked; the two switches
     * use the same four keys.
     */
    String flow;
    /**
     * Null when the two-argument getInstance is used; in the "InitPriceFixer" flow it is then
     * filled from the init response.
     */
    PriceFixerModel priceFixerModel;

    /**
     * Leaves priceFixerModel null, so the model for later screens comes from the init response
     * when flow is "InitPriceFixer" and stays null otherwise.
     */
    public static StartBuildQuoteStaticText getInstance(BookingModel selectedBooking, String flow) {
        StartBuildQuoteStaticText startBuildQuoteStaticText = new StartBuildQuoteStaticText();
        startBuildQuoteStaticText.selectedBooking = selectedBooking;
        startBuildQuoteStaticText.flow = flow;
        return startBuildQuoteStaticText;
    }

    public static StartBuildQuoteStaticText getInstance(BookingModel selectedBooking, PriceFixerModel priceFixerModel, String flow) {
        StartBuildQuoteStaticText startBuildQuoteStaticText = new StartBuildQuoteStaticText();
        startBuildQuoteStaticText.selectedBooking = selectedBooking;
        startBuildQuoteStaticText.priceFixerModel = priceFixerModel;
        startBuildQuoteStaticText.flow = flow;
        return startBuildQuoteStaticText;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_start_build_quote_static;
    }

    @Override
    protected void activityCreated(Bundle bundle) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar
                .setTitle(getString(R.string.title_buildquote_fragment))
                .enableBack()
                .enableLogoutButton();
    }

    @Override
    public void inits() {
        // A null flow, as after the fragment is recreated, or an unknown value leaves the layout
        // defaults untouched.
        if (flow == null) {
            return;
        }
        switch (flow) {
            case "InitPriceFixer":
                topFrame.setVisibility(View.GONE);
                title.setText("Let's get started building a quote for your new system. " + "\n\n\n" + "It only takes few minutes!");
                body.setText("");
                // Unlike the other cases, the button is not shown here; setViews shows it only
                // after the init call succeeds, so a failed call leaves it as the layout sets it.
                callPFInitService();
                break;
            case AppFlowConstants.SUSPENDED:
                topFrame.setVisibility(View.GONE);
                title.setText("You're doing great!" + "\n" + "Remember, there is no wrong choice. Every system will heat and cool your home properly.");
                body.setVisibility(View.GONE);
                btnNext1.setVisibility(View.VISIBLE);
                break;
            case AppFlowConstants.WARRANTY:
                btnNext1.setVisibility(View.VISIBLE);
                topFrame.setVisibility(View.GONE);
                title.setText("Every fyxify system includes a 10-year parts and 1-year labor factory warranty!");
                body.setVisibility(View.GONE);
                break;
            case AppFlowConstants.EXISTING_EQUIPMENT:
                btnNext1.setVisibility(View.VISIBLE);
                topFrame.setVisibility(View.GONE);
                body.setText("Let's talk about your existing equipment.");
                // TextView.setTextSize(float) takes scaled pixels, so this is 20sp.
                body.setTextSize(20f);
                title.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void setEvents() {

    }

    @OnClick(R.id.btn_next1)
    public void onViewClicked() {
        // Same guard as inits: with no flow there is no destination.
        if (flow == null) {
            return;
        }
        switch (flow) {
            case "InitPriceFixer":
                // The model passed on is the one given at creation, or the init response when none
                // was given, holding the add-ons of the init response.
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteListingFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
            case AppFlowConstants.SUSPENDED:
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuotePreferenceFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
            case AppFlowConstants.WARRANTY:
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteFilterFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
            case AppFlowConstants.EXISTING_EQUIPMENT:
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;

        }
    }

    private void callPFInitService() {
        TreeMap params = new TreeMap<>();
        // The booking id is the only parameter; a TreeMap keeps its keys sorted.
        params.put("booking_id", this.selectedBooking.id);

        getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.priceFixerInit)
                .observe(this, resource -> {
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            // setViews runs before the merge; it reads only selectedBooking, so
                            // this order does not change the text shown.
                            setViews();

                            setDataInSingleTon(resource.data.body);
                            break;
                        // Connection errors get a snackbar; other failures only hide the loader,
                        // leaving the button as it was.
                        case connection_error:
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                            break;
                        default:
                            hideLoader();
                    }
                });

    }

    private void setViews() {
        // Built from the technician's first and last names and diagnostic.capacity_ac; for a
        // capacity of 3 the text ends "It's 3 Tons".
        body.setText(selectedBooking.getTechnician().first_name + " " + selectedBooking.getTechnician().last_name + " has already configured the correct system size for your home. It's " + selectedBooking.diagnostic.capacity_ac + " Tons");
        btnNext1.setVisibility(View.VISIBLE);
    }

    private void setDataInSingleTon(Object body) {
        // Turns the untyped response body into a PriceFixerModel through
        // StaticMethods.dynamicCast.
        PriceFixerModel init = StaticMethods.dynamicCast(body, PriceFixerModel.class);
        // With no model from getInstance, the init response becomes the model; with one, only the
        // four add-on lists below are taken from the response and the model's other fields keep
        // their values.
        if (priceFixerModel == null) {
            priceFixerModel = init;
        }
        priceFixerModel.thermostats = init.thermostats;
        priceFixerModel.filters = init.filters;
        priceFixerModel.humidifiers = init.humidifiers;
        priceFixerModel.uv = init.uv;
    }


}
