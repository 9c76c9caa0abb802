/*
 * Shows TierItem entries as selectable rows from item_preference, each with a fixed placeholder
 * image, title, description and formatted total. A row is framed in orange_frame when isChecked is
 * set. Tapping the select container hands the item to the callback, while the read-more button
 * opens a QuotePreferenceItemDialog for that item. The adapter never changes isChecked itself.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.dialogs.QuotePreferenceItemDialog;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.priceFixerModels.TierItem;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.PreferenceViewHolder;

import java.util.ArrayList;

public class StartBuildQuotePreferenceAdapter extends RecyclerView.Adapter<PreferenceViewHolder> {
    private ArrayList<TierItem> mItemsList;
    Context context;
    AnyObjectReturnCallBack callBack;

    public StartBuildQuotePreferenceAdapter(Context context, ArrayList<TierItem> mItemsList, AnyObjectReturnCallBack callBack) {
        this.context = context;
        this.mItemsList = mItemsList;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public PreferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_preference, parent, false);
        return new PreferenceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder holder, int position) {
        TierItem item = mItemsList.get(position);
        if (item.isChecked) {
            holder.btn_select_container.setBackground(context.getResources().getDrawable(R.drawable.orange_frame));
        } else {
            holder.btn_select_container.setBackground(context.getResources().getDrawable(R.drawable.frame));
        }
        // The same drawable is set for every row; no per-item image is read.
        holder.pref_image.setBackgroundResource(R.drawable.container_listing_img);
        holder.pref_type.setText(item.title);
        holder.pref_detail.setText(item.description);
        // total must be a numeric string, because Double.parseDouble throws on null or non-numeric
        // text; for example "1250.5" parses to 1250.5, which StaticMethods.getFormattedValue then
        // formats.
        holder.pref_price.setText(StaticMethods.getFormattedValue(Double.parseDouble(item.total)));
        // A fresh listener is made on each bind so the dialog shows this row's item; the dialog
        // receives the raw total string, not the formatted one shown in the row.
        holder.btn_readmore.setOnClickListener(new PrefPopupListener(item));
        holder.btn_select_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemsList != null ? mItemsList.size() : 0;
    }

    private class PrefPopupListener implements View.OnClickListener {
        TierItem item = null;

        PrefPopupListener(TierItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The dialog is built on each click from the adapter's context, and
            // setCancelable(true) lets the back key dismiss it.
            QuotePreferenceItemDialog builder = new QuotePreferenceItemDialog(context, item.title, item.total, item.description);
            builder.setCancelable(true);
            builder.show();
        }
    }
}
