/*
 * Shows a read-only checklist where each row gives an item's condition_name and a checkbox that
 * mirrors isCheckboxChecked. The checkbox is made non-clickable, so the user cannot change it. A
 * null list counts as empty.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.models.HeatListItems;
import com.obrevan.android.viewholders.GeneralListViewHolder;

import java.util.ArrayList;

public class GeneralListAdapter extends RecyclerView.Adapter<GeneralListViewHolder> {
    private ArrayList<HeatListItems> mItemsList;
    Context context;

    public GeneralListAdapter(Context context, ArrayList<HeatListItems> mItemsList) {

        this.context = context;
        this.mItemsList = mItemsList;
    }

    @Override
    public GeneralListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.heat_list_item, parent, false);
        return new GeneralListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeneralListViewHolder holder, int position) {

        final HeatListItems items = mItemsList.get(position);
        holder.item_name.setText(items.condition_name);
        // The row position is stored as the checkbox tag; nothing in this adapter reads it back.
        holder.checkbox.setTag(position);
        holder.checkbox.setChecked(items.isCheckboxChecked);

        if (items.isCheckboxChecked) {
            holder.checkbox.setChecked(true);
        }

        // With clicks off, the tick always matches the model, since no listener here would write a
        // change back to the item.
        holder.checkbox.setClickable(false);
    }

    @Override
    public int getItemCount() {
        if (mItemsList != null) {
            return mItemsList.size();
        } else {
            return 0;
        }
    }
}
