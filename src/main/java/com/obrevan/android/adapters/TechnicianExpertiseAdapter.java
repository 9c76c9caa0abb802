/*
 * Shows each trade item's title as a bullet row, where onBindViewHolder builds an orange dot
 * followed by the grey title as one styled text. The row count comes from the count field rather
 * than the list, so setCount can change how many rows are shown.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.fragments.TechnicianPricesProfileFragment;
import com.obrevan.android.models.TradeItem;
import com.obrevan.android.viewholders.TechnicianExpertiseViewHolder;

import java.util.ArrayList;

public class TechnicianExpertiseAdapter extends RecyclerView.Adapter<TechnicianExpertiseViewHolder> {


    Context context;
    private int selectedPosition = -1;
    private LayoutInflater mLayoutInflater;
    private ArrayList<TradeItem> mItemsList;
    TechnicianPricesProfileFragment technicianProfileFragment = null;

    int count = 0;

    /**
     * The context must be a MainActivity, or the cast throws. When that activity's current
     * fragment is a TechnicianPricesProfileFragment it is kept in technicianProfileFragment;
     * otherwise that field stays null.
     */
    public TechnicianExpertiseAdapter(Context context, ArrayList<TradeItem> items) {
        this.context = context;
        mItemsList = items;
        count = mItemsList.size();
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        count = items.size();
        MainActivity mainActivity = (MainActivity) context;
        if (mainActivity.getCurrentFragment() instanceof TechnicianPricesProfileFragment) {
            technicianProfileFragment = (TechnicianPricesProfileFragment) mainActivity.getCurrentFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Returns the stored count, not the list size, so any row past mItemsList.size() would
        // make get throw during binding.
        return count;
    }

    @Override
    public TechnicianExpertiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tech_expertise, parent, false);
        TechnicianExpertiseViewHolder tvh = new TechnicianExpertiseViewHolder(view);
        return tvh;
    }

    @Override
    public void onBindViewHolder(final TechnicianExpertiseViewHolder holder, final int position) {

        TradeItem model = mItemsList.get(position);

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableStringBuilder ssb2 = new SpannableStringBuilder();

        ssb.append("•");
        // The span runs from index 0 to 1, which covers only the single bullet character.
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.primaryOrange)), 0, 1, 0);

        // The leading space separates the bullet from the title: a title "Plumbing" becomes "
        // Plumbing", nine characters, and all of them are coloured grey.
        String title = " " + model.getTitle();
        ssb2.append(title);
        ssb2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), 0, title.length(), 0);

        ssBuilder.append(ssb);
        ssBuilder.append(ssb2);

        holder.title.setText(ssBuilder);

    }

    /**
     * Keep count no larger than the item list, since each bound position indexes it directly.
     */
    public void setCount(int count) {
        this.count = count;
    }

}
