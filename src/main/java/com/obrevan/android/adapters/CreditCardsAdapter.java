/*
 * Lists saved payment cards by their last digits, with a toggle for the default card and a remove
 * control. Neither control changes the list or the model. Each one reports the card to the
 * callback and leaves the update and refresh to the caller.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.CreditCardCallback;
import com.obrevan.android.models.AddCardItem;
import com.obrevan.android.viewholders.CreditCardViewHolder;

import java.util.ArrayList;

public class CreditCardsAdapter extends RecyclerView.Adapter<CreditCardViewHolder> {

    Context context;
    ArrayList<AddCardItem> cards;

    CreditCardCallback creditCardCallback;

    public CreditCardsAdapter(Context context, ArrayList<AddCardItem> cards, CreditCardCallback creditCardCallback) {
        this.context = context;
        this.cards = cards;
        this.creditCardCallback = creditCardCallback;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public CreditCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.wallet_list_row, parent, false);
        CreditCardViewHolder viewHolder = new CreditCardViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CreditCardViewHolder holder, int position) {
        final AddCardItem item = cards.get(position);
        // Only the last_digits field is shown, joined after the fixed "Card ending in" prefix.
        holder.cardNo.setText("Card ending in " + item.last_digits);
        // The toggle shows the stored is_default flag on every bind, so what it displays comes
        // from the model, not from earlier taps.
        holder.isDefault.setChecked(item.is_default);
        boolean selected = holder.isDefault.isChecked();
        // A click listener is used instead of a checked-change listener. Setting the checked state
        // during bind therefore never fires onSelected, and only a real tap does.
        holder.isDefault.setOnClickListener(v -> {
            creditCardCallback.onSelected(item);
        });
        holder.remove.setOnClickListener(v -> {
            creditCardCallback.onRemove(item);
        });
    }
}
