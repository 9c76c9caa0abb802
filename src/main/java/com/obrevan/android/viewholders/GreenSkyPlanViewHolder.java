/*
 * Holds the views of one plan row in a list. All ten are looked up by id when the holder is built,
 * so binding code can set them directly.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class GreenSkyPlanViewHolder extends RecyclerView.ViewHolder {

    public TextView plan_id;
    public TextView payment_factor_id;
    public TextView descrition_id;
    public TextView intereset_rate_id;
    public TextView terns_id;
    /**
     * row_item is a layout rather than a text view.
     */
    public ConstraintLayout row_item;
    public TextView txt_heading;
    public TextView long_desc;
    public TextView txt_short;
    public TextView txt_amount;

    public GreenSkyPlanViewHolder(View v) {
        super(v);

        // Field names match the layout ids exactly, including their spellings, so renaming an id
        // in the layout means renaming it here too.
        plan_id=v.findViewById(R.id.plan_id);
        payment_factor_id=v.findViewById(R.id.payment_factor_id);
        descrition_id=v.findViewById(R.id.descrition_id);
        intereset_rate_id=v.findViewById(R.id.intereset_rate_id);
        terns_id=v.findViewById(R.id.terns_id);
        row_item=v.findViewById(R.id.row_item);
        txt_heading=v.findViewById(R.id.txt_heading);
        long_desc=v.findViewById(R.id.long_desc);
        txt_short=v.findViewById(R.id.txt_short);
        txt_amount=v.findViewById(R.id.txt_amount);
    }
}
