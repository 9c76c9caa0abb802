/*
 * Shows selectable dashboard cards, each with a name, an image and a checkbox. Every card's width
 * is set from the width passed in. Tapping the card or the checkbox sends the item and the state
 * it should move to through the callback. The checkbox is not stored back into the model here, so
 * it shows isCheck again on the next bind.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.DashboardPageCallBack;
import com.obrevan.android.models.DashboardPageModel;

import java.util.ArrayList;

public class DashboardPageAdapter extends RecyclerView.Adapter<DashboardPageAdapter.MyViewHolder> {

    private ArrayList<DashboardPageModel> dataSet;
    Context context;
    DashboardPageCallBack callback;
    /**
     * This is the reference width, in pixels, that each card's width is derived from.
     */
    int width = 0;

    public DashboardPageAdapter(Context context, int width, ArrayList<DashboardPageModel> data, DashboardPageCallBack callback) {
        this.dataSet = data;
        this.context = context;
        this.callback = callback;
        this.width = width;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_page_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final DashboardPageModel item = dataSet.get(position);
        holder.name.setText(item.name);
        holder.img.setImageResource(item.image);
        holder.checkBox.setChecked(item.isCheck);
        // Any checked-change listener is removed. Selection is reported only through the click
        // listeners set below.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Each card is the reference width divided by 1.3, truncated to an int. For example, a
        // width of 1080 gives 830.77, so the card is 830 px wide.
        final double w = width / 1.3;
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) w, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are raw pixel values, 20 on the left and right, and are not scaled for
        // screen density.
        params.setMargins(20, 0, 20, 0);
        holder.layout.setLayoutParams(params);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card body does not toggle the checkbox, so the requested state is
                // the opposite of its current one. A checked box reports false.
                callback.onItemClick(item, !holder.checkBox.isChecked());
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself by the time this runs, so isChecked
                // gives the new state.
                callback.onItemClick(item, holder.checkBox.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * The holder is static so it keeps no reference to the adapter. It caches the name, the
     * checkbox, the image and the layout whose width is set on each bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox checkBox;
        ImageView img;
        LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name);
            this.checkBox = itemView.findViewById(R.id.fst_checkbox);
            this.img = itemView.findViewById(R.id.img);
            this.layout = itemView.findViewById(R.id.layout);
        }
    }
}
