/*
 * Holds one saved-card row: the card number text, a checkbox marking the default card and a delete
 * icon, each found once by id.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class CreditCardViewHolder extends RecyclerView.ViewHolder{

    public TextView cardNo;
    public CheckBox isDefault;
    public ImageView remove;

    /**
     * Field names differ from the layout ids; for example, remove maps to wallet_deletebtn.
     */
    public CreditCardViewHolder(View v) {
        super(v);
        cardNo= v.findViewById(R.id.card_number);
        isDefault=v.findViewById(R.id.card_check);
        remove=v.findViewById(R.id.wallet_deletebtn);
    }
}
