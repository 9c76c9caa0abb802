/*
 * Shows saved locations in a RecyclerView, one select_location_item row per entry, and routes row,
 * edit and delete taps to a SelectLocationCallback with the tapped Locations object. While
 * binding, each row checks the booking flow model held by AppStore. When that model's location has
 * the same id as the row's item, the model's location is replaced with this item. Rows are styled
 * by is_primary: the primary location gets an orange "(Primary)" label and no delete button, and
 * the others get a delete button and no label.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.SelectLocationCallback;
import com.obrevan.android.models.Locations;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.viewholders.SelectLocationViewHolder;

import java.util.ArrayList;

public class SelectLocationAdapter extends RecyclerView.Adapter<SelectLocationViewHolder> {


    ArrayList<Locations> mItemsList;
    Context context;
    SelectLocationCallback selectLocationCallback;

    public SelectLocationAdapter(Context context, ArrayList<Locations> mItemsList, SelectLocationCallback selectLocationCallback) {
        this.context = context;
        this.mItemsList = mItemsList;
        this.selectLocationCallback = selectLocationCallback;
    }

    @NonNull
    @Override
    public SelectLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_location_item, parent, false);
        return new SelectLocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull SelectLocationViewHolder holder, final int position) {

        // mItemsList must be non-null, since this line and getItemCount both read it without a
        // check.
        final Locations item = mItemsList.get(position);
            if (item != null && holder != null) {


                // The chained null checks guard against a missing model or location. On an id
                // match, the booking flow ends up holding this list's instance of that location.
                if (AppStore.getInstance().getBookingFlowModel() != null &&
                        AppStore.getInstance().getBookingFlowModel().getLocation() != null &&
                        AppStore.getInstance().getBookingFlowModel().getLocation().id == item.id) {
                    AppStore.getInstance().getBookingFlowModel().setLocation(item);
                }


                // Both branches set the address text and the edit listener and differ only in the
                // label and the delete button. An is_primary value other than 0 or 1 matches
                // neither branch, so a recycled holder keeps its earlier text and listeners.
                if (item.is_primary == 1) {
                    holder.user_address.setText(item.address_1);
                    holder.address_edit_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectLocationCallback.onEditClick(item);
                        }
                    });
                    // The tag records the bound position on the button, while the listener itself
                    // uses the captured item.
                    holder.address_edit_btn.setTag(position);

                    holder.address_delete_btn.setVisibility(View.GONE);
                    holder.user_address_type.setVisibility(View.VISIBLE);
                    holder.user_address_type.setText("(Primary)");
                    holder.user_address_type.setTextColor(ContextCompat.getColor(context,R.color.primaryOrange));
                } else if (item.is_primary == 0) {
                    holder.user_address.setText(item.address_1);
                    holder.address_edit_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectLocationCallback.onEditClick(item);
                        }
                    });
                    holder.address_edit_btn.setTag(position);

                    holder.user_address_type.setVisibility(View.GONE);
                    // Clears any "(Primary)" text a recycled primary row left behind, as well as
                    // hiding the label.
                    holder.user_address_type.setText("");

                    holder.address_delete_btn.setVisibility(View.VISIBLE);
                    holder.address_delete_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectLocationCallback.onDeleteClick(item);
                        }
                    });
                    holder.address_delete_btn.setTag(position);
                }


                // Row taps report the item whatever its is_primary value.
                holder.itemView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectLocationCallback.onItemClick(item);
                    }
                });


            }


    }


    @Override
    public int getItemCount() {
        return mItemsList.size();
    }



}
