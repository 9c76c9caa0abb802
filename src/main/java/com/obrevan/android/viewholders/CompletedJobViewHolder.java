/*
 * Holds the views of one completed-job row, looked up once in the constructor so the adapter can
 * bind them through the public fields.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class CompletedJobViewHolder  extends RecyclerView.ViewHolder {

    public Button details;
    public TextView work_type;
    public TextView technician_name_main;
    public TextView technician_name;
    public TextView work_status;
    public TextView job_date;
    public ConstraintLayout parent_container;

    /**
     * Each lookup searches within itemView, so every id must exist in the row layout this holder
     * is built with; an id missing from that layout leaves its field null.
     */
    public CompletedJobViewHolder(View itemView) {
        super(itemView);

        work_type = itemView.findViewById(R.id.work_type);
        technician_name_main = itemView.findViewById(R.id.technician_name_main);
        technician_name = itemView.findViewById(R.id.technician_name);
        work_status = itemView.findViewById(R.id.work_status);
        job_date = itemView.findViewById(R.id.job_date);
        parent_container = itemView.findViewById(R.id.parent_container);
    }
}
