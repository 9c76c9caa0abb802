/*
 * Holds one recommended additional item row: a diagnosis analysis text, a second text with id
 * txt_tru, and a checkbox for choosing the item, found once per holder.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class RecommendedAdditionalViewHolder extends RecyclerView.ViewHolder {
    public TextView txt_diagnosis_analysis,txt_tru;
    public CheckBox checked_item;

    public RecommendedAdditionalViewHolder(View view) {
        super(view);
        txt_diagnosis_analysis=view.findViewById(R.id.txt_diagnosis_analysis);
        txt_tru=view.findViewById(R.id.txt_tru);
        checked_item=view.findViewById(R.id.checked_item);
    }
}
