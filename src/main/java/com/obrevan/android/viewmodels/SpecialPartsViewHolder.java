/*
 * Holds one RecyclerView row's image and two text views, looked up by id once when the holder is
 * created, so an adapter can fill them on each bind without searching again.
 */
package com.obrevan.android.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class SpecialPartsViewHolder extends RecyclerView.ViewHolder {

    public ImageView partsIdentifierImage;
    public TextView partsItem,partsCost;

    /**
     * The passed view must contain all three ids, or findViewById leaves the matching field null.
     */
    public SpecialPartsViewHolder(View itemView) {
        super(itemView);
        partsIdentifierImage = itemView.findViewById(R.id.partsIdentifier_Image);
        partsItem = itemView.findViewById(R.id.parts_Item);
        partsCost = itemView.findViewById(R.id.parts_Cost);
    }
}
