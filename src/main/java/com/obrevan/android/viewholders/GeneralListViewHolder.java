/*
 * Row holder for a checkable list, with a name label and a checkbox taken from ids prefixed heat_
 * in the row layout and exposed as public fields.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class GeneralListViewHolder extends RecyclerView.ViewHolder {

    public TextView item_name;
    public CheckBox checkbox;

    public GeneralListViewHolder(View itemView) {
        super(itemView);

        item_name = itemView.findViewById(R.id.heat_itemname);
        checkbox = itemView.findViewById(R.id.heat_checkbox_imageview);
    }
}
