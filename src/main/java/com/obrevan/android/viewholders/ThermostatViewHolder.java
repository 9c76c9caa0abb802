/*
 * Holds the views of one RecyclerView row: an image, three text fields and a select container. The
 * constructor looks up each view once, so an adapter can bind data to them directly every time the
 * row is reused.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class ThermostatViewHolder extends RecyclerView.ViewHolder {
    public TextView thermostat_type;
    public TextView thermostat_detail;
    public TextView thermostat_price;
    /**
     * A LinearLayout, so a click listener set here covers everything inside the select area.
     */
    public LinearLayout btn_select_container;
    public ImageView thermostat_image;
    public ThermostatViewHolder(View itemView) {
        super(itemView);
        btn_select_container = (LinearLayout) itemView.findViewById(R.id.btn_select_container);
        // The layout ids use the therm_ prefix while the fields use thermostat_, so a search by id
        // will not find these field names.
        thermostat_image = (ImageView) itemView.findViewById(R.id.therm_image);
        thermostat_type = (TextView) itemView.findViewById(R.id.therm_type);
        thermostat_detail = (TextView) itemView.findViewById(R.id.therm_detail);
        thermostat_price = (TextView) itemView.findViewById(R.id.therm_price);

    }
}
