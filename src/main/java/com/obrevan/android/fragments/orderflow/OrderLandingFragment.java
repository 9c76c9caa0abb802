/*
 * Shows the details of one service order, offers a list of follow-up actions that depends on the
 * order's status, and opens the matching screen or server call when one is tapped. An order
 * arrives by id through newInstance and onResume, from a pull-to-refresh, from a push notification
 * in the arguments, or from a broadcast notification. Every successful fetch or cancel replaces
 * selectedOrder and calls setUI. setUI fills the header, technician and date views, then rebuilds
 * jobActionList, which the adapter reads, from the status code. onDestroyView saves the order as
 * JSON so a recreated view can be redrawn before any network call.
 */
package com.obrevan.android.fragments.orderflow;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrevan.android.R;
import com.obrevan.android.adapters.JobActionsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.OrderLeaveReviewDialog;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.fragments.ContactUsFragment;
import com.obrevan.android.fragments.LoanDetailFragment;
import com.obrevan.android.fragments.MoreFragment;
import com.obrevan.android.fragments.TechnicianProfile;
import com.obrevan.android.fragments.WebViewFragment;
import com.obrevan.android.fragments.location.SelectLocationFragment;
import com.obrevan.android.interfaces.JobActionListner;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.JobAction;
import com.obrevan.android.models.NotificationModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Screen for one order that also receives the Google Map once it is ready and handles taps on
 * action rows coming from JobActionsAdapter.
 */
public class OrderLandingFragment extends BaseFragment implements OnMapReadyCallback, JobActionListner {

    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Set only in onMapReady; markers and the camera in placeObtainedObjectsLOcations draw on it.
     */
    private GoogleMap mMap;
    /**
     * Holds the last order as JSON, written in onDestroyView and read back in onCreateView when
     * the same instance builds its view again.
     */
    Bundle savedState;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;


