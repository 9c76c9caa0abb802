/*
 * Shows the user's service agreements in a pull-to-refresh list and lets the user change the
 * payment card on one of them. The list is fetched when the activity is created and on each swipe
 * refresh. Tapping an item opens card selection, and a chosen card is posted together with the
 * agreement id; the response replaces the list. Both requests observe the returned resource with
 * this fragment as owner and handle the loading, success, connection-error and other states. Both
 * fill the same list instance that the adapter holds and refresh it in place with
 * notifyDataSetChanged.
 */
package com.obrevan.android.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.ServiceAgreementListingAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.ServiceAgreementCardSelection;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.AddCardItem;
import com.obrevan.android.models.ServiceAgreementListing;
import com.obrevan.android.utils.MultipleClicksHandling;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class ServiceAgreementListFragment extends BaseFragment {
    @BindView(R.id.service_agreement_listing_view)
    RecyclerView service_agreement_listing_view;
    /**
     * Handed to the adapter by reference, so the response handlers clear and refill it rather than
     * replace it.
     */
    ArrayList<ServiceAgreementListing> serviceAgreementListingArrayList=new ArrayList<>();
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.load_more_progress)
    ProgressBar loadMoreProgress;
    ServiceAgreementListingAdapter adapter;
    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Agreement Manager")
                .resetTitleBar()
                .enableMenu();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
        // The success handler calls adapter.notifyDataSetChanged, so the adapter built in inits
        // must exist by the time a result arrives.
        getServiceAgreementListing();
    }

    @Override
    public void inits() {
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.service_agreement_listing;
    }

    @Override
    public void setEvents() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getServiceAgreementListing();
                // The spinner is switched off right away here as well as in each response branch,
                // so it stops even before the reply comes in.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initAdapter() {
        StaticMethods.initVerticalRecycler(getContext(),service_agreement_listing_view);
        adapter = new ServiceAgreementListingAdapter(serviceAgreementListingArrayList, new AnyObjectReturnCallBack() {
            @Override
            public void onItemClick(Object o) {
                // Returns early when MultipleClicksHandling reports a repeated tap, so one tap
                // opens only one card dialog.
                if (MultipleClicksHandling.getInstance().TimesOfButtonClick())
                    return;
                ServiceAgreementListing model=(ServiceAgreementListing) o;
                ServiceAgreementCardSelection cardSelection=new ServiceAgreementCardSelection(getActivity(), null, new AnyObjectReturnCallBack() {
                    @Override
                    public void onItemClick(Object o) {
                        // A chosen card is sent with this agreement's id; a null result reloads
                        // the list instead.
                        if(o!=null){
                            AddCardItem selctedCard=(AddCardItem) o;
                            updatedServiceAgreement(String.valueOf(selctedCard.id),model.id);
                        }else{
                            getServiceAgreementListing();
                        }
                    }
                });
                cardSelection.show();
                // Redraws the list after the dialog closes, whatever the outcome.
                cardSelection.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        service_agreement_listing_view.setAdapter(adapter);
    }

    private void getServiceAgreementListing() {
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.serviceAgreementlisting)
                .observe(this, resource -> {
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            loadMoreProgress.setVisibility(View.GONE);
                            // Converts the response body into a list of ServiceAgreementListing.
                            ArrayList<ServiceAgreementListing> serviceAgreementListings = StaticMethods.dynamicCast(resource.data.body, ArrayList.class,ServiceAgreementListing.class);
                            // On an empty result the old items stay in the backing list, but the
                            // list view is hidden behind the no-data text.
                            if (serviceAgreementListings.size() > 0) {
                                noData.setVisibility(View.GONE);
                                service_agreement_listing_view.setVisibility(View.VISIBLE);
                                serviceAgreementListingArrayList.clear();
                                serviceAgreementListingArrayList.addAll(serviceAgreementListings);
                            } else {
                                noData.setVisibility(View.VISIBLE);
                                service_agreement_listing_view.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        case connection_error:
                            loadMoreProgress.setVisibility(View.GONE);
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            makeToast("Please check your internet connection.");
                            break;
                        // Any other status only clears the progress indicators and shows no
                        // message.
                        default:
                            loadMoreProgress.setVisibility(View.GONE);
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            break;

                    }
                });
    }

    /**
     * Posts the selected card id and the agreement id as card_id and csad_id. The response body is
     * read as the updated agreement list and handled just like a fresh listing, including the
     * empty case that hides the list.
     */
    private void updatedServiceAgreement(String card_id,String csad_id) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("card_id", card_id);
        treeMap.put("csad_id", csad_id);
        getActivityViewModel().post(getContext(), treeMap, WebServiceConstants.webServicesModel.updateCreditCard)
                .observe(this, resource -> {
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            loadMoreProgress.setVisibility(View.GONE);
                            ArrayList<ServiceAgreementListing> serviceAgreementListings = (ArrayList<ServiceAgreementListing>) StaticMethods.dynamicCast(resource.data.body, ArrayList.class,ServiceAgreementListing.class);
                            if (serviceAgreementListings.size() > 0) {
                                noData.setVisibility(View.GONE);
                                service_agreement_listing_view.setVisibility(View.VISIBLE);
                                serviceAgreementListingArrayList.clear();
                                serviceAgreementListingArrayList.addAll(serviceAgreementListings);
                            } else {
                                noData.setVisibility(View.VISIBLE);
                                service_agreement_listing_view.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        // A connection failure leaves the current list untouched and only tells
                        // the user to check the connection.
                        case connection_error:
                            loadMoreProgress.setVisibility(View.GONE);
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            makeToast("Please check your internet connection.");
                            break;
                        default:
                            loadMoreProgress.setVisibility(View.GONE);
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            break;

                    }
                });

    }
}
