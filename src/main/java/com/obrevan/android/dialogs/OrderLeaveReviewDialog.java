/*
 * Lets a user rate an order's technician in four categories with free-text feedback, or view a
 * rating already given. If the order's is_rating flag is set, it fetches the saved review from the
 * ordersReviews service and shows it read-only, with submit hidden. Otherwise the rating bars and
 * notes are editable. Submit posts the four ratings as JSON, plus the feedback, to ordersRating.
 * On success it hides the review layout and shows a thanks layout, whose OK button notifies the
 * listener and closes the dialog. Both requests go through the host activity's view model and are
 * observed with the activity as lifecycle owner.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.Reviews;
import com.obrevan.android.models.TechnicianReadReviews;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.TreeMap;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrderLeaveReviewDialog extends Dialog {
    /**
     * Cast from the constructor's Context, so it must be a FragmentHandlingActivity; it supplies
     * the view model, the loader and snackbars.
     */
    FragmentHandlingActivity context;
    /**
     * Must be non-null by the time the dialog is shown, since setEvents reads is_rating without a
     * null check.
     */
    Order selectedOrder = null;

    @BindView(R.id.notesedt)
    AppCompatEditText notesedt;
    @BindView(R.id.reviewlayout)
    LinearLayout reviewlayout;
    @BindView(R.id.okbtn)
    Button okbtn;
    @BindView(R.id.thankslayout)
    LinearLayout thankslayout;
    @BindView(R.id.submitbtn)
    Button submitbtn;
    @BindView(R.id.cancelbtn)
    Button cancelbtn;

    /**
     * Holds the fetched review in read-only mode, or the review being submitted; a successful
     * response replaces it.
     */
    TechnicianReadReviews rateTechnician = null;
    @BindView(R.id.appearance_rb)
    MaterialRatingBar appearance_rb;
    @BindView(R.id.professionalism_rb)
    MaterialRatingBar professionalism_rb;
    @BindView(R.id.attitude_rb)
    MaterialRatingBar attitude_rb;
    @BindView(R.id.competence_rb)
    MaterialRatingBar competence_rb;


    /**
     * May be null; it is only called from the thanks layout's OK button.
     */
    AnyObjectReturnCallBack listener;

    /**
     * Leaves selectedOrder and listener null.
     */
    public OrderLeaveReviewDialog(Context context) {
        super(context);
        this.context = (FragmentHandlingActivity) context;
    }


    public OrderLeaveReviewDialog(Context context, Order item, AnyObjectReturnCallBack listener) {
        super(context);
        this.context = (FragmentHandlingActivity) context;
        this.selectedOrder = item;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog closes only from cancel, from the thanks OK button, or from an unhandled
        // request status.
        setCancelable(false);
        setContentView(R.layout.leave_reviews_dialogue);
        // Binding must follow setContentView, because setEvents uses the bound rating bars and
        // buttons at once.
        ButterKnife.bind(this);
        setEvents();
    }

    private void setEvents() {

        // An order that is already rated loads its saved review instead of enabling input.
        if (selectedOrder.is_rating) {
            getRating();
        } else {
            // Edit mode: the bars stop being indicator-only, so they take touch input, and the
            // notes field scrolls and accepts typing.
            notesedt.setMovementMethod(new ScrollingMovementMethod());
            submitbtn.setVisibility(View.VISIBLE);
            appearance_rb.setIsIndicator(false);
            professionalism_rb.setIsIndicator(false);
            attitude_rb.setIsIndicator(false);
            competence_rb.setIsIndicator(false);
            notesedt.setEnabled(true);
            notesedt.setFocusableInTouchMode(true);
            notesedt.setCursorVisible(true);
        }
    }

    /**
     * Requests the saved review for this order and fills the view through setDetails once the
     * response succeeds.
     */
    private void getRating() {

        TreeMap<String, String> _feild = new TreeMap<>();
        _feild.put("order_id", selectedOrder.id);

        // The observer can fire several times: loading shows the loader, and each later status
        // hides it.
        context.getActivityViewModel().get(getContext(),_feild, WebServiceConstants.webServicesModel.ordersReviews).observe(context, resourceObject -> {
            switch (resourceObject.status) {
                case loading:
                    context.showLoader();
                    break;
                case connection_error:
                    context.hideLoader();
                    context.makeSnackbar("Please check your internet connection.");
                    break;
                case success:
                    context.hideLoader();
                    // dynamicCast maps the response body onto TechnicianReadReviews, which
                    // setDetails then reads for detail and feedback.
                    rateTechnician = StaticMethods.dynamicCast(resourceObject.data.body, TechnicianReadReviews.class);
                    // Hidden so a review being displayed cannot be sent again.
                    submitbtn.setVisibility(View.GONE);
                    setDetails();
                    break;
                default:
                    context.hideLoader();
                    break;
            }
        });

    }


    @OnClick({R.id.cancelbtn, R.id.submitbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelbtn:
                dismiss();
                break;
            case R.id.submitbtn:
                rateTechnicanCall(context);
                break;
        }
    }

    /**
     * Does nothing if selectedOrder is null; otherwise it builds the review from the current bar
     * values and notes and posts it.
     */
    private void rateTechnicanCall(FragmentHandlingActivity rateReviewsActivity) {

        if (selectedOrder != null) {

            // Closes the keyboard before the loader and the thanks layout appear.
            StaticMethods.hideSoftKeyboard(rateReviewsActivity, notesedt);

            ArrayList<Reviews> _allReviews = new ArrayList<>();
            // The list holds one entry per category, in this order: appearance, professionalism,
            // attitude, competence. Each takes the bar's float rating, so four stars gives 4.0.
            _allReviews.add(new Reviews(Reviews.APPEARANCE, appearance_rb.getRating()));
            _allReviews.add(new Reviews(Reviews.PROFESSIONALISM, professionalism_rb.getRating()));
            _allReviews.add(new Reviews(Reviews.ATTITUDE, attitude_rb.getRating()));
            _allReviews.add(new Reviews(Reviews.COMPETENCE, competence_rb.getRating()));

            rateTechnician = new TechnicianReadReviews(selectedOrder.id, _allReviews, notesedt.getText().toString(), true);

            rateTechnician = new TechnicianReadReviews(selectedOrder.id, _allReviews, notesedt.getText().toString(), true);

            // The request fields are order_id, reviews and feedback, and the TreeMap keeps them
            // sorted by key.
            TreeMap<String, String> _feild = new TreeMap<>();
            _feild.put("order_id", String.valueOf(rateTechnician.order_id));
            // Gson serializes the review list into a JSON string, because every request value is a
            // String.
            _feild.put("reviews", new Gson().toJson(rateTechnician.detail));
            _feild.put("feedback", rateTechnician.feedback);

            rateReviewsActivity.getActivityViewModel().post(getContext(),_feild,WebServiceConstants.webServicesModel.ordersRating).observe(rateReviewsActivity, resourceObject -> {
                switch (resourceObject.status) {
                    case loading:
                        rateReviewsActivity.showLoader();
                        break;
                    case connection_error:
                        rateReviewsActivity.hideLoader();
                        rateReviewsActivity.makeSnackbar("Please check your internet connection.");
                        submitbtn.setEnabled(true);
                        break;
                    case success:
                        rateReviewsActivity.hideLoader();
                        // The server's response replaces the locally built review.
                        rateTechnician = StaticMethods.dynamicCast(resourceObject.data.body, TechnicianReadReviews.class);
                        // The review layout is hidden and the thanks layout is shown in its place.
                        reviewlayout.setVisibility(View.GONE);

                        callThanksLayout();

                        submitbtn.setEnabled(true);
                        break;
                    // Any status other than loading, connection_error or success closes the dialog
                    // without showing thanks.
                    default:
                        rateReviewsActivity.hideLoader();
                        dismiss();
                        submitbtn.setEnabled(true);
                        break;
                }
            });
        }
    }

    /**
     * The listener receives the clicked OK view, and the dialog then closes whether or not a
     * listener is set.
     */
    private void callThanksLayout() {
        thankslayout.setVisibility(View.VISIBLE);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v);
                }

                dismiss();
            }
        });

    }

    /**
     * Each saved review is matched to its bar by review_id, and ids matching none of the four
     * constants are skipped. The bars are then made indicator-only, and the notes field shows the
     * feedback and scrolls, but it cannot take touch focus, so no keyboard opens.
     */
    private void setDetails() {

        for (Reviews _r : rateTechnician.detail) {

            if (_r.review_id == Reviews.APPEARANCE)
                appearance_rb.setRating(StaticMethods.getRatingValue(_r.rating));
            else if (_r.review_id == Reviews.PROFESSIONALISM)
                professionalism_rb.setRating(StaticMethods.getRatingValue(_r.rating));
            else if (_r.review_id == Reviews.ATTITUDE)
                attitude_rb.setRating(StaticMethods.getRatingValue(_r.rating));
            else if (_r.review_id == Reviews.COMPETENCE)
                competence_rb.setRating(StaticMethods.getRatingValue(_r.rating));
        }

        appearance_rb.setIsIndicator(true);
        professionalism_rb.setIsIndicator(true);
        attitude_rb.setIsIndicator(true);
        competence_rb.setIsIndicator(true);
        // Shows the feedback returned by the server.
        notesedt.setText(rateTechnician.feedback);
        notesedt.setEnabled(true);
        notesedt.setMovementMethod(new ScrollingMovementMethod());
        notesedt.setFocusableInTouchMode(false);
        notesedt.clearFocus();
    }

}
