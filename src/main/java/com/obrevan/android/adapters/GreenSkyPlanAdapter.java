/*
 * Lists financing plans with their id, factor, title, rate, name, heading, two descriptions and a
 * dollar amount, and highlights any plan whose isSelected flag is set. Selection is handed to the
 * dialog passed in: a tap sends the plan and its index to the dialog's UpdateSelect, then redraws
 * every row. Rows read isSelected straight from this adapter's list on bind, so the redraw shows a
 * new choice only if the flags on those plan objects have changed.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.dialogs.SelectPlansListDialog;
import com.obrevan.android.models.greenSkyModels.Plans;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.GreenSkyPlanViewHolder;

import java.util.ArrayList;

public class GreenSkyPlanAdapter extends RecyclerView.Adapter<GreenSkyPlanViewHolder> {
    ArrayList<Plans> greenSkyPlansList;
    Context context;
    SelectPlansListDialog selectPlansListDialogue;


    public GreenSkyPlanAdapter(Context context, ArrayList<Plans> greenSkyPlansList, SelectPlansListDialog selectPlansListDialog) {
        this.context = context;
        this.greenSkyPlansList = greenSkyPlansList;
        this.selectPlansListDialogue = selectPlansListDialog;
    }


    @Override
    public GreenSkyPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.green_sky_plan_row_item, parent, false);
        return new GreenSkyPlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GreenSkyPlanViewHolder greenSkyMerchantPlanViewHolder, int position) {
        greenSkyMerchantPlanViewHolder.plan_id.setText(greenSkyPlansList.get(position).id);
        greenSkyMerchantPlanViewHolder.payment_factor_id.setText(greenSkyPlansList.get(position).factor);
        greenSkyMerchantPlanViewHolder.descrition_id.setText(greenSkyPlansList.get(position).title);
        greenSkyMerchantPlanViewHolder.intereset_rate_id.setText(greenSkyPlansList.get(position).rate);
        greenSkyMerchantPlanViewHolder.terns_id.setText(greenSkyPlansList.get(position).name);
        greenSkyMerchantPlanViewHolder.txt_heading.setText(greenSkyPlansList.get(position).heading);
        greenSkyMerchantPlanViewHolder.long_desc.setText(greenSkyPlansList.get(position).description);
        greenSkyMerchantPlanViewHolder.txt_short.setText(greenSkyPlansList.get(position).short_desc);
        // Only the amount is reformatted, passed through StaticMethods.getFormattedValue and
        // prefixed with a dollar sign; the other fields are shown as stored.
        greenSkyMerchantPlanViewHolder.txt_amount.setText("$" + StaticMethods.getFormattedValue(greenSkyPlansList.get(position).amount));

        // Both branches set a background, so a recycled row never keeps the highlight of a plan
        // bound earlier.
        if (greenSkyPlansList.get(position).isSelected) {
            greenSkyMerchantPlanViewHolder.row_item.setBackground(context.getResources().getDrawable(R.drawable.greens_sky_plan_selection_bg));
        } else {
            greenSkyMerchantPlanViewHolder.row_item.setBackground(context.getResources().getDrawable(R.drawable.greens_sky_plan_bg));
        }

        greenSkyMerchantPlanViewHolder.row_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so the plan and index sent match the
                // row's current place. notifyDataSetChanged then rebinds every row, so both the
                // old and the new selected rows update without the adapter tracking which one was
                // selected before.
                selectPlansListDialogue.UpdateSelect(greenSkyPlansList.get(greenSkyMerchantPlanViewHolder.getAdapterPosition()), greenSkyMerchantPlanViewHolder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return greenSkyPlansList.size();
    }
}
