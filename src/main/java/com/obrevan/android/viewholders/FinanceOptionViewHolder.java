package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

/**
 * Holds one finance option card: the card container, which the adapter sizes, colours and makes
 * clickable, and the option's name.
 */
public class FinanceOptionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView name;

    public FinanceOptionViewHolder(View view) {
        super(view);
        // Both ids must exist in the row layout, or these fields stay null.
        layout = view.findViewById(R.id.layout);
        name = view.findViewById(R.id.name);
    }
}
