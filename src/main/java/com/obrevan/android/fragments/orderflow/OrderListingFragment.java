/*
 * Shows a paged list of orders. The first page loads on start, pull-to-refresh or a broadcast
 * notification reloads from page one, and scrolling to the bottom fetches the next page. Every
 * load goes through getOrderList, which requests limit and page from the orders-list service and,
 * on success, updates orderLists and the adapter. The scroll listener and the result handler share
 * Page, totalNoOfPages and requestUnderWay to avoid overlapping load-more requests.
 */
package com.obrevan.android.fragments.orderflow;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.OrderAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.OrderListingListner;
import com.obrevan.android.models.Order;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class OrderListingFragment extends BaseFragment implements OrderListingListner {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.load_more_progress)
    ProgressBar loadMoreProgress;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    ArrayList<Order> orderLists = new ArrayList<>();
    /**
     * One-based number of the page most recently requested; a refresh resets it to 1 and a
     * load-more increments it.
     */
    int Page = 1;
    /**
     * Copied from paging.total_pages of the latest successful response. It stays 0 until the first
     * one arrives, so no load-more is sent before then.
     */
    int totalNoOfPages = 0;

    private Boolean requestUnderWay = false;
    OrderAdapter adp;

    public OrderListingFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.order_fragment;
    }

    @Override
    public void setEvents() {
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.resetTitleBar()
                .enableMenu()
                .setTitle("Replacement Quote History");
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void inits() {
        // The adapter and layout manager must exist before the first fetch, because the success
        // branch calls adp.notifyDataSetChanged and the scroll listener reads linearLayoutManager.
        initData();
        getOrderList(true,false);
    }

    private void initData() {
        initAdapter();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getOrderList(true, false);
            // The spinner is stopped right away instead of waiting for the response; the
            // full-screen loader from the loading state shows progress instead.
            swipeRefreshLayout.setRefreshing(false);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) //check for scroll down
                {

                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // True when the last item is on screen: for example, 10 items with 4 visible
                    // starting at position 6 gives 4 + 6 >= 10.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (!requestUnderWay) {
                            requestUnderWay = true;
                            Page++;
                            // With totalNoOfPages 3 and Page already 3, the next bottom scroll
                            // raises Page to 4 and sends nothing, and requestUnderWay stays true.
                            if (Page <= totalNoOfPages) {
                                getOrderList(false, true);
                            }
                        }
                    }
                }
            }
        });

        AppStore.getInstance().BroadCastNotification().observe(this, o -> {
            if (o != null) {
                getOrderList(true,false);
                // Resetting to null consumes the event so it is not replayed; the null this
                // delivers is ignored by the check above.
                AppStore.getInstance().BroadCastNotification().setValue(null);
            }
        });
    }


    private void initAdapter() {
        linearLayoutManager = StaticMethods.initVerticalRecycler(getContext(), true, recyclerView);
        adp = new OrderAdapter(getContext(), orderLists, this);
        recyclerView.setAdapter(adp);
    }



    private void getOrderList(Boolean isRefresh,Boolean isLoadMore) {
        // On refresh, Page is reset to 1; otherwise the value already set by the scroll listener
        // is used.
        Page = isRefresh == true ? Page = 1 : Page;
         TreeMap<String,Object> map = new TreeMap<>();
        map.put("limit", "10");
        map.put("page", Page);

        getActivityViewModel().get(getContext(), map,
                WebServiceConstants.webServicesModel.ordersList).observe(this, resource -> {

                    switch (resource.status)
                    {
                        case loading:
                        {
                            if (isLoadMore)
                            {
                                loadMoreProgress.setVisibility(View.VISIBLE);
                            }
                            else {
                                showLoader();
                            }

                            break;
                        }
                        case success:
                        {
                            requestUnderWay = false;
                            swipeRefreshLayout.setRefreshing(false);
                            loadMoreProgress.setVisibility(View.GONE);
                            ArrayList<Order> orderResponseData = StaticMethods.dynamicCast(resource.data.body,ArrayList.class,Order.class);
                            hideLoader();
                            totalNoOfPages = resource.data.paging.total_pages;
                            // Refresh results replace the list and load-more results are appended;
                            // an empty or null page hides the list and shows the no-data text in
                            // either case.
                            if (isRefresh)
                            {
                                orderLists.clear();
                            }
                            if (orderResponseData != null && orderResponseData.size() != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                noData.setVisibility(View.GONE);
                                orderLists.addAll(orderResponseData);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                            }
                            adp.notifyDataSetChanged();
                            break;
                        }
                        default:
                        {
                            requestUnderWay = false;
                            // A failed load-more undoes the increment, so Page 3 falls back to 2
                            // and is retried on the next bottom scroll.
                            if (isLoadMore) {
                                Page--;
                            }
                            loadMoreProgress.setVisibility(View.GONE);
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            break;
                        }
                    }
        });
    }

    @Override
    public void OrderListing(Order order) {
        // Adapter callback registered in initAdapter; opens the detail screen for the given
        // order's id and keeps this list on the back stack.
        getFragmentActivity().replaceFragmentWithBackstack(OrderLandingFragment.newInstance(order.id), 200);
    }



}
