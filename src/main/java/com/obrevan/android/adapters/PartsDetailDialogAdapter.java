/*
 * Shows either booking parts or additional items in one dialog list, chosen by the parts_or_item
 * argument. The constructor has Gson parse the JSON string into one of the two lists. Both
 * getItemCount and onBindViewHolder give parts priority, so when the parts list is non-empty only
 * parts appear. Parts rows show name, unit cost, quantity, line total and a warranty label.
 * Additional rows show a colored dot by type, the title and the price, with "-" for quantity.
 */
package com.obrevan.android.adapters;

import static com.obrevan.android.utils.StaticMethods.getFormattedValue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.viewholders.PartsDetailDialogViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PartsDetailDialogAdapter extends RecyclerView.Adapter<PartsDetailDialogViewHolder> {
    Context context;
    ArrayList<BookingModel.AdditionalItem>additionalItemlist;
    ArrayList<BookingModel.Parts>mItemsList;
    ArrayList<Object> list;
    public PartsDetailDialogAdapter(Context context, String data, String parts_or_item) {
        this.context = context;
        gettListPref(data, parts_or_item);
    }

    @Override
    public PartsDetailDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.partdetail_item,parent,false);
        PartsDetailDialogViewHolder partsDetailDialogViewHolder = new PartsDetailDialogViewHolder(root);
        return partsDetailDialogViewHolder;
    }
    /**
     * These fields only hold the most recently bound entry.
     */
    BookingModel.Parts partsItem;
    BookingModel.AdditionalItem additionalItem;
    @Override
    public void onBindViewHolder(PartsDetailDialogViewHolder holder, int position) {
        if (mItemsList!=null && mItemsList.size()>0){
            partsItem=mItemsList.get(position);
            // Parts rows have no type marker, so the dot is hidden.
            holder.identifer.setVisibility(View.GONE);
            holder.part_name.setText(partsItem.part_name);
            holder.part_price.setText("$" + getFormattedValue(partsItem.part_cost));
            holder.part_qty.setText("" + partsItem.quantity);
            // The line total is cost times quantity. For example, 2 units at 12.5 give 25.0 before
            // formatting.
            holder.part_total.setText("$" + getFormattedValue(getPartsTotal(partsItem.quantity, partsItem.part_cost)));
            holder.txt_is_warrenty.setVisibility(mItemsList.get(position).is_warranty?View.VISIBLE:View.GONE);

        }else  if (additionalItemlist!=null && additionalItemlist.size()>0){
            additionalItem=additionalItemlist.get(position);
            holder.identifer.setVisibility(View.VISIBLE);
            // Type "0" gets the red required-repair dot, and any other type gets the yellow dot.
            if(additionalItem.type.equals("0")){
                holder.identifer.setImageResource(R.drawable.required_repair_red_dot_android);
            }else {
                holder.identifer.setImageResource(R.drawable.yellow_dot_android);
            }
            holder.part_name.setText(additionalItem.title);
            holder.part_price.setText("$" + getFormattedValue(additionalItem.price));
            // Additional items have no quantity, so the total shown is the single price.
            holder.part_qty.setText("-");
            holder.part_total.setText("$" + getFormattedValue(additionalItem.price));
            if (mItemsList!=null && mItemsList.get(position)!=null && mItemsList.get(position).is_warranty){
                holder.txt_is_warrenty.setVisibility(View.VISIBLE);
            }
            else {
                holder.txt_is_warrenty.setVisibility(View.GONE);
            }


        }
    }
    @Override
    public int getItemCount() {
        // The count follows the same priority as binding. With neither list parsed, or both empty,
        // the dialog shows no rows.
        if (mItemsList!=null && mItemsList.size()>0){
            return mItemsList.size();
        }
        else if (additionalItemlist!=null && additionalItemlist.size()>0){
            return additionalItemlist.size();
        }
        else return 0;
    }
    /**
     * Multiplies in double arithmetic, so a quantity of zero gives a total of 0.0.
     */
    private double getPartsTotal(int qty, double cost) {
        return cost * qty;
    }
    /**
     * Only the exact strings "parts" and "aditional" select a list; any other value leaves both
     * lists null. A parse failure is printed and leaves the target list unset, so getItemCount
     * returns 0.
     */
    public void gettListPref(String data, String parts_or_item) {
        try {
            if (parts_or_item.equals("parts")) {
                Type type = new TypeToken<ArrayList<BookingModel.Parts>>() {
                }.getType();
                mItemsList = new Gson().fromJson(data, type);

            } else if (parts_or_item.equals("aditional")) {
                Type type = new TypeToken<ArrayList<BookingModel.AdditionalItem>>() {
                }.getType();
                additionalItemlist = new Gson().fromJson(data, type);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
