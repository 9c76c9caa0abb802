/*
 * Shows finance options as tiles whose width comes from a reference width given by the caller, and
 * highlights any option whose isSelect flag is set. A tap passes the tapped option to the
 * callback. The adapter never changes isSelect itself, so the caller has to update the flags and
 * refresh the list for a new choice to show.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.FinanceOptionModel;
import com.obrevan.android.viewholders.FinanceOptionViewHolder;

import java.util.ArrayList;

public class FinanceOptionAdapter extends RecyclerView.Adapter<FinanceOptionViewHolder> {
    Context context;
    /**
     * Reference width in pixels; each tile takes width / 2.5 of it.
     */
    int width;
    ArrayList<FinanceOptionModel> financeOptionModels;
    AnyObjectReturnCallBack callback;

    public FinanceOptionAdapter(Context context, int width, AnyObjectReturnCallBack callback, ArrayList<FinanceOptionModel> financeOptionModels) {
        this.context = context;
        this.callback = callback;
        this.width = width;
        this.financeOptionModels = financeOptionModels;
    }

    @Override
    public FinanceOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.finance_option_row_item, parent, false);
        return new FinanceOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FinanceOptionViewHolder financeOptionViewHolder, int position) {
        // Tile width is width / 2.5 truncated to an int, so a width of 1080 gives 432 pixels and
        // about two and a half tiles fit across. Height fills the parent, and the margins are 10
        // pixels on each side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (width / 2.5), LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(10, 10, 10, 10);
        financeOptionViewHolder.layout.setLayoutParams(layoutParams);

        if (financeOptionModels.get(position).isSelect) {
            // Both branches set a background, so a reused tile never keeps the highlight of an
            // option bound earlier.
            financeOptionViewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.greens_sky_plan_selection_bg));
        } else {
            financeOptionViewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.greens_sky_plan_bg));
        }
        financeOptionViewHolder.name.setText(financeOptionModels.get(position).name);

        financeOptionViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the option reported matches the row's
                // current place even if the list shifted after binding.
                callback.onItemClick(financeOptionModels.get(financeOptionViewHolder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return financeOptionModels.size();
    }
}
