package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

/**
 * Holds one additional order item row: its title and its price.
 */
public class OrderAddtionalFragmentViewHolder extends RecyclerView.ViewHolder {
    public TextView title, price;

    public OrderAddtionalFragmentViewHolder(View view) {
        super(view);
        // Both ids must exist in the row layout, or these fields stay null.
        title = view.findViewById(R.id.title);
        price = view.findViewById(R.id.price);
    }
}
