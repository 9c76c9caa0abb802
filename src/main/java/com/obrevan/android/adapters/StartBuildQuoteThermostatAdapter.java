/*
 * Binds PriceFixerSubModel entries to item_thermostat rows like the filter adapter, but also loads
 * each item's image with Glide. The row frame follows isChecked. Tapping the select container
 * sends the item at the holder's current position to the callback. The list must be non-null,
 * since getItemCount calls size() on it directly.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.priceFixerModels.PriceFixerSubModel;
import com.obrevan.android.viewholders.ThermostatViewHolder;

import java.util.ArrayList;

public class StartBuildQuoteThermostatAdapter extends RecyclerView.Adapter<ThermostatViewHolder> {
    private ArrayList<PriceFixerSubModel> mItemsList;
    Context context;
    AnyObjectReturnCallBack callBack;

    public StartBuildQuoteThermostatAdapter(Context context, ArrayList<PriceFixerSubModel> mItemsList, AnyObjectReturnCallBack callBack) {
        this.context = context;
        this.mItemsList = mItemsList;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ThermostatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_thermostat, parent, false);
        return new ThermostatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThermostatViewHolder holder, int position) {
        // Logs the list size at error level on every bind; getItemCount does the same on every
        // count.
        Log.e("TTT", "---> " + mItemsList.size());
        PriceFixerSubModel item = mItemsList.get(position);
        if (item.isChecked) {
            holder.btn_select_container.setBackground(context.getResources().getDrawable(R.drawable.orange_frame));
        } else {
            holder.btn_select_container.setBackground(context.getResources().getDrawable(R.drawable.frame));
        }
        holder.thermostat_type.setText(item.name);
        holder.thermostat_detail.setText(item.description);
        holder.thermostat_price.setText(item.total);

        // Glide shows sub_logo_black until item.image loads, then center-crops the result into the
        // thermostat image view.
        Glide.with(context).load(item.image).apply(new RequestOptions().placeholder(R.drawable.sub_logo_black).centerCrop()).into(holder.thermostat_image);
        holder.btn_select_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up at click time from getAdapterPosition rather than captured
                // at bind, so a row that moved since binding reports the item now at its position.
                if (callBack != null)
                    callBack.onItemClick(mItemsList.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("TTT", "---> " + mItemsList.size());

        return mItemsList.size();
    }
}
