/*
 * Holds one required additional item row: diagnosis analysis text, txt_tru text and a checkbox,
 * using the same ids as the recommended additional holder, so its layout must define them.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class RequiredAdditionalViewHolder extends RecyclerView.ViewHolder {
    public TextView txt_diagnosis_analysis,txt_tru;
    public CheckBox checked_item;

    public RequiredAdditionalViewHolder(View view) {
        super(view);
        txt_diagnosis_analysis=view.findViewById(R.id.txt_diagnosis_analysis);
        txt_tru=view.findViewById(R.id.txt_tru);
        checked_item=view.findViewById(R.id.checked_item);
    }
}
