/*
 * Lists required repairs with part cost, service fee and total cost. Each checkbox is forced
 * checked and made not clickable on every bind. There is no callback, so nothing in the row
 * reports back.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.RequiredRepairsViewHolder;

import java.util.ArrayList;

public class RequiredRepairsAdapter extends RecyclerView.Adapter<RequiredRepairsViewHolder> {

    Context context;
    /**
     * The caller's list, indexed directly by row position.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> list;

    public RequiredRepairsAdapter(Context context, ArrayList<BookingModel.DiagnosticOptionItems> list) {
        this.context = context;this.list = list;
    }

    @NonNull
    @Override
    public RequiredRepairsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.required_repair_row_item, parent, false);
        return new RequiredRepairsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RequiredRepairsViewHolder holder, int position) {
        // The label comes from the option field, the same field the repair-rebuild adapter shows
        // in this layout.
        holder.diagnosis_analysis.setText(list.get(position).option);
        holder.part_Cost.setText("$" +  StaticMethods.getFormattedValue(list.get(position).part_total_cost));
        holder.service_fee.setText("$" + StaticMethods.getFormattedValue(list.get(position).service_fee));
        holder.total_cost.setText("$" + StaticMethods.getFormattedValue(list.get(position).total_cost));
        holder.checked_item.setChecked(true);
        // setClickable(false) blocks taps but leaves the box enabled, so it keeps its normal look;
        // RequiredAddtionalItem disables its box instead.
        holder.checked_item.setClickable(false);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
