/*
 * Shows a two-level list in which each outer row holds a section heading and its own vertical
 * RecyclerView of that section's items. The outer adapter builds an inner
 * DiagnosisSummaryItemAdapter for each bound row and hands it a callback that forwards item clicks
 * to the callback given from outside, so that callback is the single exit point for both levels.
 * Item rows show an option title and a cost text. Only items that have parts get an underlined
 * cost that reacts to taps.
 */
package com.obrevan.android.adapters;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.DiagnosisSummaryModel;
import com.obrevan.android.models.ItemObject;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class DiagnosisSummaryAdapter extends RecyclerView.Adapter<DiagnosisSummaryAdapter.HeaderViewHolder> {
    /**
     * Source for both levels: items gives the outer rows, and each entry's data list gives that
     * section's inner rows.
     */
    DiagnosisSummaryModel modelList;
    Activity context;
    AnyObjectReturnCallBack callBack;

    public DiagnosisSummaryAdapter(Activity context, DiagnosisSummaryModel modelList, AnyObjectReturnCallBack callBack) {
        this.context = context;
        this.modelList = modelList;
        this.callBack = callBack;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view1 = layoutInflater.inflate(R.layout.diagnosis_summary_header_item, parent, false);

        return new HeaderViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(final HeaderViewHolder headerViewHolder, int position) {
        headerViewHolder.header_txt.setText(modelList.items.get(position).heading);
        // With nested scrolling off, the outer list scrolls as one piece instead of the inner list
        // taking the scroll gesture.
        headerViewHolder.recyclerView.setNestedScrollingEnabled(false);
        StaticMethods.initVerticalRecycler(context, headerViewHolder.recyclerView);
        // A new inner adapter is built on every bind, so a recycled header row drops the previous
        // section's items. The anonymous callback does nothing but pass the object on to the outer
        // callback.
        DiagnosisSummaryItemAdapter itemAdapter = new DiagnosisSummaryItemAdapter(context, modelList.items.get(position).data, new AnyObjectReturnCallBack() {
            @Override
            public void onItemClick(Object object) {
                callBack.onItemClick(object);
            }
        });
        headerViewHolder.recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        // Counts sections, not items; each inner count comes from that section's data list.
        return modelList.items.size();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header_txt;
        public RecyclerView recyclerView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            header_txt = (TextView) itemView.findViewById(R.id.header_txt);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

    }

    /**
     * Adapter for the items inside one section, with its own context and callback fields that the
     * outer adapter fills with its context and a forwarding callback.
     */
    private class DiagnosisSummaryItemAdapter extends RecyclerView.Adapter<DiagnosisSummaryItemAdapter.ItemViewHolder> {
        ArrayList<ItemObject> itemObjects;
        Activity context;
        AnyObjectReturnCallBack objectReturnCallBack;

        public DiagnosisSummaryItemAdapter(Activity context, ArrayList<ItemObject> itemObjects, AnyObjectReturnCallBack objectReturnCallBack) {
            this.context = context;
            this.itemObjects = itemObjects;
            this.objectReturnCallBack = objectReturnCallBack;
        }

        @Override
        public DiagnosisSummaryItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.diagnosis_summary_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DiagnosisSummaryItemAdapter.ItemViewHolder holder, int position) {
            final ItemObject item = itemObjects.get(position);
            holder.title.setText(item.option);

            // An underline marks the cost as tappable. When the item has parts, the whole cost
            // text gets an UnderlineSpan, so a 6-character text gets a span from 0 to 6. Otherwise
            // plain text is set, so a reused view drops an earlier span.
            if (item.parts.size() > 0) {
                String total_cost_text = itemObjects.get(position).total_cost_text;
                SpannableString content = new SpannableString(total_cost_text);
                content.setSpan(new UnderlineSpan(), 0, total_cost_text.length(), 0);
                holder.value.setText(content);
            } else {
                holder.value.setText(itemObjects.get(position).total_cost_text);
            }
            // The listener is attached on every bind, but it calls back only for items with parts,
            // so taps on plain costs do nothing.
            holder.value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.parts.size() > 0) {
                        objectReturnCallBack.onItemClick(item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemObjects.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView title, value;

            ItemViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.title);
                value = (TextView) itemView.findViewById(R.id.value);
            }
        }
    }


}
