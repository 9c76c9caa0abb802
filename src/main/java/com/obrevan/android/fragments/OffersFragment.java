/*
 * Shows a list of loan offers in a vertical recycler, shows the chosen offer's detail text, and
 * submits the chosen offer to a server endpoint. The newInstance overloads set the offer list and
 * system flag, plus an optional order or booking, before the fragment is shown. inits builds the
 * adapter, which reports the user's pick back through LoanOfferTest into greenSkyOffer. The next
 * button submits only once a pick is stored. The submitted id and endpoint depend on whether an
 * order was given and on currentSystem, and each response status drives the loader and snackbars.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.OffersAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.LoanOfferListener;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.GreenSkyResponse;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.greenSkyModels.GreenSkyOffer;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class OffersFragment extends BaseFragment implements LoanOfferListener {

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.details_tv)
    TextView detailsTv;
    /**
     * Offers from newInstance, passed to the adapter in inits, so they must be set before the view
     * is built.
     */
    ArrayList<GreenSkyOffer> greenSkyOffersList;
    /**
     * The offer last picked through the adapter callback; it stays null until a pick, which blocks
     * submission.
     */
    GreenSkyOffer greenSkyOffer;
    /**
     * Set only by the Order overload; when non-null, the submitted installment id comes from the
     * offer's loan_id.
     */
    Order selectedOrder;
    BookingModel selectedBooking;
    /**
     * Defaults to the old system; it picks the submit endpoint and whether success navigates back.
     */
    AppConstants.System currentSystem=AppConstants.System.OLD_SYSTEM;

    /**
     * Values are kept in plain fields rather than in the arguments Bundle.
     */
    public static OffersFragment newInstance(AppConstants.System currentSystem,ArrayList<GreenSkyOffer> greenSkyOffersList) {
        OffersFragment offersFragment = new OffersFragment();
        offersFragment.greenSkyOffersList = greenSkyOffersList;
        offersFragment.currentSystem = currentSystem;
        return offersFragment;
    }
    public static OffersFragment newInstance(AppConstants.System currentSystem,ArrayList<GreenSkyOffer> greenSkyOffersList,Order order) {
        OffersFragment offersFragment = new OffersFragment();
        offersFragment.greenSkyOffersList = greenSkyOffersList;
        offersFragment.currentSystem = currentSystem;
        offersFragment.selectedOrder =order;
        return offersFragment;
    }
    public static OffersFragment newInstance(AppConstants.System currentSystem,ArrayList<GreenSkyOffer> greenSkyOffersList,BookingModel order) {
        OffersFragment offersFragment = new OffersFragment();
        offersFragment.greenSkyOffersList = greenSkyOffersList;
        offersFragment.currentSystem = currentSystem;
        offersFragment.selectedBooking =order;
        return offersFragment;
    }
    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_offers)).enableBack();
    }

    @Override
    public void inits() {
        // Lets long detail text scroll inside its own view.
        detailsTv.setMovementMethod(new ScrollingMovementMethod());
        StaticMethods.initVerticalRecycler(getContext(), true, recyclerView2);
        // Passing this fragment as the listener routes a tap on an offer to LoanOfferTest.
        OffersAdapter offersAdapter = new OffersAdapter(getActivity(), greenSkyOffersList,this);
        recyclerView2.setAdapter(offersAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_gs_offers;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    /**
     * With no picked offer, only a snackbar shows and nothing is sent.
     */
    @OnClick(R.id.next_btn)
    public void onViewClicked() {
        if (greenSkyOffer!=null){
            get_greensky_offer();
        }else makeSnackbar("Please select the offer");
    }
    private void get_greensky_offer() {
        String installmentId;

        // Id choice: with an order, loan_id; otherwise installment_id if present, else the offer's
        // own id. For example, with no order, a null installment_id and id "7", both
        // installment_id and offer_id are sent as "7".
        if (selectedOrder!=null){
            installmentId=greenSkyOffer.loan_id;
        }else {
            if (greenSkyOffer!=null&&greenSkyOffer.installment_id!=null)
                installmentId = greenSkyOffer.installment_id;
            else installmentId = greenSkyOffer.id;
        }

        // A TreeMap keeps keys sorted, so the parameters go out as installment_id, then offer_id.
        TreeMap<String, Object> parameters = new TreeMap<>();
        parameters.put("installment_id", installmentId);
        parameters.put("offer_id", greenSkyOffer.id);
        String greenSkySubmitOffers;
        // NEW_SYSTEM uses the orders endpoint; any other value uses the older one.
        if (currentSystem==AppConstants.System.NEW_SYSTEM){
            greenSkySubmitOffers=WebServiceConstants.webServicesModel.ordersGreenSkySubmitOffers;
        }else greenSkySubmitOffers=WebServiceConstants.webServicesModel.greenSkySubmitOffers;

        // Observing with this fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        getActivityViewModel().post(getContext(), (TreeMap) parameters, greenSkySubmitOffers, true, null)
                .observe(this, response -> {
                    switch (response.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            GreenSkyResponse greenSkyResponse = StaticMethods.dynamicCast(response.data.body, GreenSkyResponse.class);
                            // Only the new system goes back to the order landing screen and shows
                            // the approval message; on the old system, success just hides the
                            // loader.
                            if (currentSystem==AppConstants.System.NEW_SYSTEM){
                                getFragmentActivity().backTillOrderLanding();
                                makeSnackbar("Loan offer has been approved. Please click on the GreenSky button to proceed further.");

                            }
                            break;
                        case connection_error:
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");

                            break;
                        // Any other status only hides the loader, with no message shown.
                        default:
                            hideLoader();
                            break;
                    }
                });
    }

    /**
     * Adapter callback: stores the pick and shows its detail; a null or empty detail leaves the
     * earlier text in place.
     */
    @Override
    public void LoanOfferTest(GreenSkyOffer greenSkyOffer) {
        this.greenSkyOffer = greenSkyOffer;
        if (greenSkyOffer.detail != null && !greenSkyOffer.detail.isEmpty()) {
            detailsTv.setText(greenSkyOffer.detail);
        }
    }
}
