/*
 * Lists technicians as tappable rows with photo, name, company, busy label, rounded travel time
 * and rating. Tapping a row hands its User to the callback given at construction. The first row is
 * marked as recommended, so the list order the caller supplies decides which technician gets that
 * label.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.TechnicianListViewHolder;

import java.util.ArrayList;

public class TechnicianListAdapter extends RecyclerView.Adapter<TechnicianListViewHolder> {

    Context context;
    ArrayList<User> mItemsList;
    AnyObjectReturnCallBack objectReturnCallBack;

    public TechnicianListAdapter(Context context, ArrayList<User> mItemsList, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        this.context = context;
        this.mItemsList = mItemsList;
        this.objectReturnCallBack = anyObjectReturnCallBack;
    }

    @Override
    public TechnicianListViewHolder onCreateViewHolder(ViewGroup view, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.technician_list_item, view, false);
        TechnicianListViewHolder technicianListViewHolder = new TechnicianListViewHolder(itemView);
        return technicianListViewHolder;
    }

    @Override
    public void onBindViewHolder(final TechnicianListViewHolder holder, final int position) {
        final User user = mItemsList.get(position);
        // A null user or holder leaves the row as it was, with no texts or click listener set.
        if (user != null && holder != null) {
            StaticMethods.SetImageFile(context, user.profile_picture, holder.techn_image);
            holder.tech_name.setText(user.full_name);
            holder.tech_company.setText(user.company);
            // Only position 0 gets the label; every other row clears it so that a recycled view
            // does not keep it.
            if (position == 0)
                holder.tech_quality.setText("(Recommended)");
            else
                holder.tech_quality.setText("");

            if (user.is_busy) {
                holder.on_job_label.setVisibility(View.VISIBLE);
            } else {
                holder.on_job_label.setVisibility(View.GONE);
            }

            // Distance is rounded to one decimal: 12.345 becomes 123.45, rounds to 123 and divides
            // back to 12.3, shown as "12.3 mins".
            holder.tech_distance_availability.setText(Math.round(user.distance * 10.0) / 10.0 + " mins");

            float rating_user = user.rating;
            if (user.rating != 0.0f) {
                rating_user = user.rating;
            }
            // The raw rating goes through StaticMethods.getRatingValue before it reaches the bar.
            holder.rating_tech.setRating(StaticMethods.getRatingValue(rating_user));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this row's user, so the callback receives the User
                    // that was bound, not one looked up by position at click time.
                    objectReturnCallBack.onItemClick(user);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mItemsList.size();
    }

}
