/*
 * Shows a paged list of the user's notifications with pull-to-refresh and load-more on scroll, and
 * opens the screen that matches a tapped notification's type. mList is shared with the adapter:
 * getNotifications appends each page to it, or clears it first on refresh, and then notifies the
 * adapter. Page, totalNoOfPages and requestUnderWay link the scroll listener to the request, so a
 * new page is asked for only when no request is running and pages remain. When the user leaves for
 * an order or booking screen, a flag makes the next inits skip the first fetch and reuse the kept
 * list.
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
import com.obrevan.android.adapters.NotificationsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.fragments.orderflow.OrderLandingFragment;
import com.obrevan.android.interfaces.NotificationItemListener;
import com.obrevan.android.models.Appointment;
import com.obrevan.android.models.notificationModels.NotificationData;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.MultipleClicksHandling;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class NotificationFragment extends BaseFragment implements NotificationItemListener {

    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.load_more_progress)
    ProgressBar loadMoreProgress;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The 1-based page number sent to the server. The scroll listener moves it forward, a refresh
     * resets it to 1, and a failed load-more moves it back.
     */
    int Page = 1;
    public NotificationsAdapter mAdp;
    /**
     * Taken from the paging block of each successful response; it stays 0 until the first one
     * arrives, which blocks load-more until then.
     */
    int totalNoOfPages = 0;
    ArrayList<NotificationData> mList;
    /**
     * Set to true just before an order or booking screen opens from a tapped item; inits reads it
     * to skip the initial fetch.
     */
    Boolean iscomeformBakcstack = false;
    /**
     * Set by the scroll listener before a page is requested and cleared by every non-loading
     * result, so a second scroll event can't start a parallel load.
     */
    private Boolean requestUnderWay = false;

    /**
     * The list is created once per instance, so its items outlive view recreation and the new
     * adapter built by inits shows them again.
     */
    public NotificationFragment() {
        mList = new ArrayList<>();
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_notification_fragment)).enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstance) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_notification;
    }

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {
        initData();
        if (!iscomeformBakcstack)
            getNotifications(false, false);
    }

    /**
     * initVerticalRecycler returns the layout manager that the scroll listener later asks for
     * visible and total counts.
     */
    private void initAdapter() {
        linearLayoutManager = StaticMethods.initVerticalRecycler(getContext(), true, recyclerView);
        mAdp = new NotificationsAdapter(getContext(), mList, this);
        recyclerView.setAdapter(mAdp);
    }

    private void initData() {
        initAdapter();
        // Reloads from page 1 and hides the swipe spinner at once; the loading state then shows
        // the normal loader instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getNotifications(true, false);
            swipeRefreshLayout.setRefreshing(false);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count. For example, with 8 rows on screen, first visible
                // position 12 and 20 items, 8 + 12 reaches 20, so page 2 is requested if the
                // server reported at least 2 pages.
                if (dy > 0) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                        if (!requestUnderWay) {
                            requestUnderWay = true;
                            Page = Page + 1;
                            if (Page <= totalNoOfPages) {
                                getNotifications(false, true);
                            }
                        }
                    }
                }

            }
        });

    }
    /**
     * Does nothing unless a user item is stored. Each call asks for 20 items of the current page.
     * isRefresh replaces the list with page 1, and isLoadMore decides which progress indicator
     * shows and whether a connection error rolls Page back.
     */
    private void getNotifications(Boolean isRefresh, Boolean isLoadMore) {
        if (StaticMethods.getUserItem() != null){
            Page = isRefresh ? 1 : Page;
            TreeMap<String, String> map = new TreeMap<>();
            map.put("limit", "20");
            map.put("page", String.valueOf(Page));
            getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.notificationList).observe(this, resource -> {
                switch (resource.status) {
                    case success:
                        WebResponse response = resource.data;
                        ArrayList<NotificationData> tempList = StaticMethods.dynamicCast(response.body, ArrayList.class, NotificationData.class);
                        requestUnderWay = false;
                        swipeRefreshLayout.setRefreshing(false);
                        loadMoreProgress.setVisibility(View.GONE);
                        totalNoOfPages = resource.data.paging.total_pages;
                        // The list is cleared after the response arrives, not before the request,
                        // so the old rows stay visible while a refresh loads.
                        if (isRefresh)
                            mList.clear();
                        // A null or empty page switches the screen to the noData text; otherwise
                        // the rows are appended and the list is shown.
                        if (tempList == null || tempList.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            mList.addAll(tempList);
                        }
                        mAdp.notifyDataSetChanged();
                        hideLoader();
                        break;
                    case connection_error:
                        requestUnderWay = false;
                        loadMoreProgress.setVisibility(View.GONE);
                        // Undoing the increment lets the next scroll retry the same page.
                        if (isLoadMore) Page = Page - 1;
                        hideLoader();
                        makeSnackbar("Please check your internet connection.");
                        break;
                    case loading:
                        if (isLoadMore) loadMoreProgress.setVisibility(View.VISIBLE);
                        else showLoader();
                        break;
                    default:
                        requestUnderWay = false;
                        loadMoreProgress.setVisibility(View.GONE);
                        hideLoader();
                        swipeRefreshLayout.setRefreshing(false);
                        break;
                }
            });
        }
    }
    @Override
    public void onItemClick(String notification_id, String notification_typ,Object object) {
        if (MultipleClicksHandling.getInstance().TimesOfButtonClick()) return;
        if (notification_typ.equalsIgnoreCase("ORDER")) {
            // Orders are first checked on the server, and the order screen opens only after that
            // check succeeds.
            getOrderExist(notification_id + "");
        } else if (notification_typ.equalsIgnoreCase("BOOKING")) {
            iscomeformBakcstack = true;
            getFragmentActivity().replaceFragmentWithBackstack(JobLandingFragment.newInstance(notification_id, true), 200);
        } else if (notification_typ.equalsIgnoreCase("APPOINTMENT")) {
            // URI of the video bundled as a raw resource
            String videoUri = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.accepted;
            NotificationData notificationData = (NotificationData) object;
            // A missing or empty company or logo falls back to an empty string, and the dialog is
            // shown only when the payload carries an appointment.
            String technician = "", imageUrl = "";
            if (notificationData != null && notificationData.payload != null && notificationData.payload.data != null) {
                if (notificationData.payload.data.appointment != null) {
                    Appointment appointment = notificationData.payload.data.appointment;
                    if (appointment != null) {
                        technician = appointment.company != null && !appointment.company.isEmpty() ? appointment.company : "";
                        imageUrl = appointment.logo != null && !appointment.logo.isEmpty() ? appointment.logo : "";
                    }
                    DialogHelper.showDialogFragment(VideoDialog.getInstance(false, true, 15, 5, technician, imageUrl, videoUri, getContext()), getContext());
                }

            }

        }

    }
    /**
     * Sends the order id as a GET parameter to ordersExists. On success it sets the return flag
     * and pushes OrderLandingFragment with the same id; other results only hide the loader, with a
     * snackbar on connection errors.
     */
    private void getOrderExist(String string) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("order_id", string);


        getActivityViewModel().get(getContext(), map, WebServiceConstants.webServicesModel.ordersExists).observe(this, resource -> {

            switch (resource.status) {
                case success:
                    hideLoader();
                    iscomeformBakcstack = true;
                    getFragmentActivity().replaceFragmentWithBackstack(OrderLandingFragment.newInstance(string), 200);

                    break;

                case loading:
                    showLoader();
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
