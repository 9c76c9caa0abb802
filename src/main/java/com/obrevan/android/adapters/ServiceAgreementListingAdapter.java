/*
 * Binds service agreements to RecyclerView rows, turning each ServiceAgreementListing into status,
 * visit counts, dates, payment details and equipment sections. onCreateViewHolder inflates a row
 * and onBindViewHolder fills it. Holders are recycled, so whenever one branch hides a view, the
 * other branches set that view's visibility again. The list given to the constructor is read by
 * position, both when binding and when the card button is clicked. That button reports its row's
 * item through the AnyObjectReturnCallBack.
 */
package com.obrevan.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.ServiceAgreementListing;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.SystemAgreementListingViewHolder;

import java.util.ArrayList;

public class ServiceAgreementListingAdapter extends RecyclerView.Adapter<SystemAgreementListingViewHolder> {
    /**
     * The starting empty list is replaced in the constructor, and rows are read from whichever
     * list this field holds.
     */
    private ArrayList<ServiceAgreementListing> serviceAgreementListingArrayList = new ArrayList<>();
    /**
     * May be null; the click handler checks it before each use.
     */
    private AnyObjectReturnCallBack callBack;

    /**
     * Keeps the given list and callback references as they are, without copying.
     */
    public ServiceAgreementListingAdapter(ArrayList<ServiceAgreementListing> arrayList, AnyObjectReturnCallBack callBack) {
        this.serviceAgreementListingArrayList = arrayList;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public SystemAgreementListingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row its layout params, and attach is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_agreement_listing_row_item, parent, false);
        return new SystemAgreementListingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SystemAgreementListingViewHolder holder, int position) {
        ServiceAgreementListing item = serviceAgreementListingArrayList.get(position);
        // Dims the row to half opacity when it has no expiry date, when its status is Expired in
        // any case, or when no visits remain. For example, visits_remaining 0 gives 0.5 and
        // otherwise the alpha is 1. Alpha is set on every bind so a recycled row does not keep
        // another row's dimming.
        holder.itemView.setAlpha(StaticMethods.isEmptyOrNull(item.expire_date) || item.status.equalsIgnoreCase("Expired") || item.visits_remaining <= 0 ? 0.5f : 1);
        // Numbering starts at 1, so position 0 reads System 1.
        holder.system_number.setText("System " + (position + 1));
        holder.system_type_name.setText(item.agreement_name);
        holder.txt_service_address.setText(item.address);
        holder.txt_company_name.setText(item.company_name);
        // The plural is used only above one: visits_total 1 gives (1 visit), 3 gives (3 visits)
        // and 0 gives (0 visit).
        holder.txt_visits.setText(item.visits_text + " (" + item.visits_total + (item.visits_total > 1 ? " visits)" : " visit)"));
        holder.txt_visits_used.setText(item.visits_used + (item.visits_used > 1 ? " visits" : " visit"));
        holder.txt_visits_remaining.setText(item.visits_remaining + (item.visits_remaining > 1 ? " visits" : " visit"));
        // status must be non-null because it is dereferenced here and in the pending check.
        // Completed is shown as Completed / InActive and any other status text is shown unchanged.
        holder.txt_status.setText(item.status.equalsIgnoreCase("Completed") ? "Completed / InActive" : item.status);
        holder.txt_purchase_date.setText(!StaticMethods.isEmptyOrNull(item.purchase_date) ? item.purchase_date : "-");
        holder.txt_expiry_date.setText(!StaticMethods.isEmptyOrNull(item.expire_date) ? item.expire_date : "-");
        // Recurring agreements (is_one_time false) show monthly_amount and one-time agreements
        // show annual_amount.
        holder.txt_payment_amount.setText(!item.is_one_time ? item.monthly_amount : item.annual_amount);
        // A null or empty payment_type shows -, cc in any case shows Credit Card, and any other
        // value is shown as it is.
        holder.txt_payment_type.setText(!StaticMethods.isEmptyOrNull(item.payment_type) ? item.payment_type.equalsIgnoreCase("cc") ? "Credit Card" : item.payment_type : "-");
        // Only monthly agreements show the card line and edit button. One-time rows hide both so a
        // recycled row cannot carry them over.
        if (!item.is_one_time) {
            holder.txt_payment_mode.setText("Monthly");
            holder.txt_card.setVisibility(View.VISIBLE);
            // card is appended after the mask, so a value of 1234 reads Card ends with xxxx-1234.
            holder.txt_card.setText(!StaticMethods.isEmptyOrNull(item.card) ? ("Card ends with xxxx-" + item.card) : "No Card Available");
            holder.btn_edt_card.setVisibility(View.VISIBLE);
        } else {
            holder.txt_payment_mode.setText("One Time Payment");
            holder.txt_card.setVisibility(View.GONE);
            holder.btn_edt_card.setVisibility(View.GONE);
        }


        // Pending agreements hide the tonnage, type, unit and gas furnace sections.
        if (item.status.equalsIgnoreCase("Pending")) {
            holder.gas_furnace_layout.setVisibility(View.GONE);
            holder.txt_tonnage.setVisibility(View.GONE);
            holder.txt_type.setVisibility(View.GONE);
            holder.txt_tonnage_title.setVisibility(View.GONE);
            holder.txt_type_title.setVisibility(View.GONE);
            holder.indoor_layout.setVisibility(View.GONE);
            holder.outdoor_layout.setVisibility(View.GONE);
        } else {
            holder.txt_tonnage.setVisibility(View.VISIBLE);
            holder.txt_type.setVisibility(View.VISIBLE);
            holder.txt_tonnage_title.setVisibility(View.VISIBLE);
            holder.txt_type_title.setVisibility(View.VISIBLE);
            // The tonnage is formatted to one decimal and a trailing .0 is dropped. So 2.0 gives 2
            // tons, 1.5 gives 1.5 tons and 1.0 gives 1 ton; ton stays singular at 1 or below.
            holder.txt_tonnage.setText(item.tonnage > 1 ? (String.format("%.1f", item.tonnage).replace(".0", "") + " tons") : (String.format("%.1f", item.tonnage).replace(".0", "") + " ton"));
            holder.txt_type.setText(!StaticMethods.isEmptyOrNull(item.system_type) ? (item.system_type + " System") : "-");
            // Split systems show indoor and outdoor units, Package systems show only outdoor, and
            // any other or missing type shows neither. Putting the constant first keeps a null
            // system_type from throwing.
            if ("Split".equalsIgnoreCase(item.system_type)) {
                if (item.indoor != null) {
                    holder.indoor_layout.setVisibility(View.VISIBLE);
                    holder.txt_indoor_unit_title.setText(!StaticMethods.isEmptyOrNull(item.indoor.unit) ? item.indoor.unit : "-");
                    holder.txt_indoor_model.setText(!StaticMethods.isEmptyOrNull(item.indoor.model) ? item.indoor.model : "-");
                    holder.txt_indoor_serial.setText(!StaticMethods.isEmptyOrNull(item.indoor.serial) ? item.indoor.serial : "-");
                    // A TextView must be selected for marquee scrolling, so long model and serial
                    // values can scroll if the layout ellipsizes them that way.
                    holder.txt_indoor_model.setSelected(true);
                    holder.txt_indoor_serial.setSelected(true);
                } else {
                    holder.indoor_layout.setVisibility(View.GONE);
                }
                if (item.outdoor != null) {
                    holder.outdoor_layout.setVisibility(View.VISIBLE);
                    holder.txt_outdoor_unit_title.setText(!StaticMethods.isEmptyOrNull(item.outdoor.unit) ? item.outdoor.unit : "-");
                    holder.txt_outdoor_model.setText(!StaticMethods.isEmptyOrNull(item.outdoor.model) ? item.outdoor.model : "-");
                    holder.txt_outdoor_serial.setText(!StaticMethods.isEmptyOrNull(item.outdoor.serial) ? item.outdoor.serial : "-");
                    holder.txt_outdoor_model.setSelected(true);
                    holder.txt_outdoor_serial.setSelected(true);
                } else {
                    holder.outdoor_layout.setVisibility(View.GONE);
                }
            } else if ("Package".equalsIgnoreCase(item.system_type)) {
                holder.indoor_layout.setVisibility(View.GONE);
                if (item.outdoor != null) {
                    holder.outdoor_layout.setVisibility(View.VISIBLE);
                    holder.txt_outdoor_unit_title.setText(!StaticMethods.isEmptyOrNull(item.outdoor.unit) ? item.outdoor.unit : "-");
                    holder.txt_outdoor_model.setText(!StaticMethods.isEmptyOrNull(item.outdoor.model) ? item.outdoor.model : "-");
                    holder.txt_outdoor_serial.setText(!StaticMethods.isEmptyOrNull(item.outdoor.serial) ? item.outdoor.serial : "-");
                    holder.txt_outdoor_model.setSelected(true);
                    holder.txt_outdoor_serial.setSelected(true);
                } else {
                    holder.outdoor_layout.setVisibility(View.GONE);
                }
            } else {
                holder.indoor_layout.setVisibility(View.GONE);
                holder.outdoor_layout.setVisibility(View.GONE);
            }
            // The furnace section appears when a furnace object exists and has a serial or a
            // model. Whichever of the two is missing shows -.
            if ((item.gas_furnace != null && !StaticMethods.isEmptyOrNull(item.gas_furnace.serial)) || (item.gas_furnace != null && !StaticMethods.isEmptyOrNull(item.gas_furnace.model))) {
                holder.gas_furnace_layout.setVisibility(View.VISIBLE);
                holder.txt_gas_furnace_serial.setText(StaticMethods.isEmptyOrNull(item.gas_furnace.serial) ? "-" : item.gas_furnace.serial);
                holder.txt_gas_furnace_model.setText(!StaticMethods.isEmptyOrNull(item.gas_furnace.model) ? item.gas_furnace.model : "-");
                holder.txt_gas_furnace_serial.setSelected(true);
                holder.txt_gas_furnace_model.setSelected(true);
            } else {
                holder.gas_furnace_layout.setVisibility(View.GONE);
            }
        }

        // A click listener is attached to the card button only when visits remain.
        if (item.visits_remaining > 0) {
            holder.btn_edt_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        // Looks up the item at click time from the holder's current absolute
                        // position, not the position captured at bind, so the reported item
                        // matches where the row now sits.
                        callBack.onItemClick(serviceAgreementListingArrayList.get(holder.getAbsoluteAdapterPosition()));
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return serviceAgreementListingArrayList.size();
    }
}
