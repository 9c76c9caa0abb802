/*
 * Binds a list of reviews to list rows, showing each reviewer's image, name, date, feedback text
 * and star rating. getView inflates item_reviews_dialog only for a new row and caches its child
 * views in a ViewHolder stored as the row's tag. Recycled rows read that holder back, and getItem
 * supplies each row's data.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obrevan.android.R;
import com.obrevan.android.models.TechnicianReadReviews;
import com.obrevan.android.utils.StaticMethods;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ReviewsItemAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater mLayoutInflater;
    private ArrayList<TechnicianReadReviews> mItemsList;

    public ReviewsItemAdapter(Context context, ArrayList<TechnicianReadReviews> data) {
        this.context = context;
        this.mItemsList = data;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing instead of failing.
        return (mItemsList != null) ? mItemsList.size() : 0;
    }

    @Override
    public TechnicianReadReviews getItem(int position) {
        // Returns null for a null or empty list; otherwise position must be within the list's
        // range or get throws.
        return (mItemsList != null && mItemsList.size() > 0) ? mItemsList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_reviews_dialog, parent, false);
            holder.user_image_review = convertView.findViewById(R.id.user_image_review);
            holder.user_name_review = convertView.findViewById(R.id.user_name_review);
            holder.date_review = convertView.findViewById(R.id.date_review);
            holder.comment_review = convertView.findViewById(R.id.comment_review);
            holder.rating_review = convertView.findViewById(R.id.rating_review);
            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TechnicianReadReviews data = getItem(position);
        // When getItem returns null, filling is skipped and a recycled row keeps its earlier
        // content.
        if (data != null && holder != null) {

            StaticMethods.SetImageFile(context, data.rater_image, holder.user_image_review);

            holder.user_name_review.setText(data.rater_name);

            // Only the first ten characters of created_at are passed on with the "MM/dd/yyyy"
            // pattern, so a shorter value makes substring throw.
            holder.date_review.setText( StaticMethods.getDateInRequiredFormat(data.created_at.substring(0, 10),"MM/dd/yyyy"));
            holder.comment_review.setText(data.feedback);
            // rating is held as a string, and a non-numeric or null value makes Float.parseFloat
            // throw.
            holder.rating_review.setRating(StaticMethods.getRatingValue(Float.parseFloat( data.rating)));
        }
        return convertView;
    }


    public static class ViewHolder {
        CircleImageView user_image_review;
        TextView user_name_review;
        TextView date_review;
        TextView comment_review;
        RatingBar rating_review;

    }


}
