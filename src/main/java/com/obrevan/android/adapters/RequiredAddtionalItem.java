/*
 * Lists required additional items by title and price. On every bind, each row's checkbox is set
 * checked and disabled, so the user can see but not deselect the items. The adapter takes no
 * callback and reacts to no taps.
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
import com.obrevan.android.viewholders.RequiredAdditionalViewHolder;

import java.util.ArrayList;

public class RequiredAddtionalItem extends RecyclerView.Adapter<RequiredAdditionalViewHolder> {

    Context context;

    ArrayList<BookingModel.AdditionalItem> booking_list;

    public RequiredAddtionalItem(Context context, ArrayList<BookingModel.AdditionalItem> booking_list) {
        this.context = context;this.booking_list = booking_list;
    }

    @NonNull
    @Override
    public RequiredAdditionalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.required_addtiona_row_item, parent, false);
        return new RequiredAdditionalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RequiredAdditionalViewHolder holder, int position) {

        // Set on every bind regardless of the model, so a recycled row never keeps an unchecked or
        // enabled state.
        holder.checked_item.setChecked(true);
        holder.checked_item.setEnabled(false);
        holder.txt_diagnosis_analysis.setText(booking_list.get(position).title);
        // The price is formatted and prefixed with "$" with no space.
        holder.txt_tru.setText("$" + StaticMethods.getFormattedValue(booking_list.get(position).price) );
    }

    @Override
    public int getItemCount() {
        return booking_list.size();
    }
}
