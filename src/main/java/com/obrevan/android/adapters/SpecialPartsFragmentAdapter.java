/*
 * Lists a booking's parts as RecyclerView rows, each showing a coloured dot, the part name and a
 * line total. The list is kept as passed in and read by position on each bind. Rows with is_rec
 * true get the red dot and the rest get the yellow one. The name and cost text are filled the same
 * way in both cases.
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
import com.obrevan.android.viewmodels.SpecialPartsViewHolder;

import java.util.ArrayList;

public class SpecialPartsFragmentAdapter extends RecyclerView.Adapter<SpecialPartsViewHolder>
{
    Context context;
    ArrayList<BookingModel.Parts> partsList;

    public SpecialPartsFragmentAdapter(Context context, ArrayList<BookingModel.Parts> partsList) {
        this.context = context;
        this.partsList=partsList;

    }

    @NonNull
    @Override
    public SpecialPartsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.special_part_item, parent, false);
        return new SpecialPartsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialPartsViewHolder holder, int position) {
        // is_rec true selects the red dot.
        if (partsList.get(position).is_rec==true)
        {
            holder.partsIdentifierImage.setImageResource(R.drawable.required_repair_red_dot_android);
            holder.partsItem.setText(partsList.get(position).part_name);
            // The line total is quantity times unit cost, passed through getFormattedValue with a
            // dollar sign in front. For example, quantity 2 and cost 15.5 give 31.0 before
            // formatting.
            holder.partsCost.setText("$"+ StaticMethods.getFormattedValue(partsList.get(position).quantity * partsList.get(position).cost));
        }
        else if (partsList.get(position).is_rec==false)
        {
            // is_rec false selects the yellow dot.
            holder.partsIdentifierImage.setImageResource(R.drawable.yellow_dot_android);
            holder.partsItem.setText(partsList.get(position).part_name);
            holder.partsCost.setText("$"+ StaticMethods.getFormattedValue(partsList.get(position).quantity * partsList.get(position).cost));
        }

    }

    @Override
    public int getItemCount() {
        // partsList must be non-null because its size is read directly.
        return partsList.size();
    }
}
