/*
 * Shows plans as wide tiles, each with its id, title, a dollar amount and an optional recommended
 * marker. Tapping the tile sends the plan to the callback with true, and tapping its detail button
 * sends the same plan with false, so the caller tells the two actions apart by the boolean. The
 * highlight comes from the plan's isSelected flag, which this adapter only reads and never
 * changes.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.ObjectReturnCallback;
import com.obrevan.android.models.greenSkyModels.Plans;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class GreenSkyPlansAdapter extends RecyclerView.Adapter<GreenSkyPlansAdapter.MyViewHolder> {

    private ArrayList<Plans> dataSet;

    Context context;
    ObjectReturnCallback callback;
    /**
     * Reference width in pixels; each tile takes width / 1.5 of it.
     */
    int width;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_heading;
        TextView txt_amount;
        TextView plan_id, space, recommended;
        TextView detail_btn;

        LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.txt_heading = itemView.findViewById(R.id.txt_heading);
            this.txt_amount = itemView.findViewById(R.id.txt_amount);
            this.plan_id = itemView.findViewById(R.id.plan_id);
            this.layout = itemView.findViewById(R.id.row_item);
            detail_btn = itemView.findViewById(R.id.detail_btn);
            recommended = itemView.findViewById(R.id.recommended);
            space = itemView.findViewById(R.id.space);
        }
    }

    public GreenSkyPlansAdapter(Context context, int width, ArrayList<Plans> places,
                                ObjectReturnCallback callback1) {
        this.dataSet = places;
        this.context = context;
        this.callback = callback1;
        this.width = width;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.green_sky_plan_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {
        final Plans item = dataSet.get(listPosition);


        // Tile width is width / 1.5 truncated to an int, so 1080 gives 720 pixels and about one
        // and a half tiles show at once. Margins are 20 pixels left and right and 10 top and
        // bottom.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (width / 1.5), LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(20, 10, 20, 10);
        holder.layout.setLayoutParams(layoutParams);

        holder.plan_id.setText(item.id);
        holder.txt_heading.setText(item.title);

        // The amount is formatted by StaticMethods.getFormattedValuewithoutComma and prefixed with
        // a dollar sign.
        holder.txt_amount.setText("$" + StaticMethods.getFormattedValuewithoutComma(item.amount));

        // isSelected is a boxed Boolean that may be null, and null is treated as not selected. The
        // null check has to come before the unboxing read, or a null flag would throw.
        if (item.isSelected != null && item.isSelected) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.greens_sky_plan_selection_bg));
        } else {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.greens_sky_plan_bg));
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both listeners capture the plan bound at this bind, and they are set again on
                // each rebind of the tile.
                callback.onItemClick(item, true);

            }
        });

        holder.detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callback.onItemClick(item, false);

            }
        });

        // The spacer and the marker take opposite states, so on every tile exactly one of the two
        // is visible, and a recommended plan shows the marker in place of the spacer.
        holder.space.setVisibility(item.is_recommended ? View.GONE : View.VISIBLE);
        holder.recommended.setVisibility(item.is_recommended ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
