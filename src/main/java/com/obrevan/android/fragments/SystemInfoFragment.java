/*
 * Shows a horizontal pager of cost-comparison entries for one booking, opened at a chosen entry,
 * with a tab strip kept in step with the pages. One adapter callback routes every page action. The
 * add-quote button fetches the ancillary list for that entry and then opens ThermostatFragment, a
 * Detail opens EnergySavingsFragment, and anything else plays as a video branded with the
 * technician's company. Instances come from getInstance, which fills the position, booking and
 * list that inits reads.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.SystemInfoDialogAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.models.AncillaryModel;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.TrueLowerCost;
import com.obrevan.android.models.trueLowerCost.Detail;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.MultipleClicksHandling;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.TreeMap;

public class SystemInfoFragment extends BaseFragment {

    @BindView(R.id.slide_pager)
    ViewPager2 slide_pager;
    @BindView(R.id.into_tab_layout)
    TabLayout into_tab_layout;
    SystemInfoDialogAdapter systemInfoDialogAdapter;

    /**
     * Holds its own list of the entries given to getInstance; the entry objects themselves are
     * shared, not cloned.
     */
    ArrayList<TrueLowerCost> trueLowerCosts = new ArrayList<>();

    /**
     * Index of the page shown first; the adapter also receives it.
     */
    int selectedPosition;
    BookingModel bookingModel;

    public static SystemInfoFragment getInstance(int position, ArrayList<TrueLowerCost> trueLowerCosts, BookingModel bookingModel) {
        SystemInfoFragment fragment = new SystemInfoFragment();
        fragment.selectedPosition = position;
        fragment.bookingModel = bookingModel;
        fragment.trueLowerCosts.addAll(trueLowerCosts);
        return fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.resetTitleBar().setTitle("Comparision Details").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.system_info_dialog;
    }

    @Override
    public void inits() {
        systemInfoDialogAdapter = new SystemInfoDialogAdapter(selectedPosition, trueLowerCosts, (object, isButtonClicked) -> {
            // A callback is ignored whenever the MultipleClicksHandling check returns true.
            if (MultipleClicksHandling.getInstance().TimesOfButtonClick()) return;
            if (isButtonClicked) {//if add quote button is clicked
                getSaveQuotesList((TrueLowerCost) object);
            } else {
                if (object instanceof Detail) {
                    getFragmentActivity().replaceFragmentWithBackstack(EnergySavingsFragment.getInstance((Detail) object));
                    return;
                }
                // Any object that is neither a button press nor a Detail is cast to String and
                // used as the video URL; another type would throw ClassCastException here.
                openVideo((String) object);
            }
        });
        slide_pager.setAdapter(systemInfoDialogAdapter);
        slide_pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The mediator creates one tab per adapter page, and this strategy sets no text, so the
        // tabs only mark the position.
        new TabLayoutMediator(into_tab_layout, slide_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            }
        }).attach();
        // This runs after the adapter is set so the index exists; false jumps straight to the page
        // without a scroll animation.
        slide_pager.setCurrentItem(selectedPosition, false);
    }

    @Override
    public void setEvents() {

    }

    @OnClick({R.id.btn_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {

        }
    }

    /**
     * Company name and logo fall back to empty strings when the booking, its technician or either
     * value is null or empty, so the dialog always gets non-null text.
     */
    private void openVideo(String videoUrl) {
        String company_name = "";
        String logoUrl = "";
        if (bookingModel != null && bookingModel.getTechnician() != null) {
            company_name = bookingModel.getTechnician().company != null && !bookingModel.getTechnician().company.isEmpty() ? bookingModel.getTechnician().company : "";
            logoUrl = bookingModel.getTechnician().company_logo != null && !bookingModel.getTechnician().company_logo.isEmpty() ? bookingModel.getTechnician().company_logo : "";
        }

        DialogHelper.showDialogFragment(
                VideoDialog.getInstance(true, false, 15, 5, company_name, logoUrl, videoUrl, getContext())
                , getContext());
    }

    private void getSaveQuotesList(TrueLowerCost trueLowerCost) {
        // Without a booking id nothing is requested and the tap has no visible effect; the TreeMap
        // keeps the four parameters sorted by key.
        if (bookingModel != null && bookingModel.id != null) {
            TreeMap<String, String> params = new TreeMap<>();
            params.put("product_id", trueLowerCost.product_id);
            params.put("tier", trueLowerCost.tier);
            params.put("tier_key", trueLowerCost.tier_key);
            params.put("booking_id", bookingModel.id);

            // The observer is tied to this fragment's lifecycle, so it stops receiving updates
            // once the fragment is destroyed.
            getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.ancillary_list).observe(this, new Observer<Resource<WebResponse>>() {
                @Override
                public void onChanged(Resource<WebResponse> webResponseResource) {
                    switch (webResponseResource.status) {
                        case loading:
                            showLoader();

                            break;

                        case success:
                            hideLoader();

                            // The response body is converted to AncillaryModel and passed, with
                            // the tapped entry and the booking, to ThermostatFragment, which goes
                            // onto the back stack.
                            AncillaryModel ancillaryModel = StaticMethods.dynamicCast(webResponseResource.data.body, AncillaryModel.class);

                            getFragmentActivity().replaceFragmentWithBackstack(ThermostatFragment.getInstance(trueLowerCost, bookingModel, ancillaryModel, AppConstants.QuoteBuilderNav.THERMOSTAT));

                            break;

                        case connection_error:
                            hideLoader();

                            makeToast("Please check your internet connection.");

                            break;
                        // Any other status only hides the loader and shows no message.
                        default:
                            hideLoader();
                            break;
                    }
                }
            });

        }
    }
}
