/*
 * Holds one recommended clean-and-adjust row with the same three view ids as the additional-item
 * holders: diagnosis analysis text, txt_tru text and a selection checkbox.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class RecommendedCleanAndAdjustViewHolder extends RecyclerView.ViewHolder {
    public TextView txt_diagnosis_analysis,txt_tru;
    public CheckBox checked_item;

    public RecommendedCleanAndAdjustViewHolder(View view) {
        super(view);
        txt_diagnosis_analysis=view.findViewById(R.id.txt_diagnosis_analysis);
        txt_tru=view.findViewById(R.id.txt_tru);
        checked_item=view.findViewById(R.id.checked_item);
    }
}
