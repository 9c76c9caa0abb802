package com.obrevan.android.baseclasses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obrevan.android.views.FilterlDropDown;

import java.util.ArrayList;

/**
 * Rows of a FilterlDropDown. Each row is inflated from layoutID and filled by onBindView; the
 * drop-down hands a picked row to onItemSelected, and changeHeaderText sets the drop-down's header.
 */
public abstract class BaselDropDownAdapter<T> extends BaseAdapter {

    private final int layoutID;
    /**
     * Held as passed in, so later changes to the list show after notifyDataSetChanged.
     */
    private final ArrayList<T> dataCollection;
    private FilterlDropDown dropDown;

    public BaselDropDownAdapter(int layoutID, ArrayList<T> dataCollection) {
        this.layoutID = layoutID;
        this.dataCollection = dataCollection;
    }

    public abstract void onBindView(View convertView, int position, T item);

    public abstract void onItemSelected(int index, T item);

    /**
     * Called by FilterlDropDown.setDropDownAdapter, so that changeHeaderText reaches it.
     */
    public void setDropDown(FilterlDropDown dropDown) {
        this.dropDown = dropDown;
    }

    public void changeHeaderText(String text) {
        // Does nothing until the drop-down has called setDropDown.
        if (dropDown != null) {
            dropDown.changeHeaderText(text);
        }
    }

    @Override
    public int getCount() {
        return dataCollection.size();
    }

    @Override
    public T getItem(int position) {
        return dataCollection.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old contents, so onBindView must set every field of the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false);
        }
        onBindView(convertView, position, getItem(position));
        return convertView;
    }
}
