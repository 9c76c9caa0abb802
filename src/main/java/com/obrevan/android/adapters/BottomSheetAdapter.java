/*
 * Turns a list of strings into a column of buttons for a bottom sheet. When a button is pressed,
 * the listener gets both that button's text and its index, so the caller can match by either one.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.BottomSheetListListener;
import com.obrevan.android.viewholders.BottomSheetItemHolder;

import java.util.ArrayList;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetItemHolder> {

    Context context;
    ArrayList<String> strings;
    BottomSheetListListener callback;

    public BottomSheetAdapter(Context context, ArrayList<String> strings, BottomSheetListListener callback) {
        this.context = context;
        this.strings = strings;
        this.callback = callback;
    }

    @Override
    public BottomSheetItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_bottom_sheet, parent, false);
        BottomSheetItemHolder viewHolder = new BottomSheetItemHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BottomSheetItemHolder holder, final int position) {
        // Both the label and the position are captured when the row is bound. A pressed button
        // reports the values from its latest bind, even after recycling.
        final String item = strings.get(position);
        holder.btn.setText(item);
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.btnPressed(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }
}
