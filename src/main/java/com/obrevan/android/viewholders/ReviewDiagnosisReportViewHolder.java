/*
 * Holds one line of a diagnosis report review: an item text and its fee text, found once when the
 * holder is created.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class ReviewDiagnosisReportViewHolder extends RecyclerView.ViewHolder {
    public TextView tvItem,tvFee;

    public ReviewDiagnosisReportViewHolder(View view) {
        super(view);
        tvItem=view.findViewById(R.id.tv_item);
        tvFee=view.findViewById(R.id.tv_fee);
    }
}
