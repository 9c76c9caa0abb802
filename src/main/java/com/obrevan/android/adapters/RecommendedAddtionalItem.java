/*
 * Lists optional additional items, each with a title, a price and a checkbox, and reports a tapped
 * checkbox's position through the callback. On bind, the checkbox shows the item's is_checked
 * flag. This adapter never writes that flag, so a tap only lasts across rebinds if the callback
 * changes the model.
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
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.RecommendedAdditionalViewHolder;

import java.util.ArrayList;

public class RecommendedAddtionalItem extends RecyclerView.Adapter<RecommendedAdditionalViewHolder> {

    Context context;
    AnyObjectReturnCallBack anyObjectReturnCallBack;

    /**
     * The caller's list, read by index on every bind; item count follows its size.
     */
    ArrayList<BookingModel.AdditionalItem> booking_list;

    public RecommendedAddtionalItem(Context context, ArrayList<BookingModel.AdditionalItem> booking_list, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        this.context = context;this.booking_list = booking_list;this.anyObjectReturnCallBack = anyObjectReturnCallBack;
    }

    @NonNull
    @Override
    public RecommendedAdditionalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.recomender_addtional_row_item, parent, false);
        return new RecommendedAdditionalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedAdditionalViewHolder holder, int position) {
        holder.txt_diagnosis_analysis.setText(booking_list.get(position).title);
        // The price is prefixed with "$" and no space, unlike the quote review rows.
        holder.txt_tru.setText("$" + StaticMethods.getFormattedValue(booking_list.get(position).price) );
        holder.checked_item.setChecked(booking_list.get(position).is_checked);
        holder.checked_item.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind, so it reflects any
            // moves since the row was bound.
            anyObjectReturnCallBack.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return booking_list.size();
    }
}