    @BindView(R.id.txt_order_id)
    TextView txtOrderId;
    @BindView(R.id.txt_job_detail_name)
    TextView txtJobDetailName;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_job_status)
    TextView txtJobStatus;
    @BindView(R.id.more_btn_tech)
    Button moreBtnTech;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.job_tech_image)
    CircleImageView jobTechImage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    JobActionsAdapter jobActionsAdapter;
    /**
     * The same list instance is passed to the adapter in initAdapter, so the state methods clear
     * and refill it in place and then notify the adapter.
     */
    ArrayList<JobAction> jobActionList = new ArrayList<>();
    /**
     * Id to fetch in onResume; filled by newInstance or, after recreation, from the "order_id"
     * argument.
     */
    String orderId;
    /**
     * Current order shown on screen; replaced by each successful fetch, cancel, push payload or
     * saved-state restore.
     */
    Order selectedOrder;

    @BindView(R.id.map_layout)
    LinearLayout mapLayout;

    @BindView(R.id.tech_layout)
    LinearLayout techLayout;
    @BindView(R.id.chat_opener)
    ImageView chatOpener;
    @BindView(R.id.confirmation_img)
    LinearLayout confirmation_img;

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_title)
    TextView dateTitle;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;


    /**
     * Keeps the id both in the field and in the arguments, because only the arguments survive when
     * the system recreates the fragment.
     */
    public static OrderLandingFragment newInstance(String orderId) {
        OrderLandingFragment orderLandingFragment = new OrderLandingFragment();
        orderLandingFragment.orderId = orderId;
        Bundle args = new Bundle();
        args.putString("order_id", orderId);
        orderLandingFragment.setArguments(args);

        return orderLandingFragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Order Details").enableBack();
    }

    /**
     * Reloads the order every time the screen returns to the foreground, so changes made on
     * screens opened from here are picked up. orderId is set through newInstance and kept in the
     * arguments.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The field is null when the fragment was rebuilt by the system rather than by
        // newInstance, so the id is read back from the arguments.
        if (orderId == null && getArguments() != null)
            orderId = getArguments().getString("order_id");
        getOrderDetails(orderId);
    }

    /**
     * The map arrives asynchronously; onMapReady stores it in mMap.
     */
    public void inits() {
        StaticMethods.initVerticalRecyclerGridView(getContext(), recyclerView);
        // The map is a child fragment of this layout, so it is looked up through the child
        // fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_jobs_detail);
        mapFragment.getMapAsync(this);
    }


    /**
     * Registers the push handling and the swipe refresh; the broadcast observers run only while
     * this fragment's lifecycle is active.
     */
    public void setEvents() {
        getAndRefreshDataFromPush();
        // The notification is consumed by setting the value back to null, so the same broadcast is
        // not handled twice; observers ignore the null that this produces.
        AppStore.getInstance().BroadCastNotification().observe(this, notificationModel -> {
            if (notificationModel != null) {
                if (notificationModel.getOrder() != null) {
                    getOrderDetails(notificationModel.getOrder().id);
                }
                AppStore.getInstance().BroadCastNotification().setValue(null);
            }
        });
        // The refresh spinner is stopped at once because the loader shown by getOrderDetails
        // covers the wait; nothing is fetched until an order has loaded once.
        swipe_refresh_layout.setOnRefreshListener(() -> {
            swipe_refresh_layout.setRefreshing(false);

            if (selectedOrder != null) {
                getOrderDetails(selectedOrder.id);
            }
        });

    }

    /**
     * Requests the order by id and observes the result; while loading the loader is shown, success
     * replaces selectedOrder and redraws, and a connection error shows a snackbar.
     */
    private void getOrderDetails(String id) {
        TreeMap<String, String> param = new TreeMap<>();
        param.put("order_id", id);
        // Each call creates a new observation tied to this fragment, so earlier requests keep
        // delivering to their own observers.
        getActivityViewModel().get(getContext(), param, WebServiceConstants.webServicesModel.orders).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // The response body is converted into an Order with dynamicCast before any
                    // view is touched.
                    selectedOrder = StaticMethods.dynamicCast(resource.data.body, Order.class);
                    setUI();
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

    /**
     * Redraws the whole screen from selectedOrder; it must not run before the views are bound in
     * onCreateView.
     */
    private void setUI() {
        setDetails();
        // The adapter has to exist before the state methods below, since each of them ends with
        // jobActionsAdapter.notifyDataSetChanged.
        initAdapter();
        // Maps the status code to a set of action rows; for example status 13 goes to
        // installationState("Completed"), and an unlisted code such as 17 falls to the default and
        // shows only the summary row like status 12.
        switch (selectedOrder.status) {
            case 0:
                pendingState();
                break;
            case 1:
                acceptedState();
                break;
            case 2:
                enrouteState();
                break;
            case 3:
                arrivedState();
                break;
            case 4:
                inspectionState("Started");
                break;
            case 5:
                inspectionState("Submitted");
                break;
            case 12:
                rejectedState();
                break;
            case 6:
                installationState("Pending");
                break;
            case 7:
                installationState("Started");
                break;
            case 8:
                installationState("Paused");
                break;
            // Statuses 9 and 13 to 16 all share the completed installation actions, including the
            // rating row.
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:

                installationState("Completed");
                break;
            case 10:
            case 11:
                cancelledState();
                break;
            default:
                rejectedState();
                break;

        }
    }


    /**
     * Rows for a new order; without a named technician the PerfectMatch row is offered, and once a
     * technician is named it is replaced by a cancel-request row.
     */
    private void pendingState() {
        jobActionList.clear();
        // A technician object without full_name counts as no technician, the same test that
        // setDetails uses.
        if (selectedOrder.getTechnician() == null || selectedOrder.getTechnician().full_name == null) {
            jobActionList.add(new JobAction(Order.PERFECT_MATCH, true));
            jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
            jobActionList.add(new JobAction(Order.WHAT_TO_EXPECT, true));
            jobActionList.add(new JobAction(Order.ABOUT_SERVICE, true));
        } else {
            jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
            jobActionList.add(new JobAction(Order.CANCEL_REQUEST, true));
            jobActionList.add(new JobAction(Order.WHAT_TO_EXPECT, true));
            jobActionList.add(new JobAction(Order.ABOUT_SERVICE, true));

        }
        jobActionsAdapter.notifyDataSetChanged();
    }

    /**
     * Accepted orders can still be cancelled, so the cancel-request row comes first.
     */
    private void acceptedState() {
        jobActionList.clear();
        jobActionList.add(new JobAction(Order.CANCEL_REQUEST, true));
        jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
        jobActionList.add(new JobAction(Order.WHAT_TO_EXPECT, true));
        jobActionList.add(new JobAction(Order.ABOUT_SERVICE, true));
        jobActionsAdapter.notifyDataSetChanged();
    }

    /**
     * Only the en-route state offers live technician tracking.
     */
    private void enrouteState() {
        jobActionList.clear();
        jobActionList.add(new JobAction(Order.TRACK_TECHNICIAN, true));
        jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
        jobActionList.add(new JobAction(Order.WHAT_TO_EXPECT, true));
        jobActionList.add(new JobAction(Order.ABOUT_SERVICE, true));
        jobActionsAdapter.notifyDataSetChanged();
    }

    /**
     * Once the technician has arrived no cancel or tracking row is offered.
     */
    private void arrivedState() {
        jobActionList.clear();
        jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
        jobActionList.add(new JobAction(Order.WHAT_TO_EXPECT, true));
        jobActionList.add(new JobAction(Order.ABOUT_SERVICE, true));

        jobActionsAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the inspection rows; only "Started" and "Submitted" are passed in, and any other text
     * would leave the list empty.
     */
    private void inspectionState(String state) {
        jobActionList.clear();
        switch (state) {

            case "Started":

                jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
                jobActionList.add(new JobAction(Order.WHAT_TO_EXPECT, true));
                jobActionList.add(new JobAction(Order.ABOUT_SERVICE, true));

                break;
            case "Submitted":
                jobActionList.add(new JobAction(Order.REVIEW_PERFECT_MATCH, true));
                // The GreenSky row appears only for orders with is_greensky set; it appears in the
                // same way in installationState.
                if (selectedOrder.is_greensky)
                    jobActionList.add(new JobAction(Order.GREENSKY, true));
                jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
                jobActionList.add(new JobAction(Order.CANCEL_ORDER, true));

                break;
        }
        jobActionsAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the installation rows; every branch starts with the summary, the optional GreenSky
     * row, then contact or rating depending on the state text.
     */
    private void installationState(String state) {
        jobActionList.clear();
        switch (state) {

            case "Started":
                jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
                if (selectedOrder.is_greensky)
                    jobActionList.add(new JobAction(Order.GREENSKY, true));
                break;
            case "Pending":
                jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
                if (selectedOrder.is_greensky)
                    jobActionList.add(new JobAction(Order.GREENSKY, true));
                jobActionList.add(new JobAction(Order.CONTACT_US, true));

                break;
            case "Paused":
                jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
                if (selectedOrder.is_greensky)
                    jobActionList.add(new JobAction(Order.GREENSKY, true));
                jobActionList.add(new JobAction(Order.CONTACT_US, true));

                break;
            // Completed installations get the rate-order row, which calls ratingPerform through
            // DoActionJob.
            case "Completed":
                jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
                if (selectedOrder.is_greensky)
                    jobActionList.add(new JobAction(Order.GREENSKY, true));
                jobActionList.add(new JobAction(Order.RATE_ORDER, true));

                break;
        }
        jobActionsAdapter.notifyDataSetChanged();
    }

    /**
     * Used for statuses 10 and 11.
     */
    private void cancelledState() {
        jobActionList.clear();
        jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
        jobActionList.add(new JobAction(Order.CONTACT_US, true));
        jobActionsAdapter.notifyDataSetChanged();
    }

    /**
     * Used for status 12 and for any status code not listed in setUI.
     */
    private void rejectedState() {
        jobActionList.clear();
        jobActionList.add(new JobAction(Order.SYSTEM_SUMMARY, true));
        jobActionsAdapter.notifyDataSetChanged();
    }


    /**
     * Stores the map for later drawing; calls made before this leave mMap null.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from clearing the map, including when no map was ever delivered, is caught
        // and printed.
        try {
            mMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the map, releases the bindings and keeps the current order as JSON in savedState so
     * onCreateView can redraw it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            mMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Views cannot be used after this until onCreateView binds them again.
        unbinder.unbind();
        savedState = new Bundle();
        savedState.putString("order",new Gson().toJson(selectedOrder));
    }

    /**
     * Receives the row label from the adapter and opens the matching screen or dialog; a label
     * that matches no case does nothing.
     */
    @Override
    public void DoActionJob(String action) {
        switch (action) {
            case "Track Technician":
                getFragmentActivity().replaceFragmentWithBackstack(OrderTrackingFragment.newInstance(selectedOrder), 200);
                break;
            case "About Service":
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.READ_ABOUT_SERVICES), 200);
                break;
            case "What to expect":
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.WHAT_TO_EXPECT), 200);
                break;
            case "PerfectMatch":
                getFragmentActivity().replaceFragmentWithBackstack(SelectLocationFragment.newInstance(selectedOrder), 200);
                break;
            case "Cancel Request":
                // Asks for confirmation first; the callback's onCompleted is what sends the cancel
                // request to the server.
                DialogHelper.ShowSweetAlertDialogueWithTwoBtn(getContext(), "Cancel Request", getContext().getString(R.string.cancel_request_text), "No", "Yes", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        cancelRequest();
                    }
                });
                break;
            case "Cancel Order":
                DialogHelper.ShowSweetAlertDialogueWithTwoBtn(getContext(), "Cancel Order", getContext().getString(R.string.cancel_order_text), "No", "Yes", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        cancelOrder();
                    }
                });
                break;
            case "Rate Order":
                ratingPerform();
                break;
            case "Review PerfectMatch":
                getFragmentActivity().replaceFragmentWithBackstack(OrderCheckoutFragment.newInstance(selectedOrder), 200);
                break;
            case "System Summary":
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(selectedOrder), 200);
                break;
            // The label contains the registered-trademark sign, so the case must match that exact
            // character.
            case "GreenSky\u00ae":
                getFragmentActivity().replaceFragmentWithBackstack(LoanDetailFragment.newInstance(AppConstants.System.NEW_SYSTEM, selectedOrder), 200);
                break;
            case "Contact Us": {
                getFragmentActivity().replaceFragmentWithBackstack(ContactUsFragment.newInstance(selectedOrder, true), 200);
                break;

            }


        }
    }

    /**
     * Opens the review dialog for the current order; when the dialog reports back, the screen
     * navigates back and thanks the user.
     */
    private void ratingPerform() {
        OrderLeaveReviewDialog orderLeaveReviewDialog = new OrderLeaveReviewDialog(getActivity(), selectedOrder, obj -> {
            getFragmentActivity().actionBack();
            makeSnackbar("Thank You for your feedback.");
        });

        orderLeaveReviewDialog.setCancelable(true);
        orderLeaveReviewDialog.show();
    }

    /**
     * Handles taps on the technician "more" button, the technician photo and the chat icon.
     */
    @OnClick({R.id.more_btn_tech, R.id.job_tech_image, R.id.chat_opener})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_btn_tech:
                getFragmentActivity().replaceFragmentWithBackstack(MoreFragment.newInstance(selectedOrder), 200);
                break;
            case R.id.job_tech_image:
                // The profile is fetched only when a technician with a user_id exists, because
                // that id becomes part of the request path.
                if (selectedOrder != null)
                    if (selectedOrder.getTechnician() != null && selectedOrder.getTechnician().user_id != null)
                        getUserProfile();
                break;
            case R.id.chat_opener:
                openChat();
                break;
        }
    }

    /**
     * Loads the technician's public profile and opens it on success; with user_id "42" the path is
     * userProfile + "/42" and no parameters are sent.
     */
    private void getUserProfile() {

        getActivityViewModel().post(getContext(), null, WebServiceConstants.webServicesModel.userProfile + "/" + selectedOrder.getTechnician().user_id).observe(this, resource -> {

            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    getFragmentActivity().replaceFragmentWithBackstack(TechnicianProfile.getInstance(StaticMethods.dynamicCast(resource.data.body, User.class)), 200);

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

    /**
     * Asks the server to start or reuse a chat for this order and opens the chat screen with the
     * returned inbox.
     */
    private void openChat() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("order_id", selectedOrder.id);
        getActivityViewModel().post(getActivity(), params, WebServiceConstants.webServicesModel.initiateChat).observe(this, resource -> {
            switch (resource.status) {

                case loading:
                    showLoader();
                    break;

                case success:
                    hideLoader();
                    getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(selectedOrder, StaticMethods.dynamicCast(resource.data.body, ChatInbox.class)));
                    break;
                // Unlike the other requests, a connection error here shows no snackbar; it only
                // hides the loader.
                case connection_error:
                default:
                    hideLoader();
                    break;
            }
        });
    }


    /**
     * Ensures the automatic rating dialog opens at most once for this fragment instance, even
     * though setDetails runs on every reload.
     */
    public boolean isratingVisible = false;

    /**
     * Fills the header and technician sections; any exception while doing so is caught and logged
     * so the action list is still built.
     */
    private void setDetails() {
        try {
            txtOrderId.setText("" + selectedOrder.id);
            txtJobDetailName.setText(StaticMethods.capitalizeFirstChar(selectedOrder.type));
            txtDate.setText(StaticMethods.getDateFromMiliseconds(selectedOrder.created_at));
            txtJobStatus.setText(StaticMethods.getCapsSentences(selectedOrder.status_text));
            // Sections are hidden first so a section shown for an earlier version of the order
            // does not stay visible when its data is gone.
            techLayout.setVisibility(View.GONE);
            mapLayout.setVisibility(View.GONE);
            dateLayout.setVisibility(View.GONE);
            chatOpener.setVisibility(View.GONE);
            // The chat icon ends up visible in every case.
            chatOpener.setVisibility(View.VISIBLE);
            // The installation date takes priority over the inspection date; with neither, the
            // date row still shows under "PerfectMatch Schedule" with "-".
            if (selectedOrder.installation_datetime != null && !selectedOrder.installation_datetime.isEmpty()) {
                dateLayout.setVisibility(View.VISIBLE);
                dateTitle.setText("Installation Date");
                date.setText(StaticMethods.getDateFromMiliseconds(selectedOrder.installation_datetime));
            } else if (selectedOrder.inspection_datetime != null && !selectedOrder.inspection_datetime.isEmpty()) {
                dateLayout.setVisibility(View.VISIBLE);
                dateTitle.setText("PerfectMatch Schedule");
                date.setText(StaticMethods.getDateFromMiliseconds(selectedOrder.inspection_datetime));
            } else {
                dateLayout.setVisibility(View.VISIBLE);
                dateTitle.setText("PerfectMatch Schedule");
                date.setText("-");
            }


            // The confirmation banner shows for a pending order with no named technician, or for
            // any order without an address.
            if ((selectedOrder.status == 0 && (selectedOrder.getTechnician() == null || (selectedOrder.getTechnician() != null && selectedOrder.getTechnician().full_name == null)))
                    || selectedOrder.address == null)
                confirmation_img.setVisibility(View.VISIBLE);
            else
                confirmation_img.setVisibility(View.GONE);

            // The technician block and map appear only when a technician with a full name is
            // assigned.
            if (selectedOrder.getTechnician() != null && selectedOrder.getTechnician().full_name != null) {
                techLayout.setVisibility(View.VISIBLE);
                txtName.setText(selectedOrder.getTechnician().full_name);
                StaticMethods.SetImageFile(getActivity(), selectedOrder.getTechnician().profile_picture, jobTechImage);
                ratingBar.setRating(StaticMethods.getRatingValue(selectedOrder.getTechnician().rating));
                // The map is drawn only when an address exists, since its coordinates come from
                // the address.
                if (selectedOrder.address != null) {
                    placeObtainedObjectsLOcations();
                }
            }
            // A status 9 order that the user has not rated yet opens the rating dialog
            // automatically, once.
            if (selectedOrder.status == 9 && !selectedOrder.is_rating && !isratingVisible) {
                isratingVisible = true;
                ratingPerform();
            }

        } catch (Exception e) {
            Log.d("setDetails", e.getMessage());
        }
    }

    /**
     * Creates a fresh adapter on every redraw, pointing at the shared jobActionList and using this
     * fragment as the listener for row taps.
     */
    private void initAdapter() {
        jobActionsAdapter = new JobActionsAdapter(getContext(), jobActionList, this);
        recyclerView.setAdapter(jobActionsAdapter);
        jobActionsAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.order_landing_page_fragment;
    }

    /**
     * Binds the views before restoring, because setUI writes to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // savedState is set only after an earlier onDestroyView, so a first creation skips the
        // restore and waits for onResume to fetch.
        if(savedState !=null)
        {
            selectedOrder = new Gson().fromJson(savedState.getString("order"),Order.class);
            if (selectedOrder != null)
                setUI();
        }
        return view;
    }

    /**
     * Points collected for the map; cleared at the start of each draw so older positions do not
     * pile up.
     */
    List<LatLng> list = new ArrayList<>();

    /**
     * Shows the map section, places the customer marker from the order address and moves the
     * camera to it.
     */
    private void placeObtainedObjectsLOcations() {
        mapLayout.setVisibility(View.VISIBLE);
        list.clear();
        LatLng custLocation = null;
        double lat = 0, longg = 0;

        lat = selectedOrder.address.lat;
        longg = selectedOrder.address._long;

        // A zero latitude or longitude counts as no location, so no marker is added; for example
        // (40.7, -74.0) gets a marker while (0, 12.5) does not.
        if (lat != 0 && longg != 0) {
            custLocation = new LatLng(lat, longg);
            list.add(custLocation);

            MarkerOptions customer = new MarkerOptions();
            customer.position(custLocation);
            customer.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_currentloc_icon));

            mMap.addMarker(customer);
        }


        // The camera is set at zoom 14 with a 90 degree bearing and a 40 degree tilt on the
        // customer location.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(custLocation)
                .zoom(14)
                .bearing(90)
                .tilt(40)
                .build();

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Sends the cancel-request call for the current order; the server's reply is the updated
     * order, which is shown at once.
     */
    private void cancelRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("order_id", selectedOrder.id);
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.ordersRequest).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // Redrawing from the returned order moves the action list to the rows for the
                    // new status.
                    selectedOrder = StaticMethods.dynamicCast(resource.data.body, Order.class);
                    setUI();
                    break;
                default:
                    hideLoader();
                    break;

            }
        });
    }

    /**
     * Cancels an order after its inspection was submitted; as with cancelRequest, the returned
     * order replaces the current one and other outcomes only hide the loader.
     */
    private void cancelOrder() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("order_id", selectedOrder.id);
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.ordersCancel).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    selectedOrder = StaticMethods.dynamicCast(resource.data.body, Order.class);
                    setUI();
                    break;

                default:
                    hideLoader();
                    break;

            }
        });
    }


    /**
     * Push payload read from the "orderpush" argument, if the screen was opened from a
     * notification.
     */
    NotificationModel notificationModel;
    /**
     * Set whenever a push payload for an order is handled.
     */
    boolean isfromPush;

    /**
     * Handles order notifications from the live broadcast and from the fragment arguments in the
     * same way: fetch fresh data, show a popup, and draw the pushed order at once.
     */
    private void getAndRefreshDataFromPush() {
        AppStore.getInstance().BroadCastNotification().observe(this, data -> {
            if (data != null) {
                // The value is cleared before handling so that the broadcast is consumed only
                // once.
                AppStore.getInstance().BroadCastNotification().setValue(null);
                /*
                  inner condition is used to avoid break case between chat and order and when order does not exist
                 */
                if ((data.data_click_action == null || !data.data_click_action.contains(NotificationModel.CHAT)) && data.getOrder() != null) {
                    // The fetch is asynchronous; the pushed order is drawn right away and is
                    // replaced when the fresh response arrives.
                    getOrderDetails(data.getOrder().id);
                    isfromPush = true;
                    setPopupsfromPush(data);
                    selectedOrder = data.getOrder();
                    setUI();
                }
            }
        });
        // Chat notifications and notifications without an order are skipped here; only order
        // updates redraw this screen.
        if (getArguments() != null) {
            notificationModel = (NotificationModel) getArguments().getSerializable("orderpush");
            /*
              inner condition is used to avoid break case between chat and order and when order does not exist
            */
            if (notificationModel != null && ((notificationModel.data_click_action == null || !notificationModel.data_click_action.contains(NotificationModel.CHAT)) && notificationModel.getOrder() != null)) {
                getOrderDetails(notificationModel.getOrder().id);
                isfromPush = true;
                setPopupsfromPush(notificationModel);
                selectedOrder = notificationModel.getOrder();
                setUI();
            }

        }
    }

    /**
     * Shows a dialog with the notification's title and body, but only for the listed action keys;
     * any other key leaves the title null and shows nothing.
     */
    private void setPopupsfromPush(NotificationModel notificationModel) {
        String message = null, title = null;
        // A notification without an action key produces no popup.
        if (notificationModel.data_click_action != null) {
            switch (notificationModel.data_click_action) {
                case "admin_push_notification":
                case "ORDER_INSPECTION_ACCEPTED":
                case "ORDER_TECHNICIAN_ARRIVED":
                case "ORDER_INSPECTION_SUBMITTED":
                case "ORDER_INSPECTION_REJECTED":
                case "ORDER_TECHNICIAN_EN_ROUTE":
                case "ORDER_INSPECTION_STARTED":
                    title = notificationModel.data_title;
                    message = notificationModel.data_body;
                    break;
            }
            // The dialog is shown only when one of the listed actions set the title.
            if (title != null)
                DialogHelper.ShowSweetAlertDialogue(getActivity(), title, message, "Ok");

        }

    }


}
