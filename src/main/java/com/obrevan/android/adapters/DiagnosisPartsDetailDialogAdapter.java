/*
 * Shows the parts list held inside one ItemObject as rows. Each row has the part's title, unit
 * price text, quantity, total cost text and a warranty label. The row count and the row data both
 * come from itemObject.parts, so that list must not be null. The identifier view is hidden in
 * every row.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.models.ItemObject;
import com.obrevan.android.viewholders.PartsDetailDialogViewHolder;

public class DiagnosisPartsDetailDialogAdapter extends RecyclerView.Adapter<PartsDetailDialogViewHolder> {
    Context context;
    /**
     * Acts as the parent container, and only its parts list is read.
     */
    ItemObject itemObject;

    public DiagnosisPartsDetailDialogAdapter(Context context, ItemObject itemObject) {
        this.context = context;
        this.itemObject = itemObject;
    }

    @NonNull
    @Override
    public PartsDetailDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.partdetail_item, parent, false);
        PartsDetailDialogViewHolder partsDetailDialogViewHolder = new PartsDetailDialogViewHolder(view);
        return partsDetailDialogViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PartsDetailDialogViewHolder holder, int position) {
        // The identifier view is hidden on every bind. Because of this, recycled rows never show
        // it.
        holder.identifer.setVisibility(View.GONE);
        ItemObject item = itemObject.parts.get(position);
        holder.part_name.setText(item.title);
        holder.part_price.setText(item.price_text);
        // Concatenating with a string turns the quantity into text, so setText gets a CharSequence
        // and not a number.
        holder.part_qty.setText("" + item.quantity);
        holder.part_total.setText(item.total_cost_text);
        // The warranty label is shown only for parts flagged is_warranty. Otherwise it is removed
        // from the layout with GONE.
        holder.txt_is_warrenty.setVisibility(item.is_warranty ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return itemObject.parts.size();
    }
}
