/*
 * Fills a dropdown of string options and colours the entry equal to "Clear filters" (any case)
 * orange and every other entry dark grey. On selection it passes the chosen text to the base
 * class's changeHeaderText.
 */
package com.obrevan.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaselDropDownAdapter;

import java.util.ArrayList;

public class FilterDropDownAdapter extends BaselDropDownAdapter<String> {
    FragmentActivity activity;


    public FilterDropDownAdapter(FragmentActivity activity, int layoutID, ArrayList<String> dataCollection) {
        super(layoutID, dataCollection);
        this.activity = activity;

    }

    @Override
    public void onBindView(View convertView, final int position, final String item) {
        TextView tvName = convertView.findViewById(R.id.title);
        tvName.setText(item);
        // Both branches set a colour, so a row's colour depends only on its current item.
        if(item.equalsIgnoreCase("Clear filters")){
            tvName.setTextColor(activity.getResources().getColor(R.color.primaryOrange));
        }else{
            tvName.setTextColor(activity.getResources().getColor(R.color.dark_grey));
        }
    }

    @Override
    public void onItemSelected(int index, String item) {
        changeHeaderText(item);
    }
}
