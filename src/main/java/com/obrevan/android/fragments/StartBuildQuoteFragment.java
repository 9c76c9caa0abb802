/*
 * Starts the build-quote flow by showing which system type the technician found for a booking.
 * inits builds two fixed rows, split and package, marks the one that matches the booking's
 * diagnostic system type and hands both to a general list adapter. It then names the technician in
 * the heading. The back button pops the back stack. Next opens the static-image step of the
 * price-fixer flow with the same booking and price model and the system-type step constant.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.GeneralListAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.priceFixer.StartBuildQuoteFragmentStaticImage;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.HeatListItems;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class StartBuildQuoteFragment extends BaseFragment {


    /**
     * Both are set only through getInstance and passed on unchanged to the next screen.
     */
    BookingModel selectedBooking;
    PriceFixerModel priceFixerModel;

    public static StartBuildQuoteFragment getInstance(BookingModel selectedBooking, PriceFixerModel priceFixerModel) {
        StartBuildQuoteFragment startBuildQuoteFragment = new StartBuildQuoteFragment();
        startBuildQuoteFragment.selectedBooking = selectedBooking;
        startBuildQuoteFragment.priceFixerModel = priceFixerModel;
        return startBuildQuoteFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_start_build_quote;
    }

    @Override
    protected void getTitleBar(TitleBar mTitleBar) {
        mTitleBar.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    ArrayList<HeatListItems> systemItemsList = new ArrayList<>();
    GeneralListAdapter systemItemsListAdapter;
    @BindView(R.id.system_items_list)
    RecyclerView systemItemsRecyclerView;
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;

    @Override
    public void setEvents() {

    }


    @Override
    public void inits() {
        forSystemItemsListView();
        if (selectedBooking != null) {
            // The heading uses the first and last names separately, and the technician must be
            // non-null here.
            mainTextQuote.setText(selectedBooking.getTechnician().first_name + " " + selectedBooking.getTechnician().last_name + " has identified your equipment profile");
        }
    }

    private void forSystemItemsListView() {
        // Any exception, for instance from a null booking or diagnostic, is caught and printed,
        // and this call then sets no adapter.
        try {
            systemItemsList.clear();

            HeatListItems heatListItems = new HeatListItems();
            heatListItems.condition_name = "Split System";
            // Matching ignores case, so "split" or "SPLIT" checks this row; a type that matches
            // neither row leaves both unchecked.
            if (selectedBooking.diagnostic.system_type.equalsIgnoreCase("Split")) {
                heatListItems.isCheckboxChecked = true;
            }
            systemItemsList.add(heatListItems);

            heatListItems = new HeatListItems();
            heatListItems.condition_name = "Package System";
            if (selectedBooking.diagnostic.system_type.equalsIgnoreCase("Package")) {
                heatListItems.isCheckboxChecked = true;
            }

            systemItemsList.add(heatListItems);
            populateListSystem(systemItemsList);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void populateListSystem(ArrayList<HeatListItems> heatListItemsArrayList) {
        StaticMethods.initVerticalRecycler(getActivity(), systemItemsRecyclerView);
        // The recycler is set up even for a null or empty list, but an adapter is attached only
        // when there are rows.
        if (heatListItemsArrayList != null && heatListItemsArrayList.size() > 0) {
            systemItemsListAdapter = new GeneralListAdapter(getActivity(), heatListItemsArrayList);
            systemItemsRecyclerView.setAdapter(systemItemsListAdapter);
            systemItemsListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteFragmentStaticImage.getInstance(selectedBooking, priceFixerModel, AppFlowConstants.PF_SYSTEM_TYPE), 200);
                break;
        }
    }
}
