/*
 * Holds one required repair row with diagnosis analysis, part cost, service fee and total cost
 * texts and a selection checkbox, looked up once when the holder is built.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class RequiredRepairsViewHolder extends RecyclerView.ViewHolder {
    /**
     * part_Cost keeps its capital C in both the field and the id.
     */
    public TextView diagnosis_analysis,part_Cost,service_fee,total_cost;
    public CheckBox checked_item;
    public RequiredRepairsViewHolder(View view) {
        super(view);
        diagnosis_analysis=view.findViewById(R.id.diagnosis_analysis);
        part_Cost=view.findViewById(R.id.part_Cost);
        service_fee=view.findViewById(R.id.service_fee);
        total_cost=view.findViewById(R.id.total_cost);
        checked_item=view.findViewById(R.id.checked_item);
    }
}
