/*
 * Shows selectable ancillary options, each with name, description, price and optionally an image.
 * A row is framed in orange when selected or checked and in a plain frame otherwise. Tapping a row
 * calls the callback with true and the row's current adapter position, leaving the caller to
 * update the flags and rebind. The context for resources is taken from the parent in
 * onCreateViewHolder, so it is set before any row is bound.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.ObjectPosiReturnCallback;
import com.obrevan.android.models.AncillaryModel;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class  ThermostateAdapter extends RecyclerView.Adapter<ThermostateAdapter.ThermostateViewHolder> {

    ArrayList<AncillaryModel.AnclliaryObjectModel> ancillaryModel;
    ObjectPosiReturnCallback anyObjectReturnCallback;

    public class ThermostateViewHolder extends RecyclerView.ViewHolder {

        public ImageView therm_image;
        public TextView therm_type, therm_price,therm_detail;
        public LinearLayout btn_selection_container;

        public ThermostateViewHolder(View view) {
            super(view);

            therm_image = view.findViewById(R.id.therm_image);
            therm_type = view.findViewById(R.id.therm_type);
            therm_price = view.findViewById(R.id.therm_price);
            therm_detail = view.findViewById(R.id.therm_detail);
            btn_selection_container = view.findViewById(R.id.btn_selection_container);
        }
    }


    /**
     * Set once at construction; it hides or shows the image view on every row.
     */
    boolean images_visible;

    Context context;

    public ThermostateAdapter(ArrayList<AncillaryModel.AnclliaryObjectModel> ancillaryModel, ObjectPosiReturnCallback callback,boolean images_visible) {
        this.ancillaryModel = ancillaryModel;
        this.anyObjectReturnCallback = callback;
        this.images_visible = images_visible;
    }

    @Override
    public ThermostateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because the constructor gets no context; binding uses it for drawables and
        // image loading.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.thermostate_item, parent, false);
        return new ThermostateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ThermostateViewHolder holder, final int position) {

            // Either is_selected or is_check gives the orange frame. Only when both are false does
            // the row go back to the plain frame, which matters for recycled views.
            if (ancillaryModel.get(position).is_selected) {
                holder.btn_selection_container.setBackground(context.getResources().getDrawable(R.drawable.orange_frame));
            } else if (ancillaryModel.get(position).is_check) {
                holder.btn_selection_container.setBackground(context.getResources().getDrawable(R.drawable.orange_frame));
            } else {
                holder.btn_selection_container.setBackground(context.getResources().getDrawable(R.drawable.frame));
            }

            if (images_visible)
                holder.therm_image.setVisibility(View.VISIBLE);
            else
                holder.therm_image.setVisibility(View.GONE);

            holder.therm_type.setText(ancillaryModel.get(position).name);
            holder.therm_detail.setText(ancillaryModel.get(position).description);
            // The price is hidden only when the lower-cased name contains "do not need" and total
            // is "0". A total of "0.00", or any other name, keeps it visible.
            if (ancillaryModel.get(position).name.toLowerCase().contains("do not need") && ancillaryModel.get(position).total.equalsIgnoreCase("0"))
                {
                holder.therm_price.setVisibility(View.GONE);

                }
            else
                holder.therm_price.setVisibility(View.VISIBLE);

            // The text is set even when the price is hidden, so the view always holds this row's
            // total.
            holder.therm_price.setText(ancillaryModel.get(position).total);

            StaticMethods.setImageView(context, true, ancillaryModel.get(position).image, holder.therm_image, false);

            holder.btn_selection_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAbsoluteAdapterPosition is read at click time, so the reported index
                    // follows any later insertions or moves rather than the position captured at
                    // bind.
                    anyObjectReturnCallback.onItemClick(true,holder.getAbsoluteAdapterPosition());
                }
            });

    }

    @Override
    public int getItemCount() {
        return ancillaryModel.size();
    }


}
