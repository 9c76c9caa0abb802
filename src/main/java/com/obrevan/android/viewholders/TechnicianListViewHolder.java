/*
 * Holds the views of one RecyclerView row: four text fields, a rating bar, a round image and a
 * label container. All are looked up once in the constructor, so binding code writes to the fields
 * directly on every reuse of the row.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class TechnicianListViewHolder extends RecyclerView.ViewHolder {
    public TextView tech_name;
    public TextView tech_company;
    public TextView tech_quality;
    public TextView tech_distance_availability;
    /**
     * A MaterialRatingBar from the materialratingbar library, a widget separate from the platform
     * RatingBar.
     */
    public MaterialRatingBar rating_tech;
    /**
     * This field is filled from the layout id tech_image, so the field name and the id differ.
     */
    public CircleImageView techn_image;
    public LinearLayout on_job_label;

    public TechnicianListViewHolder(View itemView) {
        super(itemView);

        techn_image = (CircleImageView) itemView.findViewById(R.id.tech_image);
        tech_name = itemView.findViewById(R.id.tech_name);
        tech_company = itemView.findViewById(R.id.tech_company);
        tech_quality = itemView.findViewById(R.id.tech_quality);
        tech_distance_availability = itemView.findViewById(R.id.tech_distance_availability);
        rating_tech = itemView.findViewById(R.id.rating_tech);
        // A LinearLayout, so binding code shows or hides the whole label group through this one
        // reference.
        on_job_label = itemView.findViewById(R.id.on_job_label);

    }
}
