/*
 * Backs an AdapterView list of sub-service titles with single-choice checkboxes, and
 * selectedPosition tracks at most one chosen row. A checkbox click sets or clears that position
 * and redraws, so only the chosen row stays ticked, and when a row is chosen it passes the index,
 * not the item, to the listener. setItemlist swaps in a new list and redraws, and selectedPosition
 * keeps its value across that swap.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.SubService;

import java.util.ArrayList;

public class HeatListItemsAdapter extends BaseAdapter {
    /**
     * -1 means no row is chosen; any other value is a list index. It is public, so callers can
     * read it or set it before a redraw.
     */
    public int selectedPosition = -1;
    SubService items;
    Context context;
    private ArrayList<SubService> mItemsList;
    private LayoutInflater mLayoutInflater;
    AnyObjectReturnCallBack listener;

    public HeatListItemsAdapter(Context context, ArrayList<SubService> list, AnyObjectReturnCallBack listener) {

        this.context = context;
        this.mItemsList = list;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    public void setItemlist(ArrayList<SubService> mItemList) {
        mItemsList = mItemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mItemsList != null) {
            return mItemsList.size();
        } else {
            return 0;
        }

    }

    @Override
    public SubService getItem(int pos) {
        // A null or empty list gives null, and getView then skips binding that row.
        if(mItemsList != null && mItemsList.size()>0)
            return mItemsList.get(pos);
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up once when a row is inflated and kept in its tag, so recycled rows
        // reuse the same holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.heat_list_item, parent, false);
            holder.item_name = (TextView) convertView.findViewById(R.id.heat_itemname);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.heat_checkbox_imageview);

            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        final SubService items = getItem(position);
        if (items != null && holder != null) {
            holder.item_name.setText(items.title);
            holder.checkbox.setTag(position);
            // The tick is worked out from selectedPosition on every bind, not from the checkbox's
            // own state, so a recycled row never carries an old tick over.
            if (position == selectedPosition) {
                holder.checkbox.setChecked(true);
            } else {
                holder.checkbox.setChecked(false);
            }
            holder.checkbox.setOnClickListener(onStateChangedListner(holder.checkbox, position, items));
        }
        return convertView;
    }

    private View.OnClickListener onStateChangedListner(final CheckBox checkBox, final int position, final SubService items) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when this runs. Checked makes this row the
                // selection and unchecked clears it, so tapping row 2 while row 0 is chosen sets
                // selectedPosition to 2 and the redraw unticks row 0.
                if (checkBox.isChecked()) {
                    selectedPosition = position;
                } else {
                    selectedPosition = -1;
                }
                notifyDataSetChanged();
                // Clearing the selection does not notify the listener; only a new choice passes
                // its index.
                if (selectedPosition >= 0) {
                    listener.onItemClick(selectedPosition);
                }
            }
        };
    }

    public static class ViewHolder {
        public CheckBox checkbox;
        TextView item_name;
    }


}
