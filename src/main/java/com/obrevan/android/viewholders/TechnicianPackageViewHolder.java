/*
 * Holds the views of one RecyclerView row: a title, a detail text, a cost text and an enclosing
 * container, each looked up once when the holder is built.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class TechnicianPackageViewHolder extends RecyclerView.ViewHolder {
    public TextView tech_pckg_title;
    public TextView tech_pckg_detail;
    public TextView tech_pkg_cost;
    /**
     * The row's container layout, kept so binding code can work on the row as a whole, for example
     * to set a click listener or a background.
     */
    public LinearLayout ll_view;

    public TechnicianPackageViewHolder(View itemView) {
        super(itemView);
        tech_pkg_cost = (TextView) itemView.findViewById(R.id.tech_pkg_cost);
        tech_pckg_title = (TextView) itemView.findViewById(R.id.tech_pckg_title);
        tech_pckg_detail = (TextView) itemView.findViewById(R.id.tech_pckg_detail);
        ll_view = (LinearLayout) itemView.findViewById(R.id.ll_view);
    }
}
