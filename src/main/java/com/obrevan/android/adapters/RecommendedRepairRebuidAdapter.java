/*
 * Lists repair or rebuild options with part cost, service fee, total cost and a checkbox, and
 * passes the tapped checkbox's adapter position to the callback. It uses the same row layout as
 * RequiredRepairsAdapter. Here, though, the checkbox stays interactive and reflects each item's
 * is_checked flag.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.RecommendedRepairRebuildViewHolder;

import java.util.ArrayList;

public class RecommendedRepairRebuidAdapter extends RecyclerView.Adapter<RecommendedRepairRebuildViewHolder> {

    Context context;
    AnyObjectReturnCallBack anyObjectReturnCallBack;
    ArrayList<BookingModel.DiagnosticOptionItems> booking_list;

    public RecommendedRepairRebuidAdapter(Context context, ArrayList<BookingModel.DiagnosticOptionItems> booking_list, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        this.context = context;
        this.booking_list = booking_list;
        this.anyObjectReturnCallBack = anyObjectReturnCallBack;
    }

    @NonNull
    @Override
    public RecommendedRepairRebuildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.required_repair_row_item, parent, false);
        return new RecommendedRepairRebuildViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedRepairRebuildViewHolder holder, int position) {

        holder.diagnosis_analysis.setText(booking_list.get(position).option);
        // Each amount is read from its own field and formatted on its own; the total is not summed
        // from the parts here.
        holder.part_Cost.setText("$" + StaticMethods.getFormattedValue(booking_list.get(position).part_total_cost));
        holder.service_fee.setText("$" + StaticMethods.getFormattedValue(booking_list.get(position).service_fee));
        holder.total_cost.setText("$" + StaticMethods.getFormattedValue(booking_list.get(position).total_cost));
        // The adapter never writes is_checked, so a tap changes the model only if the callback
        // does.
        holder.checked_item.setChecked(booking_list.get(position).is_checked);

        holder.checked_item.setOnClickListener(view -> {
            // The position is read at tap time, so it stays correct after rows shift.
            anyObjectReturnCallBack.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return booking_list.size();
    }
}
