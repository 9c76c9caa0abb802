/*
 * Shows the active jobs in one list, where each entry is either a BookingModel or an Order, and
 * both kinds fill the same row layout. Each row shows the job id, a type label, the technician
 * name, the status and the created date, all formatted by the shared helpers. When a model's count
 * is above one, a "N more" badge and arrow appear, and tapping the job-type area sends a
 * landing-navigation constant to the callback. Tapping the info area sends the list entry itself
 * to the same callback, so the host tells the two cases apart by what it receives.
 */
package com.obrevan.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.DateTimeHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.ActiveJobViewHolder;

import java.util.ArrayList;

public class ActiveJobAdapter extends RecyclerView.Adapter<ActiveJobViewHolder> {
    /**
     * Holds BookingModel and Order objects mixed together. Rows whose entry is neither type, or is
     * null, keep whatever text the recycled holder showed before, although they still get the info
     * click listener.
     */
    ArrayList<Object> activeJobsList;
    /**
     * Receives either an ActiveJobsNavOpen constant or a raw list entry, depending on which area
     * of the row was tapped.
     */
    AnyObjectReturnCallBack anyObjectReturnCallBack;

    public ActiveJobAdapter(ArrayList<Object> activeJobsList, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        this.activeJobsList = activeJobsList;
        this.anyObjectReturnCallBack = anyObjectReturnCallBack;
    }

    @NonNull
    @Override
    public ActiveJobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_order_row_item, parent, false);
        return new ActiveJobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveJobViewHolder activeJobViewHolder, int i) {
        // Binding happens only when the list has content. The size check also keeps get(i) from
        // being reached on an empty list.
        if (activeJobsList != null && activeJobsList.size() > 0) {
            if (activeJobsList.get(i) != null && activeJobsList.get(i) instanceof BookingModel) {
                if ((BookingModel) activeJobsList.get(i) != null) {
                    activeJobViewHolder.txt_job_type.setText("Service & Repair");
                    // The created_at value is reparsed from the server format into the
                    // slash-separated month/day/year-with-time display format.
                    activeJobViewHolder.txt_date.setText(DateTimeHelper.parseServerDate(((BookingModel) activeJobsList.get(i)).created_at, DateTimeHelper.DATE_SERVER_FORMAT_MM_DD_YY_TIME_SLASHES));
                    activeJobViewHolder.type_title.setText("Service Type  :  ");
                    // The type is lowercased before it is capitalised, so an all-caps server value
                    // such as "REPAIR" is shown in normal case rather than left shouting.
                    activeJobViewHolder.type_name.setText(StaticMethods.capitalize(((BookingModel) activeJobsList.get(i)).type.toLowerCase()));
                    activeJobViewHolder.tech_name.setText(((BookingModel) activeJobsList.get(i)).getTchName());
                    activeJobViewHolder.txt_status.setText(StaticMethods.capitalize(((BookingModel) activeJobsList.get(i)).status_text.toLowerCase()));
                    activeJobViewHolder.txt_perfect_match_title.setVisibility(View.GONE);
                    activeJobViewHolder.txt_perfect_match.setVisibility(View.GONE);
                    activeJobViewHolder.txt_id.setText(String.valueOf(((BookingModel) activeJobsList.get(i)).id));
                    // The count includes the shown job, so the badge shows the rest. For example,
                    // a count of 3 gives "2 more". A count of 1 or less hides the badge.
                    if (((BookingModel) activeJobsList.get(i)).count > 1) {
                        activeJobViewHolder.txt_count.setText(String.valueOf(((BookingModel) activeJobsList.get(i)).getCount() - 1) + " more");
                        activeJobViewHolder.count_arrow.setVisibility(View.VISIBLE);
                        activeJobViewHolder.txt_count.setVisibility(View.VISIBLE);
                        // The listener is set again on every bind because holders are recycled. It
                        // reports openJobLanding, not the item, so the host opens the full job
                        // list.
                        activeJobViewHolder.cnt_job_tye.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                anyObjectReturnCallBack.onItemClick(AppConstants.ActiveJobsNavOpen.openJobLanding);
                            }
                        });
                    } else {
                        // These resets are needed on a recycled holder. Without them, a row whose
                        // count is 1 could keep the badge, arrow and click listener left over from
                        // an earlier row.
                        activeJobViewHolder.count_arrow.setVisibility(View.GONE);
                        activeJobViewHolder.txt_count.setVisibility(View.GONE);
                        activeJobViewHolder.cnt_job_tye.setOnClickListener(null);
                    }

                }
            } else if (activeJobsList.get(i) != null && activeJobsList.get(i) instanceof Order) {

                // This mirrors the booking branch, but it uses Order labels and reports
                // openOrderLanding when the badge area is tapped.
                if ((Order) activeJobsList.get(i) != null) {
                    activeJobViewHolder.txt_job_type.setText("Replacement & Quote");
                    activeJobViewHolder.txt_date.setText(DateTimeHelper.parseServerDate(((Order) activeJobsList.get(i)).created_at, DateTimeHelper.DATE_SERVER_FORMAT_MM_DD_YY_TIME_SLASHES));
                    activeJobViewHolder.type_title.setText("System Type  :  ");
                    activeJobViewHolder.type_name.setText(StaticMethods.capitalize(((Order) activeJobsList.get(i)).type.toLowerCase()));
                    activeJobViewHolder.txt_status.setText(StaticMethods.capitalize(((Order) activeJobsList.get(i)).status_text.toLowerCase()));
                    activeJobViewHolder.txt_perfect_match_title.setVisibility(View.GONE);
                    activeJobViewHolder.txt_perfect_match.setVisibility(View.GONE);
                    activeJobViewHolder.tech_name.setText(((Order) activeJobsList.get(i)).getTchName());

                    // Here the badge number comes from the count field directly, while the booking
                    // branch calls getCount(). With a count of 4 the badge shows "3 more".
                    if (((Order) activeJobsList.get(i)).count > 1) {
                        activeJobViewHolder.txt_count.setText(String.valueOf(((Order) activeJobsList.get(i)).count - 1) + " more");
                        activeJobViewHolder.count_arrow.setVisibility(View.VISIBLE);
                        activeJobViewHolder.txt_count.setVisibility(View.VISIBLE);
                        activeJobViewHolder.cnt_job_tye.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                anyObjectReturnCallBack.onItemClick(AppConstants.ActiveJobsNavOpen.openOrderLanding);
                            }
                        });
                    } else {
                        activeJobViewHolder.count_arrow.setVisibility(View.GONE);
                        activeJobViewHolder.txt_count.setVisibility(View.GONE);
                        activeJobViewHolder.cnt_job_tye.setOnClickListener(null);
                    }
                    activeJobViewHolder.txt_id.setText(((Order) activeJobsList.get(i)).id);
                }

            }
            // The position is read at click time through getAdapterPosition instead of the bound
            // index i. This way the callback gets the entry that is in that slot when the row is
            // tapped.
            activeJobViewHolder.info_cnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    anyObjectReturnCallBack.onItemClick(activeJobsList.get(activeJobViewHolder.getAdapterPosition()));

                }
            });
        }
    }

    /**
     * The count is read straight from the list, so the list must not be null when RecyclerView
     * asks for it.
     */
    @Override
    public int getItemCount() {
        return activeJobsList.size();
    }
}
