/*
 * Holds one selectable list row: a text with id applytext, a LinearLayout with id btn_layt, and an
 * ImageView named selected, all looked up once per holder.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class StateViewHolder extends RecyclerView.ViewHolder {
        public TextView applytext;
        public LinearLayout btn_layt;
        public ImageView selected;

    public StateViewHolder(View view) {
        super(view);
        applytext = view.findViewById(R.id.applytext);
        btn_layt = view.findViewById(R.id.btn_layt);
        selected=view.findViewById(R.id.selected);
    }
}
