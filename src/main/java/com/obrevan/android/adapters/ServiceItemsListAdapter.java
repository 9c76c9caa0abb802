/*
 * Offers the same single-choice checkbox list for ListView-style widgets through BaseAdapter.
 * getView inflates a row only when no convertView is passed in and keeps its views in a ViewHolder
 * stored as the row's tag. It then rebinds title, icon and checked state on every call. Here only
 * the checkbox gets a click listener. That listener updates selectedPosition (-1 for none),
 * reports to the ServicesFragmentCallback and calls notifyDataSetChanged so visible rows redraw
 * with the new checked state.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.ServicesFragmentCallback;
import com.obrevan.android.models.ServicesResponse;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class ServiceItemsListAdapter extends BaseAdapter {
    private ArrayList<ServicesResponse> mServiceList;
    Context context;
    ServicesFragmentCallback callback;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private LayoutInflater mLayoutInflater;

    public ServiceItemsListAdapter(Context context, ArrayList<ServicesResponse> serviceList, ServicesFragmentCallback servicesFragmentCallback) {
        this.context = context;
        this.mServiceList = serviceList;
        // The inflater is fetched once from the context and reused for every new row.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = servicesFragmentCallback;
    }


    /**
     * Only redraws rows; no callback is called.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Null is allowed, and getCount then returns 0.
     */
    public void setServiceslist(ArrayList<ServicesResponse> serviceList) {
        mServiceList = serviceList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        if (mServiceList != null)
            return mServiceList.size();
        else return 0;
    }

    @Override
    public ServicesResponse getItem(int position) {
        // Returns null for a null or empty list, which getView treats as nothing to bind.
        if (mServiceList != null && mServiceList.size() > 0)
            return mServiceList.get(position);
        else return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Views are looked up only for a freshly inflated row; a reused row gets its holder back
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.services_item, parent, false);
            TextView av_on_date_txtview = (TextView) convertView.findViewById(R.id.dashboard_itemname);
            viewHolder.item_name = av_on_date_txtview;

            ImageView av_on_date_imageview = (ImageView) convertView.findViewById(R.id.dashboard_itemimage);
            viewHolder.item_imageview = av_on_date_imageview;

            CheckBox av_on_date_checkbox = (CheckBox) convertView.findViewById(R.id.checkbox_imageview);
            viewHolder.checkbox = av_on_date_checkbox;

            convertView.setTag(viewHolder);
        }

        // The holder is read back from the tag for both new and reused rows, so one path binds
        // both.
        viewHolder = (ViewHolder) convertView.getTag();
        ServicesResponse tempService = getItem(position);
        if (tempService != null && viewHolder != null) {
            viewHolder.item_name.setText(tempService.title);
            StaticMethods.SetDashboardImageFile(context, tempService.icon, viewHolder.item_imageview);

            // Stores the row position on the checkbox view.
            viewHolder.checkbox.setTag(position);
            // The checked state is always set because a reused row keeps the state of the item it
            // showed last.
            if (position == selectedPosition) {
                viewHolder.checkbox.setChecked(true);
            } else {
                viewHolder.checkbox.setChecked(false);
            }
            viewHolder.checkbox.setOnClickListener(onStateChangedListner(viewHolder.checkbox, position, tempService));
        }

        return convertView;
    }


    /**
     * Click listener on checkbox
     *
     * @param checkbox the checkbox of the row
     * @param position the row position
     * @return the listener that updates the selection
     */
    private View.OnClickListener onStateChangedListner(CheckBox checkbox, int position, ServicesResponse dashboardResponse) {


        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has toggled before this runs. Checked selects this row; unchecked
                // clears the selection and calls onCancel(true).
                if (checkbox.isChecked()) {
                    selectedPosition = position;
                    callback.checkboxReference(checkbox);
                } else {
                    selectedPosition = -1;
                    callback.checkboxReference(checkbox);
                    callback.onCancel(true);
                }
                // Redraws visible rows so the previously checked one is unchecked.
                notifyDataSetChanged();
                // onItemClick is called only while a row remains selected.
                if (selectedPosition >= 0) {
                    callback.onItemClick(selectedPosition);
                }
            }
        };
    }

    /**
     * Holds the views found once per inflated row and is kept in that row's tag.
     */
    public static class ViewHolder {
        public CheckBox checkbox;
        TextView item_name;
        ImageView item_imageview;
    }
}
