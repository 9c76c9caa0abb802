/*
 * Binds one saved payment card in a list driven by the EfficientAdapter library. It shows the
 * card's last digits and default flag, and passes taps to the fragment the hosting activity
 * currently shows, which owns selection and removal.
 */
package com.obrevan.android.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.fragments.OrderWalletFragment;
import com.obrevan.android.models.AddCardItem;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

public class MyCardWalletHolder extends EfficientViewHolder<AddCardItem> {


    public MyCardWalletHolder(View view) {
        super(view);
    }

    /**
     * The text and check state are set before the try block, so they still show even if the
     * listener wiring below fails.
     */
    @Override
    protected void updateView(Context context, AddCardItem item) {

        TextView cart_num=findViewByIdEfficient(R.id.card_number);
        CheckBox cardcheck=findViewByIdEfficient(R.id.card_check);
        ImageView delete_btn=findViewByIdEfficient(R.id.wallet_deletebtn);
        cart_num.setText("Card ending in "+item.last_digits);
        cardcheck.setChecked(item.is_default);
        try {
            // The casts throw unless the context is a FragmentHandlingActivity whose current
            // fragment is an OrderWalletFragment; the catch then only prints the trace, and the
            // row gets no click listeners.
            final OrderWalletFragment myPaymentsFragment = (OrderWalletFragment) ((FragmentHandlingActivity) context).getCurrentFragment();

            cardcheck.setOnClickListener(v -> {
                // A tap on the default card's box has already toggled it off, so the else branch
                // checks it again; only a non-default card is passed on, by its position at tap
                // time.
                if (!item.is_default) {
                    myPaymentsFragment.setSelectedCard(getAdapterPosition());

                } else {
                    cardcheck.setChecked(true);
                }
            });
            // The position is read when the delete button is tapped, not when the row is bound, so
            // a row that moved since binding still reports its current place.
            delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myPaymentsFragment.removeCardDialog(getAdapterPosition());
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
