/*
 * Holds one purchased system agreement card: system number and type, service address, tonnage and
 * type with their titles, visit counts, status, purchase and expiry dates, and payment details. It
 * also holds model and serial numbers for the indoor, outdoor and gas furnace units, and an
 * edit-card image.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class SystemAgreementListingViewHolder extends RecyclerView.ViewHolder {
    public TextView system_number,system_type_name,txt_service_address,txt_tonnage,
            txt_visits,txt_type,txt_visits_used,txt_visits_remaining,txt_status,
            txt_purchase_date,txt_expiry_date,txt_payment_mode,txt_card,
            txt_company_name,txt_payment_type,txt_indoor_unit_title,txt_indoor_model,txt_indoor_serial,
            txt_outdoor_unit_title,txt_outdoor_model,txt_outdoor_serial,txt_gas_furnace_unit_title,
            txt_gas_furnace_serial,txt_gas_furnace_model,txt_tonnage_title,txt_type_title,txt_payment_amount;
    /**
     * Each unit type has its own ConstraintLayout wrapping its title, model and serial texts, so a
     * whole unit section can be handled through one view.
     */
    public ConstraintLayout indoor_layout,outdoor_layout,gas_furnace_layout;
    public ImageView btn_edt_card;

    public SystemAgreementListingViewHolder(View view) {
        super(view);
        // Lookups happen once per holder; RecyclerView reuses holders, so this cost is not paid
        // again on each bind.
        system_number=view.findViewById(R.id.system_number);
        system_type_name=view.findViewById(R.id.system_type_name);
        txt_service_address=view.findViewById(R.id.txt_service_address);
        txt_tonnage=view.findViewById(R.id.txt_tonnage);
        txt_visits=view.findViewById(R.id.txt_visits);
        txt_type=view.findViewById(R.id.txt_type);
        txt_visits_used=view.findViewById(R.id.txt_visits_used);
        txt_visits_remaining=view.findViewById(R.id.txt_visits_remaining);
        txt_status=view.findViewById(R.id.txt_status);
        txt_purchase_date=view.findViewById(R.id.txt_purchase_date);
        txt_expiry_date=view.findViewById(R.id.txt_expiry_date);
        txt_payment_mode=view.findViewById(R.id.txt_payment_mode);
        txt_card=view.findViewById(R.id.txt_card);
        txt_company_name=view.findViewById(R.id.txt_company_name);
        txt_payment_type=view.findViewById(R.id.txt_payment_type);
        indoor_layout=view.findViewById(R.id.indoor_layout);
        txt_indoor_unit_title=view.findViewById(R.id.txt_indoor_unit_title);
        txt_indoor_model=view.findViewById(R.id.txt_indoor_model);
        txt_indoor_serial=view.findViewById(R.id.txt_indoor_serial);

        outdoor_layout=view.findViewById(R.id.outdoor_layout);
        txt_outdoor_unit_title=view.findViewById(R.id.txt_outdoor_unit_title);
        txt_outdoor_model=view.findViewById(R.id.txt_outdoor_model);
        txt_outdoor_serial=view.findViewById(R.id.txt_outdoor_serial);

        gas_furnace_layout=view.findViewById(R.id.gas_furnace_layout);
        txt_gas_furnace_unit_title=view.findViewById(R.id.txt_gas_furnace_unit_title);
        // Serial is looked up before model here, the reverse of the indoor and outdoor sections;
        // the order has no effect because each lookup is independent.
        txt_gas_furnace_serial=view.findViewById(R.id.txt_gas_furnace_serial);
        txt_gas_furnace_model=view.findViewById(R.id.txt_gas_furnace_model);

        // The title views for tonnage and type are separate from their value views, so a label and
        // its value can be changed independently.
        txt_tonnage_title=view.findViewById(R.id.txt_tonnage_title);
        txt_type_title=view.findViewById(R.id.txt_type_title);
        txt_payment_amount=view.findViewById(R.id.txt_payment_amount);
        // The edit-card control is held as an ImageView rather than a Button.
        btn_edt_card=view.findViewById(R.id.btn_edt_card);
    }
}
