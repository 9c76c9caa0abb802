/*
 * Shows a quote review as a list of QuoteSystemDetails rows. Each row is drawn as a header, a
 * priced line or a total footer, according to its type field. getItemViewType passes that type
 * through as the view type, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then casts the holder back according to the item's type, so the two methods must agree for those
 * casts to hold. The footer's button reports back through the callback with no item and position
 * -1.
 */
package com.obrevan.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.ObjectPosiReturnCallback;
import com.obrevan.android.models.QuoteSystemDetails;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class QuoteBuilderSystemDetailReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity context;
    ArrayList<QuoteSystemDetails> modelList;

    /**
     * This may be null; the footer button checks it before calling.
     */
    ObjectPosiReturnCallback objectPosiReturnCallback;

    public QuoteBuilderSystemDetailReviewAdapter(Activity context, ArrayList<QuoteSystemDetails> modelList, ObjectPosiReturnCallback objectPosiReturnCallback) {
        this.context = context;
        this.modelList = modelList;
        this.objectPosiReturnCallback = objectPosiReturnCallback;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case QuoteSystemDetails.HEADER_TYPE: // Header type
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
                return new HeaderViewHolder(headerView);
            case QuoteSystemDetails.CONTENT_TYPE: // Post type
                View postView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);
                return new PostViewHolder(postView);
            case QuoteSystemDetails.FOOTER_TYPE: // Total type
                View totalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_total, parent, false);
                return new TotalViewHolder(totalView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuoteSystemDetails item = modelList.get(position);

        if (item == null) return;

        // The item's type picks the holder cast. The cast matches because getItemViewType returned
        // this same type for this position, and onCreateViewHolder built the matching holder.
        switch (item.type) {
            case QuoteSystemDetails.HEADER_TYPE: // Header type
                ((HeaderViewHolder) holder).bind(item);
                break;
            case QuoteSystemDetails.CONTENT_TYPE: // Post type
                ((PostViewHolder) holder).bind(item);
                break;
            case QuoteSystemDetails.FOOTER_TYPE: // Total type
                ((TotalViewHolder) holder).bind(item);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header, content and footer types are returned unchanged, and any other value maps to -1.
        int type = modelList.get(position).type;
        switch (type) {
            case QuoteSystemDetails.HEADER_TYPE: return QuoteSystemDetails.HEADER_TYPE; // Header type
            case QuoteSystemDetails.CONTENT_TYPE:
            case QuoteSystemDetails.FOOTER_TYPE:
                return type; // Post or total type
            default: return -1;
        }
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_header);
        }

        /**
         * The header text comes from the model's value field.
         */
        public void bind(QuoteSystemDetails model) {
            title.setText(model.value);
        }
    }

    class PostViewHolder extends RecyclerView.ViewHolder {

        public TextView title,value_post;

        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_post);
            value_post = itemView.findViewById(R.id.value_post);
        }

        public void bind(QuoteSystemDetails model) {
            // The title is set before the parse, so it still shows when content is not a number
            // and the parse throws.
            try {
                title.setText(model.value);
                // content holds the amount as text. For example, "250" is parsed to 250.0,
                // formatted by StaticMethods.getFormattedValue, and prefixed with "$ " (with a
                // space).
                value_post.setText("$ " + StaticMethods.getFormattedValue(Double.parseDouble(model.content)));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    class TotalViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_pref,title,tv_total,tv_price;
        public Button next_btn;
        public TotalViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_pref = itemView.findViewById(R.id.tv_pref);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_price = itemView.findViewById(R.id.tv_price);

            next_btn = itemView.findViewById(R.id.next_btn);
        }

        public void bind(QuoteSystemDetails model) {
            // The footer shows the tier name and writes the same total into both the price view
            // and the total view.
            tv_pref.setText(model.tier);
            tv_price.setText("$ " + StaticMethods.getFormattedValue(model.total));
            tv_total.setText("$ " + StaticMethods.getFormattedValue(model.total));

            // A new listener is attached on each bind and replaces the one from the holder's
            // previous item.
            next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (objectPosiReturnCallback != null)
                    {
                        // The null item and -1 position name no row, so the callback only learns
                        // that the button was pressed.
                        objectPosiReturnCallback.onItemClick(null,-1);
                    }
                }
            });


        }
    }
}
