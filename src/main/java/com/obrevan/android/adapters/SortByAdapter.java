/*
 * Feeds a list of sort option labels to a list-style widget, one TextView row per string. The
 * labels are copied into the adapter's own lists at construction, so later changes to the caller's
 * list do not show. A row whose label equals Clear filters, ignoring case, is drawn orange, and
 * every other row is drawn grey.
 */
package com.obrevan.android.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obrevan.android.R;

import java.util.ArrayList;
import java.util.List;

public class SortByAdapter<T> extends BaseAdapter {

    static final int Layout = R.layout.item_text;
    Context context;
    List<String> data = new ArrayList<>();
    List<String> defaultData = new ArrayList<>();

    public SortByAdapter(Context context, List<String> data) {
        super();
        this.context = context;
        // addAll copies the entries, so the adapter keeps its own list rather than the caller's.
        this.data.addAll(data);
        this.defaultData.addAll(data);

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This gets the datum for the current item.
        String object = data.get(position);

        // This recycles the view layout, if possible.
        if (convertView == null) {
            // context must be an Activity because it is cast to one to get the inflater.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied.
            convertView = inflater.inflate(Layout, null);
        }

        TextView text = (TextView) convertView.findViewById(R.id.text1);
        // This puts the string in the view.
        text.setText("" + object);

        // The colour is set on every call because a recycled row may have shown Clear filters
        // before.
        if (object.equalsIgnoreCase("Clear filters")) {
            text.setTextColor(context.getResources().getColor(R.color.primaryOrange));
        } else {
            text.setTextColor(context.getResources().getColor(R.color.grey));
        }

        return convertView;

    }
}
