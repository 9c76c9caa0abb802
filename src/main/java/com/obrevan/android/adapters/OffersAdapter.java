/*
 * Shows loan offers as single-choice items and tells a LoanOfferListener which offer was picked.
 * selectedPosition is the only selection state. Each bind checks the item whose position equals
 * it. A click stores the row's current position, reports that offer, then redraws the whole list
 * so the previous choice is unchecked.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.LoanOfferListener;
import com.obrevan.android.models.greenSkyModels.GreenSkyOffer;
import com.obrevan.android.models.greenSkyModels.OffersData;
import com.obrevan.android.viewholders.OffersHolder;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersHolder> {

    GreenSkyOffer greenSkyOffer;
    Context context;
    ArrayList<GreenSkyOffer> greenSkyOffersList;
    OffersData offersData;
    LoanOfferListener loanOfferListener;
    /**
     * -1 means nothing is selected, so no item starts out checked.
     */
    private int selectedPosition = -1;
    private ArrayList<OffersData> mItemsList;

    public OffersAdapter(Context context, ArrayList<GreenSkyOffer>arrLoanOffers, LoanOfferListener loanOfferListener){
        this.context=context;
        this.greenSkyOffersList=arrLoanOffers;
        this.loanOfferListener = loanOfferListener;

    }
    @Override
    public int getItemCount() {
        return greenSkyOffersList.size();
    }
    @Override
    public OffersHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root= LayoutInflater.from(context).inflate(R.layout.offers_item,parent,false);
        OffersHolder offersHolder = new OffersHolder(root);
        return offersHolder;
    }

    @Override
    public void onBindViewHolder(final OffersHolder offersHolder, int position) {

        try {
            greenSkyOffer=greenSkyOffersList.get(position);

            // Amount and monthly payment get a "$ " prefix, apr gets a " %" suffix and term gets "
            // months". For example, a term of 36 reads "36 months".
            offersHolder.amount_tv.setText("$ "+greenSkyOffer.loan_amount);
            offersHolder.interest_tv.setText(greenSkyOffer.apr +" %");
            offersHolder.term_tv.setText(greenSkyOffer.term +" months");
            offersHolder.pay_tv.setText("$ "+greenSkyOffer.monthly_payment);

            offersHolder.offeritem.setChecked(selectedPosition==position);
            offersHolder.offeritem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition=offersHolder.getAdapterPosition();

                    loanOfferListener.LoanOfferTest(greenSkyOffersList.get(offersHolder.getAdapterPosition()));
                    // Rebinding every row is what clears the check mark on the previously selected
                    // item.
                    notifyDataSetChanged();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
