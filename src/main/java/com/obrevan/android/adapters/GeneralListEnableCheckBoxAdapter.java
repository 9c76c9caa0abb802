/*
 * Shows a checklist whose checkboxes the user can press, and a user press on a row's checkbox
 * passes that row's item to the callback. The four-argument constructor can turn on an efficiency
 * style, which sets the row text to a bold font from assets at 16sp. The adapter never writes the
 * new checked state into the item. The callback gets the item and decides what to do with it.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.HeatListItems;
import com.obrevan.android.viewholders.GeneralListViewHolder;

import java.util.ArrayList;

public class GeneralListEnableCheckBoxAdapter extends RecyclerView.Adapter<GeneralListViewHolder> {
    private ArrayList<HeatListItems> mItemsList;
    Context context;
    AnyObjectReturnCallBack callBack;
    /**
     * Stays false when the three-argument constructor is used, so rows keep the layout's own text
     * style.
     */
    boolean isEfficiency;

    public GeneralListEnableCheckBoxAdapter(Context context, ArrayList<HeatListItems> mItemsList, AnyObjectReturnCallBack callBack) {

        this.context = context;
        this.mItemsList = mItemsList;
        this.callBack = callBack;

    }

    public GeneralListEnableCheckBoxAdapter(Context context, boolean efficiency, ArrayList<HeatListItems> mItemsList, AnyObjectReturnCallBack callBack) {

        this.context = context;
        this.mItemsList = mItemsList;
        this.callBack = callBack;
        isEfficiency = efficiency;
    }

    @Override
    public GeneralListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.heat_list_item, parent, false);
        return new GeneralListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeneralListViewHolder holder, int position) {

        final HeatListItems items = mItemsList.get(position);
        if (isEfficiency) {
            // In efficiency mode the font file is loaded from the app's assets on each bind of a
            // row.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "gotham_bold.otf");
            holder.item_name.setTypeface(typeface);
            holder.item_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        holder.item_name.setText(items.condition_name);
        holder.checkbox.setTag(position);
        holder.checkbox.setChecked(items.isCheckboxChecked);

        // On a recycled row, the listener from the earlier bind is still attached when setChecked
        // runs just above. The isPressed check filters out such programmatic changes, so only real
        // user taps reach the callback, and a null callback is skipped.
        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                if (callBack != null) {
                    callBack.onItemClick(items);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mItemsList != null) {
            return mItemsList.size();
        } else {
            return 0;
        }
    }

}
