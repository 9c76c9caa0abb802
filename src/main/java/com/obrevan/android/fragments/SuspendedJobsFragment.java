/*
 * Shows a paged list of bookings requested with status 8, ten per page, and opens
 * JobLandingFragment for a tapped row. Page one is loaded on start, on pull-to-refresh and on
 * every non-null push broadcast from AppStore. Scrolling to the end of the list asks for the next
 * page, and that page is appended. Page, totalNoOfPages and requestUnderWay are shared between the
 * scroll listener and the response observer. mList is shared with the adapter, which is notified
 * after each successful load.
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
import com.obrevan.android.adapters.SuspendedJobsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.WorkHistory;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class SuspendedJobsFragment extends BaseFragment implements AnyObjectReturnCallBack {


    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.notext_tv)
    TextView noText_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.load_more_progress)
    ProgressBar loadMoreProgress;

    LinearLayoutManager linearLayoutManager;

    /**
     * Cleared only when a first-page response succeeds; later pages are appended to it.
     */
    ArrayList<WorkHistory> mList = new ArrayList<>();

    public SuspendedJobsAdapter suspendedJobsAdapter;
    /**
     * One-based page to request; a scroll load raises it first, and a failed scroll load lowers it
     * back.
     */
    int Page = 1;
    /**
     * Taken from the paging data of each successful response. It stays 0 until the first success,
     * so scrolling before then never sends a request.
     */
    int totalNoOfPages = 0;
    /**
     * Guards against starting several page loads from one scroll; it is reset by the success,
     * connection error and default response branches.
     */
    private Boolean requestUnderWay = false;

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_workhistory_fragment)).enableMenu();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_suspendedjobs;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {

        initData();
        GetSuspendidJob(true, false);
        getAndRefreshDataFromPush();
    }

    private void getAndRefreshDataFromPush() {
        // Observing with the fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle; any non-null notification reloads from page one.
        AppStore.getInstance().BroadCastNotification().observe(this, (PushNotificationModel) -> {
            if (PushNotificationModel != null) {
                GetSuspendidJob(true, false);
            }
        });
    }


    @Override
    public void setEvents() {
    }

    private void initAdapter() {
        linearLayoutManager = StaticMethods.initVerticalRecycler(getContext(), true, recyclerView);
        suspendedJobsAdapter = new SuspendedJobsAdapter(getContext(), mList, this);
        recyclerView.setAdapter(suspendedJobsAdapter);
    }


    private void initData() {

        initAdapter();

        // The refresh spinner is hidden right after the request starts, and the success and error
        // branches hide it again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            GetSuspendidJob(true, false);
            swipeRefreshLayout.setRefreshing(false);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // For example, with 5 rows visible, the first visible at position 15 and 20
                    // items in total, 5 + 15 >= 20 requests the next page.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        if (!requestUnderWay) {
                            requestUnderWay = true;
                            Page++;
                            // When the incremented page is past the last page, no request is sent.
                            if (Page <= totalNoOfPages) {
                                GetSuspendidJob(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * isFirst resets to page one and makes a success replace the list rather than extend it.
     * showBottomLoader chooses the small bottom spinner over the full loader and decides whether a
     * failure lowers Page again.
     */
    public void GetSuspendidJob(Boolean isFirst, Boolean showBottomLoader) {
        if (isFirst) {
            Page = 1;
        }
        // The query sends status, a page size of ten and the current page number.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("status", "8");
        params.put("limit", "10");
        params.put("page", String.valueOf(Page));

        // Each call starts a new observation, owned by this fragment, on the result of a
        // bookingsList request.
        getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.bookingsList).observe(
                SuspendedJobsFragment.this, response -> {
                    switch (response.status) {
                        case loading:
                            if (showBottomLoader) {
                                loadMoreProgress.setVisibility(View.VISIBLE);
                            } else {
                                showLoader();
                            }
                            break;
                        case success:
                            // Converts the response body into a list of WorkHistory items.
                            ArrayList<WorkHistory> list = StaticMethods.dynamicCast(response.data.body, ArrayList.class, WorkHistory.class);
                            requestUnderWay = false;
                            swipeRefreshLayout.setRefreshing(false);
                            loadMoreProgress.setVisibility(View.GONE);
                            hideLoader();
                            totalNoOfPages = response.data.paging.total_pages;
                            if (isFirst) {
                                mList.clear();
                            }
                            // A null or empty page shows the no-data text in place of the list.
                            if (list == null || list.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noText_tv.setVisibility(View.VISIBLE);

                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noText_tv.setVisibility(View.GONE);
                                mList.addAll(list);
                            }
                            suspendedJobsAdapter.notifyDataSetChanged();

                            break;
                        // This branch resets requestUnderWay, so scroll paging can start again
                        // after a connection error.
                        case connection_error:
                            requestUnderWay = false;
                            // Lowering Page undoes the scroll's increment, so the next scroll
                            // retries the same page.
                            if (showBottomLoader) Page--;
                            loadMoreProgress.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                            break;
                        // Any other status clears the loaders and the in-flight flag but shows no
                        // message.
                        default:
                            requestUnderWay = false;
                            if (showBottomLoader) Page--;
                            loadMoreProgress.setVisibility(View.GONE);
                            hideLoader();
                            swipeRefreshLayout.setRefreshing(false);
                            break;
                    }
                });

    }

    /**
     * Opens the job screen for the tapped booking's id and keeps this list on the back stack.
     */
    @Override
    public void onItemClick(Object obj) {
        WorkHistory model = (WorkHistory) obj;
        getFragmentActivity().replaceFragmentWithBackstack(JobLandingFragment.
                newInstance(model.id));
    }

}
