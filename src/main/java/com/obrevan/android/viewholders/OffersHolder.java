/*
 * Holds one offer row: a radio button for choosing the offer and four text views for its amount,
 * term, interest and payment, found once at construction.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class OffersHolder extends RecyclerView.ViewHolder {
    /**
     * Each row has its own RadioButton, not a shared RadioGroup, so single choice across rows has
     * to be kept by the binding code.
     */
    public RadioButton offeritem;
    public TextView amount_tv,term_tv,interest_tv,pay_tv;

    public OffersHolder(View view) {
        super(view);
        amount_tv = view.findViewById(R.id.amount_tv);
        term_tv = view.findViewById(R.id.term_tv);
        interest_tv = view.findViewById(R.id.interest_tv);
        pay_tv = view.findViewById(R.id.pay_tv);
        offeritem = view.findViewById(R.id.offeritem);
    }
}
