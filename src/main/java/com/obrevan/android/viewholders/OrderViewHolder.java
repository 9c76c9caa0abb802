/*
 * Holds one order row: text views for the order id, system id, amount, status, dates, a date label
 * with its value, and a technician name, plus the ConstraintLayout with id row_item. Each view is
 * resolved once when the holder is created, so binding only sets content.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    public TextView order_id,system_id,order_amount,order_status,dates,order_date_text,order_date,order_tec_name;
    public ConstraintLayout row_item;
    public OrderViewHolder(View view) {
        super(view);
        order_id=view.findViewById(R.id.order_id);
        system_id=view.findViewById(R.id.system_id);
        order_amount=view.findViewById(R.id.order_amount);
        order_status=view.findViewById(R.id.order_status);
        dates=view.findViewById(R.id.dates);
        row_item=view.findViewById(R.id.row_item);
        order_date_text=view.findViewById(R.id.order_date_text);
        order_date=view.findViewById(R.id.order_date);
        order_tec_name=view.findViewById(R.id.order_tec_name);
    }
}
