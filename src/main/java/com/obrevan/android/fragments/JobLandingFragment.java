/*
 * Shows one booking's detail screen: it loads the booking through the bookingsShow call, fills the
 * header views, places the customer's location on a map, and builds a grid of action buttons from
 * the booking's status code. Tapping a button calls back into DoActionJob with the button's label,
 * which either navigates or starts a further request (quote, fee URL, condition analysis,
 * GreenSky). The bookingModel field holds the latest loaded booking and every handler reads it.
 * The isJobDetailCallDone flag keeps at most one booking fetch in flight, whether it comes from
 * onResume, pull-to-refresh or a pushed notification.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.JobActionsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.EmptyViewQuoteDialog;
import com.obrevan.android.dialogs.JobLeaveReviewDialog;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.fragments.orderflow.OrderLandingFragment;
import com.obrevan.android.interfaces.JobActionListner;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.JobAction;
import com.obrevan.android.models.User;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.MultipleClicksHandling;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.TreeMap;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * This Class is used for Job Landing Detail ...
 */

public class JobLandingFragment extends BaseFragment implements OnMapReadyCallback, JobActionListner {

    //Views
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    /**
     * Tapping this starts a chat for the current booking through initIndex.
     */
    @BindView(R.id.chat_opener)
    ImageView chatOpener;

