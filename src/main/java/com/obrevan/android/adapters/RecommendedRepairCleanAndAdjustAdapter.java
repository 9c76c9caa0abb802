/*
 * Lists clean-and-adjust options with a price and a checkbox, and forwards checkbox taps as
 * adapter positions through the callback. When the first option is a checked "Maintenance Bundle",
 * row 0 shows the bundle price taken from the booking's bundle charge. Every later row then shows
 * "Included" with a disabled checkbox. Otherwise, each row shows its own service fee.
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
import com.obrevan.android.viewholders.RecommendedCleanAndAdjustViewHolder;

import java.util.ArrayList;

public class RecommendedRepairCleanAndAdjustAdapter extends RecyclerView.Adapter<RecommendedCleanAndAdjustViewHolder> {

    Context context;
    AnyObjectReturnCallBack anyObjectReturnCallBack;
    /**
     * Read only for bundle_charges on row 0 in bundle mode; it may be null.
     */
    BookingModel bookingModel;

    ArrayList<BookingModel.DiagnosticOptionItems> booking_list;

    public RecommendedRepairCleanAndAdjustAdapter(Context context, ArrayList<BookingModel.DiagnosticOptionItems> booking_list, BookingModel bookingModel, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        this.context = context;this.booking_list = booking_list;this.bookingModel = bookingModel;  this.anyObjectReturnCallBack = anyObjectReturnCallBack;
    }

    @NonNull
    @Override
    public RecommendedCleanAndAdjustViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.recomended_clean_adjust_row_item, parent, false);
        return new RecommendedCleanAndAdjustViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedCleanAndAdjustViewHolder holder, int position) {

    // Every row tests item 0, not itself, and the name match ignores case. With [Maintenance
    // Bundle (checked), Coil clean, Fan adjust], row 0 shows the bundle price and rows 1 and 2
    // show "Included". Once the bundle is unchecked and rows rebind, all rows show their own fees.
    if (booking_list.get(0).option.equalsIgnoreCase("Maintenance Bundle") && booking_list.get(0).is_checked) {
        if (position > 0) {
            holder.txt_tru.setText("Included");
            // Disabled here, and it is enabled again for row 0 and in the non-bundle branch.
            holder.checked_item.setEnabled(false);
        } else {
            holder.checked_item.setEnabled(true);
            if (bookingModel != null && bookingModel.bundle_charges != null) {
                // bundle_charges is text; for example, "120" becomes 120.0 before formatting.
                double bundleCharges = Double.parseDouble(bookingModel.bundle_charges);
                holder.txt_tru.setText("$" + StaticMethods.getFormattedValue(bundleCharges));
            } else {
                // Fixed fallback price, used when there is no booking or no bundle charge.
                holder.txt_tru.setText("$" + StaticMethods.getFormattedValue(99.0));
            }
        }
        // In both bundle cases, the checked state and the label come from the row's own item.
        holder.checked_item.setChecked(booking_list.get(position).is_checked);
        holder.txt_diagnosis_analysis.setText(booking_list.get(position).option);
    } else {
        holder.checked_item.setChecked(booking_list.get(position).is_checked);
        // Re-enabled because a recycled holder may have been disabled while it showed a bundled
        // row.
        holder.checked_item.setEnabled(true);
        holder.txt_diagnosis_analysis.setText(booking_list.get(position).option);
        holder.txt_tru.setText("$" + StaticMethods.getFormattedValue(booking_list.get(position).service_fee));
    }

        holder.checked_item.setOnClickListener(view -> {
            anyObjectReturnCallBack.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return booking_list.size();
    }
}
