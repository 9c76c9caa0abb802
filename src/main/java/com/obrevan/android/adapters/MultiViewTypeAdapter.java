/*
 * Renders quote system details as a sectioned list: HEADER_TYPE items become section titles and
 * CONTENT_TYPE items become label/value rows. getItemViewType maps each item's type to a view
 * type, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then
 * switches on the same type, casts the holder back and lets it bind itself. Header holders turn a
 * key substring found in content into a fixed title. Post holders show value as the label and
 * content as the value.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.models.priceFixerModels.QuoteSystemDetails;

import java.util.ArrayList;

public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<QuoteSystemDetails> dataSet;
    Context mContext;
    int total_types;

    public MultiViewTypeAdapter(ArrayList<QuoteSystemDetails> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is assigned only in the two cases below.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case QuoteSystemDetails.HEADER_TYPE:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_header, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            case QuoteSystemDetails.CONTENT_TYPE:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post, parent, false);
                holder = new PostViewHolder(view2);
                break;
        }
        return holder;
    }




    @Override
    public int getItemViewType(int position) {

        // Returns the item's own type when it is one of the two known constants, so the view type
        // used to create a holder matches the type onBindViewHolder switches on. Any other type
        // gives -1.
        switch (dataSet.get(position).type) {
            case QuoteSystemDetails.HEADER_TYPE:
                return QuoteSystemDetails.HEADER_TYPE;
            case QuoteSystemDetails.CONTENT_TYPE:
                return QuoteSystemDetails.CONTENT_TYPE;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        QuoteSystemDetails object = dataSet.get(position);
        if (object != null) {
            // This cast is consistent with onCreateViewHolder because both decisions come from the
            // same item's type field.
            switch (object.type) {
                case QuoteSystemDetails.HEADER_TYPE:
                    ((HeaderViewHolder) holder).bind(object);
                    break;
                case QuoteSystemDetails.CONTENT_TYPE:
                    ((PostViewHolder) holder).bind(object);
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public HeaderViewHolder(View view) {
            super(view);
            this.title = (TextView) itemView.findViewById(R.id.title_header);
        }

        /**
         * The checks run in order with no else, so when content matches several keys the last
         * match wins. For example, "epa_install" matches both "install" and "epa" and ends up as
         * "EPA Regulatory Fees". When no key matches, the title is not set here.
         */
        public void bind(QuoteSystemDetails object) {
            if (object.content.contains("warranty_guarantees")){
                title.setText("Warranty & Guarantees");
            }
            if (object.content.contains("system_spec")){
                title.setText("System Specification Details");
            }
            if (object.content.contains("thermostat")){
                title.setText("Thermostat Options");
            }
            if (object.content.contains("humidifier")){
                title.setText("Humidifier Options");
            }
            if (object.content.contains("install")){
                title.setText("Installation Options");
            }
            if (object.content.contains("engineering")){
                title.setText("Engineering & Permitting");
            }
            if (object.content.contains("epa")){
                title.setText("EPA Regulatory Fees");
            }

        }

    }

    class PostViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView value_post;

        public PostViewHolder(View view) {
            super(view);
            this.title = (TextView) itemView.findViewById(R.id.title_post);
            this.value_post = (TextView) itemView.findViewById(R.id.value_post);
        }

        /**
         * value fills the title view and content fills the value view, which is the reverse of how
         * headers use content.
         */
        public void bind(QuoteSystemDetails object) {
            title.setText(object.value);
            value_post.setText(object.content);
        }
    }
}
