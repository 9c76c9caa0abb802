/*
 * Keeps the given reviews until onCreate, then hands them to ReviewsItemAdapter, which builds the
 * rows of the list view; OK closes the dialog.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.ReviewsItemAdapter;
import com.obrevan.android.models.TechnicianReadReviews;

import java.util.ArrayList;

/**
 * Lists a technician's reviews: rater, date, rating and comment.
 */
public class ReadReviewsDialog extends Dialog {
    /**
     * Not copied: the adapter is given this same list.
     */
    ArrayList<TechnicianReadReviews> reviews;

    public ReadReviewsDialog(Context context, ArrayList<TechnicianReadReviews> reviews) {
        super(context);
        this.reviews = reviews;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.read_reviews_dialog);
        ((ListView) findViewById(R.id.reviews_list)).setAdapter(new ReviewsItemAdapter(getContext(), reviews));
        findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }
}
