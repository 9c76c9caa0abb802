/*
 * Shows a quote build's summary items using the thermostat row layout, filling the title,
 * description and image and hiding the price field. Each bind uses Glide to load the item image
 * into the row's ImageView, showing a placeholder logo until the load finishes and center-cropping
 * the result. A null list is treated as empty.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrevan.android.R;
import com.obrevan.android.models.priceFixerModels.SummaryItem;
import com.obrevan.android.viewholders.ThermostatViewHolder;

import java.util.ArrayList;

public class StartBuildQuoteEquipmentAdapter extends RecyclerView.Adapter<ThermostatViewHolder> {


    Context context;
    private ArrayList<SummaryItem> mItemsList;

    public StartBuildQuoteEquipmentAdapter(Context context, ArrayList<SummaryItem> itemsList) {
        this.context = context;
        this.mItemsList = itemsList;
    }

     @NonNull
    @Override
    public ThermostatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_thermostat, parent, false);
        ThermostatViewHolder viewHolder = new ThermostatViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull ThermostatViewHolder holder, int position) {
        SummaryItem tempItem = mItemsList.get(position);
        holder.thermostat_type.setText(tempItem.title);
        holder.thermostat_detail.setText(tempItem.description);
        // The price view is hidden on every bind, so these rows never show a price.
        holder.thermostat_price.setVisibility(View.GONE);

        // The placeholder shows while the image loads, and centerCrop fills the ImageView by
        // trimming whatever overflows.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.sub_logo_black)
                .centerCrop();
        // Glide ties the load to the given context, and into() replaces any earlier load on a
        // recycled ImageView.
        Glide.with(context)
                .load(tempItem.image)
                .apply(options)
                .into(holder.thermostat_image);


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mItemsList != null)
            return mItemsList.size();
        else return 0;
    }

}
