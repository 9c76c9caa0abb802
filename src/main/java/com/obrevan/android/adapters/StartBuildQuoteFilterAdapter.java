/*
 * Binds a list of PriceFixerSubModel entries to rows built from item_thermostat. Each row shows
 * the name, description and total as text, and its image is always hidden. A checked item gets the
 * orange_frame background and any other item gets the plain frame. Tapping a row's select
 * container passes that row's item to the callback. The adapter only reads isChecked, so a
 * selection change appears only after the caller updates the list and refreshes.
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
import com.obrevan.android.models.priceFixerModels.PriceFixerSubModel;
import com.obrevan.android.viewholders.ThermostatViewHolder;

import java.util.ArrayList;

public class StartBuildQuoteFilterAdapter extends RecyclerView.Adapter<ThermostatViewHolder> {
    private ArrayList<PriceFixerSubModel> mItemsList;
    Context context;
    AnyObjectReturnCallBack callBack;

    public StartBuildQuoteFilterAdapter(Context context, ArrayList<PriceFixerSubModel> mItemsList, AnyObjectReturnCallBack callBack) {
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
        PriceFixerSubModel item = mItemsList.get(position);
        // The image is hidden on every bind, so no row of this list ever shows the layout's image
        // view, recycled or not.
        holder.thermostat_image.setVisibility(View.GONE);
        if (item.isChecked) {
            holder.btn_select_container.setBackground(context.getResources().getDrawable(R.drawable.orange_frame));
        } else {
            holder.btn_select_container.setBackground(context.getResources().getDrawable(R.drawable.frame));
        }
        holder.thermostat_type.setText(item.name);
        holder.thermostat_detail.setText(item.description);
        holder.thermostat_price.setText(item.total);

        // The listener closes over the item read at this bind; rebinding the holder replaces it
        // with a listener for the new item.
        holder.btn_select_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return mItemsList != null ? mItemsList.size() : 0;
    }

}
