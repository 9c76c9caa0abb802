/*
 * Caches the one title TextView of a RecyclerView row, looked up once when the holder is created.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class TechnicianExpertiseViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TechnicianExpertiseViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
    }
}
