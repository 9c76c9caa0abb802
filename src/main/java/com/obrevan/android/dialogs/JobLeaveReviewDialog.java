/*
 * Opens over a FragmentHandlingActivity, whose view model posts the rating and whose loader and
 * snackbar show progress. onCreate picks the mode from bookingModel.is_rating. Submit packs four
 * category ratings and the notes into a form map and observes the post. On success the dialog
 * swaps the review layout for the thanks layout and marks the shared booking as rated, so
 * reopening it takes the read-only path.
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
import com.obrevan.android.interfaces.JobActionListner;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Reviews;
import com.obrevan.android.models.TechnicianReadReviews;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.TreeMap;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Rates the technician of a finished repair job: read-only with the booking's saved feedback when
 * it is already rated, otherwise four rating bars and notes posted to booking_rating. The saved
 * review is written back onto the booking, so the job screen shows it the next time.
 */
public class JobLeaveReviewDialog extends Dialog {
    FragmentHandlingActivity context;
    BookingModel bookingModel;
    JobActionListner listener;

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
    @BindView(R.id.appearance_rb)
    MaterialRatingBar appearance_rb;
    @BindView(R.id.professionalism_rb)
    MaterialRatingBar professionalism_rb;
    @BindView(R.id.attitude_rb)
    MaterialRatingBar attitude_rb;
    @BindView(R.id.competence_rb)
    MaterialRatingBar competence_rb;

    public JobLeaveReviewDialog(Context context, BookingModel bookingModel, JobActionListner listener) {
        super(context);
        // This cast throws ClassCastException unless the context is a FragmentHandlingActivity;
        // rateJobCall needs that activity's view model, loader and snackbar.
        this.context = (FragmentHandlingActivity) context;
        this.bookingModel = bookingModel;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.job_leave_review_dialog);
        // Binding has to follow setContentView, because the binding searches the window's decor
        // view for the views.
        ButterKnife.bind(this);
        // Lets long notes scroll inside the field.
        notesedt.setMovementMethod(new ScrollingMovementMethod());
        // A rated booking hides submit and leaves the bars and notes field as the layout declares
        // them; only the else branch makes them editable.
        if (bookingModel.is_rating) {
            submitbtn.setVisibility(View.GONE);
            // Without saved feedback, the views keep their layout values.
            if (bookingModel.job_feedback != null)
                setDetails(bookingModel.job_feedback);
        } else {
            submitbtn.setVisibility(View.VISIBLE);
            // setIsIndicator(false) makes the bars accept touch input, and focusable-in-touch-mode
            // lets the notes field take the keyboard.
            appearance_rb.setIsIndicator(false);
            professionalism_rb.setIsIndicator(false);
            attitude_rb.setIsIndicator(false);
            competence_rb.setIsIndicator(false);
            notesedt.setEnabled(true);
            notesedt.setFocusableInTouchMode(true);
        }
    }

    @OnClick({R.id.cancelbtn, R.id.submitbtn, R.id.okbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelbtn:
            case R.id.okbtn:
                dismiss();
                break;
            case R.id.submitbtn:
                rateJobCall();
                break;
        }
    }

    /**
     * Collects the four bar values and the notes into a TechnicianReadReviews, posts it to
     * booking_rating, and updates the dialog for each status the returned LiveData emits.
     */
    private void rateJobCall() {
        StaticMethods.hideSoftKeyboard(context, notesedt);
        // The list order becomes the JSON array order; setDetails matches entries by review_id, so
        // order does not matter when they are read back.
        ArrayList<Reviews> reviews = new ArrayList<>();
        reviews.add(new Reviews(Reviews.APPEARANCE, appearance_rb.getRating()));
        reviews.add(new Reviews(Reviews.PROFESSIONALISM, professionalism_rb.getRating()));
        reviews.add(new Reviews(Reviews.ATTITUDE, attitude_rb.getRating()));
        reviews.add(new Reviews(Reviews.COMPETENCE, competence_rb.getRating()));
        TechnicianReadReviews review = new TechnicianReadReviews(bookingModel.id, reviews, notesedt.getText().toString());

        // A TreeMap keeps the keys sorted: booking_id, feedback, reviews.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("booking_id", review.booking_id);
        // Reviews go as one JSON string in a form field, as for orders.
        map.put("reviews", new Gson().toJson(review.detail));
        map.put("feedback", review.feedback);
        // Disabled while the request runs so a second tap cannot post again; every branch except
        // success turns it back on.
        submitbtn.setEnabled(false);
        // The activity is the lifecycle owner, so updates stop when the activity is destroyed, not
        // when this dialog is dismissed.
        context.getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.bookingRating).observe(context, resource -> {
            switch (resource.status) {
                case loading:
                    context.showLoader();
                    break;
                case success:
                    context.hideLoader();
                    bookingModel.is_rating = true;
                    // The response body is converted to TechnicianReadReviews and stored on the
                    // booking; setDetails reads it when the dialog is opened again.
                    bookingModel.job_feedback = StaticMethods.dynamicCast(resource.data.body, TechnicianReadReviews.class);
                    reviewlayout.setVisibility(View.GONE);
                    submitbtn.setVisibility(View.GONE);
                    thankslayout.setVisibility(View.VISIBLE);
                    break;
                case connection_error:
                    context.hideLoader();
                    context.makeSnackbar("Please check your internet connection.");
                    submitbtn.setEnabled(true);
                    break;
                default:
                    context.hideLoader();
                    // Other failures show the server's message when there is one; otherwise the
                    // loader is simply hidden.
                    if (resource.data != null && resource.data.message != null)
                        context.makeSnackbar(resource.data.message);
                    submitbtn.setEnabled(true);
                    break;
            }
        });
    }

    /**
     * Copies saved ratings onto the matching bars by review_id. An unknown id is skipped, and a
     * repeated id leaves the last entry's rating.
     */
    private void setDetails(TechnicianReadReviews feedback) {
        for (Reviews review : feedback.detail) {
            if (review.review_id == Reviews.APPEARANCE)
                appearance_rb.setRating(StaticMethods.getRatingValue(review.rating));
            else if (review.review_id == Reviews.PROFESSIONALISM)
                professionalism_rb.setRating(StaticMethods.getRatingValue(review.rating));
            else if (review.review_id == Reviews.ATTITUDE)
                attitude_rb.setRating(StaticMethods.getRatingValue(review.rating));
            else if (review.review_id == Reviews.COMPETENCE)
                competence_rb.setRating(StaticMethods.getRatingValue(review.rating));
        }
        notesedt.setText(feedback.feedback);
        // The notes field becomes non-focusable in touch mode, so the saved feedback cannot be
        // typed over.
        notesedt.setFocusableInTouchMode(false);
    }
}
