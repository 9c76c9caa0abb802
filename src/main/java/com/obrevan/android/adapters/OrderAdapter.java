/*
 * Lists orders with id, capitalized type, formatted total, status text, creation date, technician
 * name and a schedule line, and passes the tapped Order to OrderListingListner.OrderListing. Every
 * value is read from the caller's list at bind time. Dates are formatted by getDateFromMiliseconds
 * and amounts by getFormattedValue. The schedule line prefers the installation date, then the
 * inspection date, and otherwise shows a dash.
 */
package com.obrevan.android.adapters;

import static com.obrevan.android.utils.StaticMethods.getDateFromMiliseconds;
import static com.obrevan.android.utils.StaticMethods.getFormattedValue;
import static com.obrevan.android.utils.StaticMethods.isEmptyOrNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.OrderListingListner;
import com.obrevan.android.models.Order;
import com.obrevan.android.viewholders.OrderViewHolder;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderViewHolder> {

    Context context;
    ArrayList<Order> OrderList;
    OrderListingListner orderListingListner;

    public OrderAdapter(Context context, ArrayList<Order> orderList, OrderListingListner orderListingListner) {
        this.context=context;
        this.OrderList=orderList;
        this.orderListingListner=orderListingListner;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.order_listing_items, parent, false);
        OrderViewHolder orderViewHolder = new OrderViewHolder(root);

        return orderViewHolder;
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void onBindViewHolder(OrderViewHolder orderViewHolder, int position) {

        orderViewHolder.order_id.setText(OrderList.get(position).id);
        if(!isEmptyOrNull(OrderList.get(position).type)){
            // Upper-cases the first character and lower-cases the rest, so "REPAIR" or "rePair"
            // both become "Repair". This runs only when isEmptyOrNull reports a non-blank type.
            orderViewHolder.system_id.setText(OrderList.get(position).type.substring(0, 1).toUpperCase() + OrderList.get(position).type.substring(1).toLowerCase());
        }

        // The total gets a "$" prefix with no space, after getFormattedValue.
        orderViewHolder.order_amount.setText("$" +getFormattedValue(OrderList.get(position).total));
        orderViewHolder.order_status.setText(OrderList.get(position).status_text);
        orderViewHolder.dates.setText(getDateFromMiliseconds(OrderList.get(position).created_at));

        // Both views are hidden first, and every branch below then sets them visible again with
        // its own label and value.
        orderViewHolder.order_date_text.setVisibility(View.GONE);
        orderViewHolder.order_date.setVisibility(View.GONE);


        // A missing technician, a missing name and an empty name all show "-".
        if (OrderList.get(position).getTechnician() != null && OrderList.get(position).getTechnician().full_name != null) {
            orderViewHolder.order_tec_name.setText(OrderList.get(position).getTechnician().full_name.isEmpty() ? "-" : OrderList.get(position).getTechnician().full_name);
        }else {
            orderViewHolder.order_tec_name.setText("-");
        }
        // The installation date wins over the inspection date. An order with both shows only the
        // installation date, under the "Installation Date:" label.
        if (OrderList.get(position).installation_datetime != null && !OrderList.get(position).installation_datetime.isEmpty()) {
            orderViewHolder.order_date_text.setVisibility(View.VISIBLE);
            orderViewHolder.order_date.setVisibility(View.VISIBLE);
            orderViewHolder.order_date_text.setText("Installation Date:  ");
            orderViewHolder.order_date.setText(getDateFromMiliseconds(OrderList.get(position).installation_datetime));
        } else if (OrderList.get(position).inspection_datetime != null && !OrderList.get(position).inspection_datetime.isEmpty()) {
            orderViewHolder.order_date_text.setVisibility(View.VISIBLE);
            orderViewHolder.order_date.setVisibility(View.VISIBLE);
            orderViewHolder.order_date_text.setText("PerfectMatch Schedule:  ");
            orderViewHolder.order_date.setText(getDateFromMiliseconds(OrderList.get(position).inspection_datetime));
        } else {
            orderViewHolder.order_date_text.setVisibility(View.VISIBLE);
            orderViewHolder.order_date.setVisibility(View.VISIBLE);
            orderViewHolder.order_date_text.setText("PerfectMatch Schedule:  ");
            orderViewHolder.order_date.setText("-");
        }

        orderViewHolder.row_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is read at the row's current adapter position when tapped, not at the
                // bind-time position.
                orderListingListner.OrderListing(OrderList.get(orderViewHolder.getAdapterPosition()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return OrderList.size();
    }
}
