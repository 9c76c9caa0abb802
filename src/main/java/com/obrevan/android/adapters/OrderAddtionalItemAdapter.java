/*
 * Displays additional order items as read-only rows of title and price, with no click handling.
 * Rows come from the list passed to the constructor, which is the adapter's only data.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.models.OrderItems;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.OrderAddtionalFragmentViewHolder;

import java.util.ArrayList;

public class OrderAddtionalItemAdapter extends RecyclerView.Adapter<OrderAddtionalFragmentViewHolder> {
    private ArrayList<OrderItems> mList;
    private Context context;

    public OrderAddtionalItemAdapter(Context context, ArrayList<OrderItems> mList) {
        this.context=context;
        this.mList=mList;
    }
    @Override
    public OrderAddtionalFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root= LayoutInflater.from(context).inflate(R.layout.order_addtional_item,parent,false);
        OrderAddtionalFragmentViewHolder orderAddtionalFragmentViewHolder = new OrderAddtionalFragmentViewHolder(root);

        return orderAddtionalFragmentViewHolder;
    }
    @Override
    public void onBindViewHolder(OrderAddtionalFragmentViewHolder orderAddtionalFragmentViewHolder, int position) {
        OrderItems data=mList.get(position);
        // A null title shows as an empty label rather than the text "null".
        orderAddtionalFragmentViewHolder.title.setText(data.title ==null?"":data.title);
        // The price is formatted by StaticMethods.getFormattedValue and prefixed with "$ ",
        // including a space.
        orderAddtionalFragmentViewHolder.price.setText("$ "+StaticMethods.getFormattedValue(data.price));
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
}
