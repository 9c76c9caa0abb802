/*
 * Holds one row of a contractor list: a circular photo, the name, the company name, a rating bar
 * and an outer layout, each found by id at construction.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class LinkContractorViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView tech_image;
    public TextView txt_name;
    public TextView txt_comp_name;
    public MaterialRatingBar rating_tech;
    /**
     * parent is a ConstraintLayout found by id inside itemView, not the RecyclerView that owns the
     * row.
     */
    public ConstraintLayout parent;

    public LinkContractorViewHolder(View itemView) {
        super(itemView);

        tech_image = itemView.findViewById(R.id.tech_image);
        txt_name = itemView.findViewById(R.id.txt_name);
        txt_comp_name = itemView.findViewById(R.id.txt_comp_name);
        rating_tech = itemView.findViewById(R.id.rating_tech);
        parent = itemView.findViewById(R.id.parent);

    }
}