    @BindView(R.id.txt_book_id)
    TextView txtBookId;
    @BindView(R.id.txt_job_detail_name)
    TextView txtJobDetailName;
    @BindView(R.id.txt_job_status)
    TextView txtJobStatus;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.job_tech_image)
    CircleImageView jobTechImage;

    @BindView(R.id.more_btn_tech)
    Button moreBtnTech;

    /**
     * Pull-to-refresh is turned off in inits and after every fetch result; only a touch on
     * rootLayout turns it back on.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.txt_name)
    TextView techName;

    /**
     * Holds the action buttons; its adapter is backed by jobActionList, which setStatusButtonText
     * rebuilds in place.
     */
    @BindView(R.id.completedjobs_list)
    RecyclerView recyclerView;

    @BindView(R.id.ratingBar)
    MaterialRatingBar ratingTech;

    //Adapters
    JobActionsAdapter jobActionsAdapter;


    //Models
    ArrayList<JobAction> jobActionList = new ArrayList<>();
    /**
     * Replaced on each successful bookingsShow response that did not come from the review dialog;
     * every action and click handler reads this field rather than booking_id.
     */
    BookingModel bookingModel;

    /**
     * Assigned in inits; onResume checks it for null before using it.
     */
    AppStore appStoreInstance;
    private GoogleMap mMap;
    /**
     * Set only through newInstance; used for the first fetch on resume, for pull-to-refresh and
     * for the GreenSky request.
     */
    String booking_id;
    /**
     * When true, setUiData renders a booking already shown as "rejected by technician" instead of
     * popping back to the first screen.
     */
    Boolean isComeFromNotificationFragment = false;
    /**
     * Set once the rating pop-up has opened from setUiData, so later refreshes of the same unrated
     * status "9" booking do not reopen it while this instance lives.
     */
    public boolean isratingVisible = false;
    /**
     * True while a bookingsShow request is pending; every non-loading result resets it, and
     * getOrderDetails returns at once while it is set.
     */
    boolean isJobDetailCallDone;


    /**
     * A public no-argument constructor lets the framework recreate the fragment; the factories
     * below set fields afterwards.
     */
    public JobLandingFragment() {
    }

    /**
     * The id is kept in a plain field rather than in the arguments bundle.
     */
    public static JobLandingFragment newInstance(String booking_id) {
        JobLandingFragment fragment = new JobLandingFragment();
        fragment.booking_id = booking_id;
        return fragment;
    }

    /**
     * Same as the single-argument factory, but also records whether the screen was opened from a
     * notification, which changes how setUiData treats rejected bookings.
     */
    public static JobLandingFragment newInstance(String booking_id, boolean isComeFromNotificationFragment) {
        JobLandingFragment fragment = new JobLandingFragment();
        fragment.booking_id = booking_id;
        fragment.isComeFromNotificationFragment = isComeFromNotificationFragment;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        // Sets the screen title and shows a back control.
        titleBar.setTitle(getString(R.string.title_suspendedjobs_fragment)).enableBack();

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
        // A pull re-fetches booking_id; the spinner is stopped at once because getOrderDetails
        // shows its own loader while the request runs.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getOrderDetails(booking_id, false);
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.job_landing_page_fragment;
    }

    @Override
    public void inits() {
        appStoreInstance = AppStore.getInstance();
        // Clears any condition-analysis detail left in AppStore by an earlier visit;
        // getConditionAnalysisDetail fills it again later.
        AppStore.getInstance().setConditionAnalysisDetailModelAndNavigation(null, false);
        // The map arrives asynchronously in onMapReady; showLocationOnMap needs mMap to be set by
        // the time its delayed task runs.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_jobs_detail);
        supportMapFragment.getMapAsync(this);

        // Refresh stays off until the touch listener below enables it.
        swipeRefreshLayout.setEnabled(false);
        if (bookingModel != null)
            setUiData(bookingModel);

        // Returning false lets the touch continue to child views; the listener only switches
        // refresh on.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                switch (view.getId()) {
                    case R.id.rootLayout:
                        swipeRefreshLayout.setEnabled(true);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void setEvents() {


        // The adapter keeps the jobActionList instance, so that list is cleared and refilled later
        // rather than replaced.
        initAdapter();

        //get the notification request
        appStoreInstance.BroadCastNotification().observe(this, mNotificationDynamicModel -> {
            if (mNotificationDynamicModel != null) {
                if (mNotificationDynamicModel.getBooking() != null) {
                    BookingModel mBooking = mNotificationDynamicModel.getBooking();
                    if (mBooking != null) {
                        getOrderDetails(mBooking.id,false);
                    }
                }
                // Resetting to null also matters to onResume, which fetches booking_id only when
                // no broadcast is pending.
                AppStore.getInstance().BroadCastNotification().setValue(null);
            }
        });


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map for the marker and camera work in showLocationOnMap, with the map toolbar
        // and zoom buttons turned off.
        this.mMap = googleMap;
        this.mMap.getUiSettings().setMapToolbarEnabled(false);
        this.mMap.getUiSettings().setZoomControlsEnabled(false);
    }


    @Override
    public void onResume() {
        super.onResume();

        // With no pending broadcast and a known booking_id, that id is fetched, e.g.
        // newInstance("42") leads to a request with booking_id "42"; otherwise the id of the
        // already loaded bookingModel is used.
        if (appStoreInstance != null && appStoreInstance.BroadCastNotification().getValue() == null && booking_id != null) {
            getOrderDetails(booking_id, false);
        } else {
            getOrderDetails(bookingModel.id, false);
        }
    }

    @Override
    public void DoActionJob(String actionName) {

        switch (actionName) {
            case "What To Expect":
                // The branch runs only when MultipleClicksHandling's check returns false.
                if (!MultipleClicksHandling.getInstance().TimesOfButtonClick()) {
                    // With no booking, or outside the "Diagnosis Started" and "Diagnosis
                    // Completed" stages, a web page opens; during those two stages the bundled
                    // what-to-expect video plays instead.
                    if ((bookingModel == null) || !(bookingModel.status_text.equalsIgnoreCase("Diagnosis Started") || bookingModel.status_text.equalsIgnoreCase("Diagnosis Completed"))) {
                        getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.WHAT_TO_EXPECT), 200);
                    } else {
                        // An android.resource URI that points at the raw video packaged with the
                        // app.
                        String videoPath = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.what_to_expect;
                        String titleText = "";
                        String srcString = "";
                        if (bookingModel != null && bookingModel.getTechnician() != null) {
                            // The technician's company name and logo become the dialog's title and
                            // image; each stays an empty string when missing or blank.
                            titleText = (bookingModel.getTechnician().company != null && !bookingModel.getTechnician().company.isEmpty()) ? bookingModel.getTechnician().company : "";
                            srcString = (bookingModel.getTechnician().company_logo != null && !bookingModel.getTechnician().company_logo.isEmpty()) ? bookingModel.getTechnician().company_logo : "";
                        }
                        // The flag pair here is true, false, while the automatic plays in
                        // openVideoActivity and openAcceptedVideo pass false, true.
                        DialogHelper.showDialogFragment(VideoDialog.getInstance(true, false, 15, 5, titleText, srcString, videoPath, getContext()), getContext());
                    }

                }

                break;
            case "About Your Service":
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.READ_ABOUT_SERVICES), 200);
                break;
            case "View Quote":
                if (bookingModel != null) {
                    // Statuses "6" to "9" open the finished summary, either the new-system report
                    // page or DiagnosisSummaryFragment; any other status loads the condition
                    // analysis first through getConditionAnalysisDetail.
                    if (bookingModel.status.equals("6") || bookingModel.status.equals("7") || bookingModel.status.equals("8") || bookingModel.status.equals("9")) {
                        if (bookingModel.is_new_system)
                            getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.REVIEWSYSTEMREPORT, this.bookingModel), 200);
                        else
                            getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel, true), 200);
                    } else {
                        getConditionAnalysisDetail();
                    }

                }
                break;
            case "Pay Diagnosis Fee":

                if (bookingModel != null) {
                    // Asks the server for a checkout URL for this booking and opens it in
                    // getServiceFeeURL.
                    getServiceFeeURL(bookingModel.id);
                }

                break;
            case "Track Tech":
                if (bookingModel != null) {
                    getFragmentActivity().replaceFragmentWithBackstack(ServiceTrackingFragment.newInstance(bookingModel.id));
                }

                break;
            case "Rate Job":
                ratingPopUp();
                break;

            case "Contact Us":
                getFragmentActivity().replaceFragmentWithBackstack(ContactUsFragment.newInstance(null, true));
                break;
            case "New System":
                // An order_id of 0 means no linked order, so nothing opens in that case.
                if (bookingModel != null && bookingModel.order_id != 0)
                    getFragmentActivity().replaceFragmentWithBackstack(OrderLandingFragment.newInstance(String.valueOf(bookingModel.order_id)), 200);
                break;
            case "GreenSky\u00ae":

                if (bookingModel != null) {
                    // get_greensky_get sends the booking_id field, not bookingModel.id.
                    get_greensky_get();
                }

                break;

        }
    }

    private void getServiceFeeURL(String diagnosis_id) {

        // Request parameters go in a TreeMap, as in the other requests here.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", diagnosis_id);

        getActivityViewModel().post(getActivity(), params, WebServiceConstants.webServicesModel.getServiceFeeURL)
                .observe(this, listResource -> {

                    // Each status case ends with break, so placing default before success does not
                    // change which branch runs.
                    switch (listResource.status) {
                        case loading:
                            showLoader();
                            break;
                        case connection_error:
                            hideLoader();
                            makeToast("Please check your internet connection.");
                            break;
                        default:
                            hideLoader();
                            break;
                        case success:
                            hideLoader();
                            WebResponse response = listResource.data;
                            // The response body is read as a Gson LinkedTreeMap and its "url"
                            // entry opens in a checkout web view along with the booking.
                            String url = (((com.google.gson.internal.LinkedTreeMap) response.body).get("url")).toString();
                            if (url != null)
                                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance("Checkout", url, bookingModel));

                            break;
                    }

                });

    }

    private void ratingPopUp() {
        // The dialog receives this fragment as well as the booking, so it can call back into it.
        JobLeaveReviewDialog jobLeaveReviewDialog = new JobLeaveReviewDialog(getActivity(), bookingModel, this);
        jobLeaveReviewDialog.setCancelable(true);
        jobLeaveReviewDialog.show();
    }

    private void callEmptyQuoteDialog() {

        // Shows the technician's first name, so getTechnician() must not be null here.
        EmptyViewQuoteDialog emptyViewQuoteDialog = new EmptyViewQuoteDialog(getContext(), bookingModel.getTechnician().first_name);
        emptyViewQuoteDialog.setCancelable(true);
        emptyViewQuoteDialog.show();
    }

    private void initAdapter() {
        // Sets up a vertical grid layout on the action list before the adapter is attached.
        StaticMethods.initVerticalRecyclerGridView(getContext(), recyclerView);
        jobActionsAdapter = new JobActionsAdapter(getContext(), jobActionList, this);
        recyclerView.setAdapter(jobActionsAdapter);
    }

    private void setUiData(BookingModel bookingModel) {

        // The check reads the status text already on screen, that is, from the previous render: a
        // first load of a rejected booking renders normally, and a later refresh of it pops back
        // to the first screen unless the fragment came from a notification.
        if (txtJobStatus.getText().toString().equalsIgnoreCase("rejected by technician") && !isComeFromNotificationFragment)
            getFragmentActivity().actionBackTill(0);
        else {

            // Falls back to the raw status_text when getCapsSentences returns null.
            String statusText = StaticMethods.getCapsSentences(bookingModel.status_text);
            txtBookId.setText(bookingModel.id);
            // Only the first service's title is shown, so services must hold at least one entry.
            txtJobDetailName.setText(bookingModel.services.get(0).getTitle());
            techName.setText(bookingModel.getTechnician().full_name);
            txtDate.setText(StaticMethods.getDateFromMiliseconds(bookingModel.created_at));
            txtJobStatus.setText(statusText != null ? statusText : bookingModel.status_text);
            StaticMethods.SetImageFile(getContext(), bookingModel.getTechnician().profile_picture, jobTechImage);
            ratingTech.setRating(StaticMethods.getRatingValue((float) bookingModel.getTechnician().rating));
            showLocationOnMap(bookingModel);
            setStatusButtonText(bookingModel);
        }

        // At most one pop-up follows each render: status "1" plays the accepted video, an unrated
        // status "9" opens the rating dialog once per instance, and the two diagnosis stages play
        // the what-to-expect video. This step runs in both branches above.
        if (bookingModel.status.equals("1")) {

            openAcceptedVideo();

        } else if (bookingModel.status.equals("9") && !bookingModel.is_rating && !isratingVisible) {

            isratingVisible = true;
            ratingPopUp();

        } else if (bookingModel.status_text.equalsIgnoreCase("Diagnosis Started") || bookingModel.status_text.equalsIgnoreCase("Diagnosis Completed")) {

            openVideoActivity();

        }
    }

    private void openVideoActivity() {
        // The played flag is stored per booking id under "WTE" before the dialog opens, so each
        // booking plays this video at most once.
        if (!StaticMethods.isVideoPlayed("WTE", bookingModel.id)) {
            StaticMethods.setVideoPlayed("WTE", bookingModel.id, true);
            String videoPath = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.what_to_expect;
            String titleText = "";
            String srcString = "";
            if (bookingModel != null && bookingModel.getTechnician() != null) {
                titleText = (bookingModel.getTechnician().company != null && !bookingModel.getTechnician().company.isEmpty()) ? bookingModel.getTechnician().company : "";
                srcString = (bookingModel.getTechnician().company_logo != null && !bookingModel.getTechnician().company_logo.isEmpty()) ? bookingModel.getTechnician().company_logo : "";
            }
            DialogHelper.showDialogFragment(VideoDialog.getInstance(false, true, 15, 5, titleText, srcString, videoPath, getContext()), getContext());
        }
    }

    private void openAcceptedVideo() {
        // Same once-per-booking rule as openVideoActivity, stored under "ACCEPTED" with the
        // accepted video.
        if (!StaticMethods.isVideoPlayed("ACCEPTED", bookingModel.id)) {
            StaticMethods.setVideoPlayed("ACCEPTED", bookingModel.id, true);
            String videoPath = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.accepted;
            String titleText = "";
            String srcString = "";
            if (bookingModel != null && bookingModel.getTechnician() != null) {
                titleText = (bookingModel.getTechnician().company != null && !bookingModel.getTechnician().company.isEmpty()) ? bookingModel.getTechnician().company : "";
                srcString = (bookingModel.getTechnician().company_logo != null && !bookingModel.getTechnician().company_logo.isEmpty()) ? bookingModel.getTechnician().company_logo : "";
            }
            DialogHelper.showDialogFragment(VideoDialog.getInstance(false, true, 15, 5, titleText, srcString, videoPath, getContext()), getContext());
        }
    }

    //Set Action BUtton Text
    private void setStatusButtonText(BookingModel bookingModel) {
        // Clearing first keeps refreshes from adding duplicate buttons. For example, status "5"
        // gives View Quote, What To Expect and About Your Service, and a trailing GreenSky button
        // appears whenever is_greensky is true.
        if (bookingModel != null) {
            jobActionList.clear();
            switch (bookingModel.status) {

                case "1":

                    jobActionList.add(new JobAction("Track Tech", true));

                    break;
                case "0":
                    jobActionList.add(new JobAction("Track Tech", true));
                    break;

                case "2":
                    jobActionList.add(new JobAction("Track Tech", true));
                    break;

                case "3":

                    jobActionList.add(new JobAction("What To Expect", true));
                    jobActionList.add(new JobAction("About Your Service", true));

                    break;

                case "4":

                    jobActionList.add(new JobAction("What To Expect", true));
                    jobActionList.add(new JobAction("About Your Service", true));
                    break;

                case "5":
                    jobActionList.add(new JobAction("View Quote", true));
                    jobActionList.add(new JobAction("What To Expect", true));
                    jobActionList.add(new JobAction("About Your Service", true));
                    break;

                case "6":
                case "7":
                    jobActionList.add(new JobAction("View Quote", true));
                    jobActionList.add(new JobAction("About Your Service", true));
                    break;

                case "8":
                    // Status "8" shows View Quote only when at least one of the three consumer
                    // item lists is non-empty, and Pay Diagnosis Fee only when
                    // pay_service_fee.consumer.pay is true; Contact Us always comes last.
                    if (bookingModel.additional_items_consumer.size() > 0 || bookingModel.diagnostic_options_required_consumer.size() > 0 || bookingModel.diagnostic_options_recommended_consumer.size() > 0) {
                        jobActionList.add(new JobAction("View Quote", true));
                    }
                    jobActionList.add(new JobAction("About Your Service", true));

                    if (bookingModel.pay_service_fee != null && bookingModel.pay_service_fee.consumer != null && bookingModel.pay_service_fee.consumer.pay)
                        jobActionList.add(new JobAction("Pay Diagnosis Fee", true));


                    jobActionList.add(new JobAction("Contact Us", true));
                    break;
                case "9":

                    jobActionList.add(new JobAction("Rate Job", true));
                    jobActionList.add(new JobAction("View Quote", true));
                    break;

                case "10":
                    jobActionList.add(new JobAction("Contact Us", true));
                    break;
                case "13":
                    jobActionList.add(new JobAction("New System", true));
                    break;
                // Unknown status codes add no buttons here, which can leave the grid empty or
                // holding only GreenSky.
                default:

                    break;
            }

            // is_greensky is a Boolean object, so it is checked for null before unboxing.
            if (bookingModel.is_greensky != null && bookingModel.is_greensky) {
                jobActionList.add(new JobAction("GreenSky\u00ae", true));
            }
            // The list was changed in place, so the adapter must be told to redraw.
            jobActionsAdapter.notifyDataSetChanged();
        }

    }


    private void showLocationOnMap(BookingModel bookingModel) {
        // Runs 500 ms later on the inherited handler; the task dereferences mMap, which only
        // onMapReady assigns.
        handler.postDelayed(() -> {
            LatLng latlngTechnician = new LatLng(bookingModel.getTechnician().lat, bookingModel.getTechnician().longg);
            LatLng latlngUser = null;

            // A coordinate of exactly 0.0 on either axis counts as missing, so no marker or camera
            // move happens for that booking.
            if (bookingModel.lat != 0.0 && bookingModel.longg != 0.0) {
                latlngUser = new LatLng(bookingModel.lat, bookingModel.longg);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latlngUser);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_currentloc_icon));
                mMap.addMarker(markerOptions).setDraggable(true);
            }

            LatLng destination = null;
            if (latlngUser != null) {
                destination = latlngUser;
            }

            if (destination != null) {
                // The camera centres on the customer's location at zoom 14, bearing 90 and tilt
                // 40.
                CameraPosition cameraPosition = new CameraPosition.Builder().target(destination).zoom(14).bearing(90).tilt(40).build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }

        }, 500);
    }


    /**
     * Loads the booking and, unless isFromAddReviewDialog is set, stores and renders it. Calls
     * made while a request is pending are dropped. With isFromAddReviewDialog true, success shows
     * a thank-you message and clears the back stack without touching bookingModel.
     */
    public void getOrderDetails(String bookingId,boolean isFromAddReviewDialog) {

        if (isJobDetailCallDone) {
            return;
        }
        isJobDetailCallDone = true;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", bookingId);

        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.bookingsShow)
                .observe(this, new Observer<Resource>() {
                    @Override
                    public void onChanged(Resource listResource) {
                        switch (listResource.status) {

                            case loading:
                                showLoader();
                                break;
                            case connection_error:
                                hideLoader();
                                // Each terminal status resets the guard so the next call can
                                // proceed; each also stops and disables pull-to-refresh.
                                isJobDetailCallDone = false;
                                swipeRefreshLayout.setRefreshing(false);
                                swipeRefreshLayout.setEnabled(false);
                                makeToast("Please check your internet connection.");
                                break;
                            default:
                                hideLoader();
                                isJobDetailCallDone = false;
                                swipeRefreshLayout.setRefreshing(false);
                                swipeRefreshLayout.setEnabled(false);
                                break;
                            case success:
                                hideLoader();
                                isJobDetailCallDone = false;
                                if(isFromAddReviewDialog){
                                    makeSnackbar("Thank you for using fyxify");
                                    getFragmentActivity().clearBackStack();
                                }else {
                                    // The body is converted to BookingModel, replaces the stored
                                    // booking, and is rendered, which also rebuilds the action
                                    // buttons.
                                    bookingModel = StaticMethods.dynamicCast(((WebResponse) listResource.data).body, BookingModel.class);
                                    swipeRefreshLayout.setRefreshing(false);
                                    swipeRefreshLayout.setEnabled(false);
                                    setUiData(bookingModel);
                                }
                                break;
                        }
                    }
                });

    }

    /**
     * Sends booking_id to greenSkyDetail; on success only the loader is hidden and the response
     * body is not read.
     */
    private void get_greensky_get() {

        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", booking_id);

        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.greenSkyDetail)
                .observe(this, listResource -> {
                    switch (listResource.status) {

                        case loading:
                            showLoader();
                            break;
                        case connection_error:
                            hideLoader();
                            makeToast("Please check your internet connection.");
                            break;
                        default:
                            hideLoader();
                            break;
                        case success:
                            hideLoader();
                            break;
                    }
                });

    }

    /**
     * ButterKnife routes the chat, technician photo and more buttons to this one handler by view
     * id.
     */
    @OnClick({R.id.chat_opener, R.id.job_tech_image, R.id.more_btn_tech})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.chat_opener:
                initIndex();
                break;
            case R.id.job_tech_image:
                // The technician profile opens only when the booking, its technician and the
                // technician's user_id are all present.
                if (bookingModel != null && bookingModel.getTechnician() != null && bookingModel.getTechnician().user_id != null)
                    getUserProfile();
                break;
            case R.id.more_btn_tech:

                if (bookingModel != null)
                    getFragmentActivity().replaceFragmentWithBackstack(MoreFragment.newInstance(bookingModel), 200);

                break;

        }
    }

    /**
     * Requests the technician's profile with no parameters and, on success, opens
     * TechnicianProfile with the body converted to User.
     */
    private void getUserProfile() {

        Observer<Resource> observer = new Observer<Resource>() {
            @Override
            public void onChanged(Resource listResource) {
                switch (listResource.status) {

                    case loading:
                        showLoader();
                        break;
                    case connection_error:
                        hideLoader();
                        makeToast("Please check your internet connection.");
                        break;
                    default:
                        hideLoader();
                        break;
                    case success:
                        hideLoader();

                        getFragmentActivity().replaceFragmentWithBackstack(TechnicianProfile.getInstance(StaticMethods.dynamicCast(((WebResponse) listResource.data).body, User.class)), 200);

                        break;
                }
            }
        };

        // The technician's user_id is appended to the userProfile endpoint as a path segment.
        getActivityViewModel().post(getContext(), null, WebServiceConstants.webServicesModel.userProfile + "/" + bookingModel.getTechnician().user_id).observe(this, observer);

    }

    private void initIndex() {
        // bookingModel.id is parsed as an integer, so it must hold a numeric string; with no
        // booking loaded nothing is sent.
        Integer bookingId = bookingModel != null ? Integer.parseInt(bookingModel.id) : null;
        if (bookingId != null) {

            TreeMap<String, String> params = new TreeMap<>();
            params.put("booking_id", String.valueOf(bookingId));
            // On success the body is converted to ChatInbox and opens ChatFragment.
            getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat).observe(this, new Observer<Resource>() {
                @Override
                public void onChanged(Resource listResource) {
                    switch (listResource.status) {

                        case loading:
                            showLoader();
                            break;
                        case connection_error:
                            hideLoader();
                            makeToast("Please check your internet connection.");
                            break;
                        default:
                            hideLoader();
                            break;
                        case success:
                            hideLoader();
                            getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(StaticMethods.dynamicCast(((WebResponse) listResource.data).body, ChatInbox.class)));
                            break;
                    }
                }
            });
        }
    }

    private void getConditionAnalysisDetail() {

        // Same id handling as initIndex; this request uses get instead of post.
        Integer bookingId = bookingModel != null ? Integer.parseInt(bookingModel.id) : null;
        if (bookingId != null) {


            TreeMap<String, String> params = new TreeMap<>();
            params.put("booking_id", String.valueOf(bookingId));
            getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.condition_analysis_detail).observe(this, new Observer<Resource>() {
                @Override
                public void onChanged(Resource listResource) {
                    switch (listResource.status) {

                        case loading:
                            showLoader();
                            break;
                        case connection_error:
                            hideLoader();
                            makeToast("Please check your internet connection.");
                            break;
                        default:
                            hideLoader();
                            break;
                        case success:
                            hideLoader();
                            // The analysis is stored in AppStore with the navigation flag false
                            // and also passed straight to EquipmentConditionAnalysisFragment;
                            // inits clears the stored copy the next time this screen opens.
                            AppStore.getInstance().setConditionAnalysisDetailModelAndNavigation(StaticMethods.dynamicCast(((WebResponse) listResource.data).body, ConditionAnalysisDetailModel.class), false);
                            getFragmentActivity().replaceFragmentWithBackstack(EquipmentConditionAnalysisFragment.getInstance(bookingModel, StaticMethods.dynamicCast(((WebResponse) listResource.data).body, ConditionAnalysisDetailModel.class)));

                            break;
                    }
                }
            });
        }


    }
}
