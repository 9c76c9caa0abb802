/*
 * Shows a diagnosis report review as a list of option items. Each item is either a section header
 * in large orange text or a line with an underlined fee. For a line item, the fee comes from the
 * first rule in a fixed order that matches booking_action_title, subItem_Type or option, so the
 * order of the checks decides which amount appears. Tapping a fee passes the item at the row's
 * current position to the callback.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.ReviewDiagnosisReportViewHolder;

import java.util.ArrayList;

public class ReviewDiagnosisReportAdapter extends RecyclerView.Adapter<ReviewDiagnosisReportViewHolder> {

    Context context;
    ArrayList<BookingModel.DiagnosticOptionItems> diagnosticOptionItems;
    AnyObjectReturnCallBack anyObjectReturnCallBack;

    public ReviewDiagnosisReportAdapter(Context context, ArrayList<BookingModel.DiagnosticOptionItems> diagnosticOptionItems, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        this.context = context;this.diagnosticOptionItems = diagnosticOptionItems;this.anyObjectReturnCallBack = anyObjectReturnCallBack;
    }

    @NonNull
    @Override
    public ReviewDiagnosisReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.review_diagnosi_row_item, parent, false);
        return new ReviewDiagnosisReportViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewDiagnosisReportViewHolder holder, int position) {

        // Header rows hide the fee entirely (GONE), so the title has the row to itself.
        if (diagnosticOptionItems.get(position).isHeaderType) {
            holder.tvFee.setVisibility(View.GONE);
            // Platform-charge headers show booking_action_title instead of the raw option key.
            // This match ignores case, while the line-item checks below use case-sensitive
            // contains.
            if (diagnosticOptionItems.get(position).option.equalsIgnoreCase("platform_charges"))
                holder.tvItem.setText(diagnosticOptionItems.get(position).booking_action_title);
            else holder.tvItem.setText(diagnosticOptionItems.get(position).option);
            // Colour and size are set in both branches because holders are recycled between header
            // rows and line rows. setTextSize takes scaled pixels.
            holder.tvItem.setTextColor(context.getResources().getColor(R.color.primaryOrange));
            holder.tvItem.setTextSize(18);
        } else {
            // The fee is shown again because a recycled holder may come from a header or from an
            // empty additional-items row.
            holder.tvFee.setVisibility(View.VISIBLE);
            holder.tvItem.setTextColor(context.getResources().getColor(R.color.grey));
            holder.tvItem.setTextSize(13);
            holder.tvItem.setText(diagnosticOptionItems.get(position).option);
            holder.tvFee.setTextColor(context.getResources().getColor(R.color.primaryOrange));
            // The first match wins. For example, a row titled "Repair" with subItem_Type
            // BUNDLESELECTION shows its total_cost, not "Included".
            if (diagnosticOptionItems.get(position).booking_action_title != null && (diagnosticOptionItems.get(position).booking_action_title.contains("Repair") || diagnosticOptionItems.get(position).booking_action_title.contains("Rebuild") || diagnosticOptionItems.get(position).booking_action_title.contains("Replace"))) {
                holder.tvFee.setText(Html.fromHtml("<u>$" + StaticMethods.getFormattedValue(diagnosticOptionItems.get(position).total_cost) + "</u>"));
            } else if(diagnosticOptionItems.get(position).subItem_Type != null && diagnosticOptionItems.get(position).subItem_Type.equals("BUNDLESELECTION")){
                holder.tvFee.setText(Html.fromHtml("<u>Included</u>"));
            } else if(diagnosticOptionItems.get(position).option != null && diagnosticOptionItems.get(position).option.contains("Maintenance Bundle")){
                holder.tvFee.setText(Html.fromHtml("<u>$" + StaticMethods.getFormattedValue(diagnosticOptionItems.get(position).service_fee) + "</u>"));
            }
            else if (diagnosticOptionItems.get(position).booking_action_title != null && (diagnosticOptionItems.get(position).booking_action_title.contains("Clean") || diagnosticOptionItems.get(position).booking_action_title.contains("Adjust"))) {
                holder.tvFee.setText(Html.fromHtml("<u>$" + StaticMethods.getFormattedValue(diagnosticOptionItems.get(position).service_fee) + "</u>"));
            } else if (diagnosticOptionItems.get(position).booking_action_title != null && (diagnosticOptionItems.get(position).booking_action_title.contains("Additional Items"))) {
                // INVISIBLE, not GONE, so the fee keeps its space. At a total_cost of 0.0, the
                // label becomes "No Additional Items" and no amount is visible.
                holder.tvFee.setVisibility(diagnosticOptionItems.get(position).total_cost <= 0.0 ? View.INVISIBLE : View.VISIBLE);
                holder.tvFee.setText(Html.fromHtml("<u>$" + StaticMethods.getFormattedValue(diagnosticOptionItems.get(position).total_cost) + "</u>"));
                if (diagnosticOptionItems.get(position).total_cost <= 0.0) {
                    holder.tvItem.setText("No Additional Items");
                }
            } else if (diagnosticOptionItems.get(position).option != null && diagnosticOptionItems.get(position).option.contains("platform_charges")) {
                // Platform-charge line items use booking_action_title as their label, like
                // platform-charge headers.
                holder.tvItem.setText(diagnosticOptionItems.get(position).booking_action_title);
                holder.tvFee.setVisibility(View.VISIBLE);
                holder.tvFee.setText(Html.fromHtml("<u>$" + StaticMethods.getFormattedValue(diagnosticOptionItems.get(position).total_cost) + "</u>"));
            } else {
                holder.tvFee.setText(Html.fromHtml("<u>$" + StaticMethods.getFormattedValue(diagnosticOptionItems.get(position).total_cost) + "</u>"));
            }
        }
        // This listener is also set on headers, but there the fee view is GONE and cannot be
        // tapped.
        holder.tvFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so the item passed is the one now at this
                // row's place in the list.
                anyObjectReturnCallBack.onItemClick(diagnosticOptionItems.get(holder.getAdapterPosition()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return diagnosticOptionItems.size();
    }
}
