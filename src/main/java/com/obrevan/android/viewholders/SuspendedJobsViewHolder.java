/*
 * Holds one suspended job row: work type, technician name and work status texts with their two
 * title labels, inside a ConstraintLayout container, plus a read-more button field; lookups run
 * once when the holder is created.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class SuspendedJobsViewHolder extends RecyclerView.ViewHolder {
    public TextView  work_type, technician_name, work_status,title_tech, title_status;
    public ConstraintLayout parent_contanier;
    public Button read_more;
    public SuspendedJobsViewHolder(View itemView) {
        super(itemView);
        work_type = itemView.findViewById(R.id.work_type);
        technician_name = itemView.findViewById(R.id.technician_name);
        work_status = itemView.findViewById(R.id.work_status);
        parent_contanier=itemView.findViewById(R.id.parent_contanier);
        // The field title_tech reads id titletech, which has no underscore, unlike title_status.
        title_tech=itemView.findViewById(R.id.titletech);
        title_status=itemView.findViewById(R.id.title_status);
    }
}
