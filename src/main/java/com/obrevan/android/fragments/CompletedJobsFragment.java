/*
 * Shows the user's work history, made of bookings requested with status "9" in pages of 20, in a
 * RecyclerView with pull-to-refresh, load-more on scroll and reload on broadcast notifications.
 * inits builds the adapter over mList, loads page 1 and subscribes to AppStore notifications.
 * getWorkStatuses is the single loader for all three triggers. Page, totalNoOfPages and
 * requestUnderWay are shared between it and the scroll listener to decide whether another page is
 * fetched. Tapping a row opens JobLandingFragment for that booking's id.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.CompletedJobsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.WorkHistory;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class CompletedJobsFragment extends BaseFragment implements AnyObjectReturnCallBack {

    @BindView(R.id.completedjobs_list)
    RecyclerView completedjobsList;


    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.load_more_progress)
    ProgressBar loadMoreProgress;
    /**
     * The scroll listener sets this before a load-more request, and every response status except
     * loading clears it. This stops a burst of scroll events from requesting the same page several
     * times.
     */
    private Boolean requestUnderWay = false;
    CompletedJobsAdapter completedJobsAdapter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page is the 1-based number of the last page requested. totalNoOfPages stays 0 until the
     * first successful response, so scrolling cannot fetch extra pages before then.
     */
    int Page = 1;
    int totalNoOfPages = 0;
    LinearLayoutManager linearLayoutManager;
    ArrayList<WorkHistory> mList = new ArrayList<>();
    @BindView(R.id.notext_tv)
    TextView noText_tv;

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_workhistory_fragment)).enableMenu();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_completejob;
    }

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {
        initData();
        getWorkStatuses(true, false);
        getAndRefreshDataFromPush();

    }

    private void getAndRefreshDataFromPush() {
        // The observer is tied to this fragment's lifecycle, and any non-null broadcast triggers a
        // fresh reload from page 1.
        AppStore.getInstance().BroadCastNotification().observe(this, model -> {
            if (model != null) {
                getWorkStatuses(true, false);
            }
        });

    }

    private void initData() {
        initAdapter();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the list before the request empties the screen at once. The refresh spinner
            // is hidden straight after the call, without waiting for the response.
            mList.clear();
            completedJobsAdapter.notifyDataSetChanged();
            getWorkStatuses(true, false);
            swipeRefreshLayout.setRefreshing(false);
        });
        completedjobsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // Recycle view scrolling downwards...
                    // this if statement detects if user has reached the end of recycler view.
                    // if so, and request is not loading already, sends load more request.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Example: 5 visible rows starting at position 15 out of 20 items gives 5 + 15
                    // >= 20, so the last item is on screen.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        if (!requestUnderWay) {
                            requestUnderWay = true;
                            // Page advances before the bound check. With totalNoOfPages 3 and Page
                            // 3, Page becomes 4 and no request is sent.
                            Page = Page + 1;
                            if (Page <= totalNoOfPages)
                                getWorkStatuses(false, true);
                        }
                    }
                }
            }
        });
    }

    private void initAdapter() {
        linearLayoutManager = StaticMethods.initVerticalRecycler(getContext(), true, completedjobsList);
        completedJobsAdapter = new CompletedJobsAdapter(getContext(), mList, this);
        completedjobsList.setAdapter(completedJobsAdapter);
    }
    public void getWorkStatuses(Boolean Fresh, Boolean append) {
        // A fresh load restarts at page 1. An append uses the Page value the scroll listener has
        // already advanced.
        Page = Fresh ? 1 : Page;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("limit", "20");
        params.put("page", String.valueOf(Page));
        params.put("status", "9");

        // Every call registers a new observer on the LiveData returned by get. For the loading
        // status, an append shows only the footer progress bar, while other loads show the
        // full-screen loader.
        getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.bookingsList).observe(this, view -> {
            switch (view.status) {
                case loading:
                    if (append)
                        loadMoreProgress.setVisibility(View.VISIBLE);
                    else
                        showLoader();
                    break;
                case success:
                    requestUnderWay = false;
                    swipeRefreshLayout.setRefreshing(false);
                    loadMoreProgress.setVisibility(View.GONE);
                    hideLoader();

                    // The page count is refreshed on every success, so the paging bound follows
                    // what the server last reported.
                    totalNoOfPages = view.data.paging.total_pages;

                    ArrayList<WorkHistory> bookingList = StaticMethods.dynamicCast(view.data.body, ArrayList.class, WorkHistory.class);
                    // An empty or null page hides the list and shows the no-data text, and mList
                    // is left unchanged.
                    if (bookingList == null || bookingList.size() == 0) {
                        completedjobsList.setVisibility(View.GONE);
                        noText_tv.setVisibility(View.VISIBLE);
                    } else {
                        completedjobsList.setVisibility(View.VISIBLE);
                        noText_tv.setVisibility(View.GONE);

                        // A fresh load replaces the list contents; an appended page is added
                        // after them.
                        if (Fresh)
                            mList.clear();
                        mList.addAll(bookingList);

                    }
                    completedJobsAdapter.notifyDataSetChanged();
                    break;
                // A failed load-more gives its page back, so the next scroll asks for it again.
                case connection_error:
                    requestUnderWay = false;
                    loadMoreProgress.setVisibility(View.GONE);
                    if (append) Page--;
                    hideLoader();
                    this.makeSnackbar("Please check your internet connection.");
                    break;
                // Any other non-success status also hands back an appended page and stops the
                // refresh spinner, but shows no message.
                default:
                    requestUnderWay = false;
                    if (append) Page--;
                    loadMoreProgress.setVisibility(View.GONE);
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    break;
            }
        });
    }

    @Override
    public void onItemClick(Object object) {
        WorkHistory order = (WorkHistory) object;
        // The adapter was given this fragment as its callback, so the clicked row's object arrives
        // here as a WorkHistory.
        getFragmentActivity().replaceFragmentWithBackstack(JobLandingFragment.newInstance(order.id), 200);
    }
}
