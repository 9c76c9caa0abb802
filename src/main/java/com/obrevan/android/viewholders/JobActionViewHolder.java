/*
 * Row holder that exposes a single Button with id txt_actions, found once when the holder is
 * constructed.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class JobActionViewHolder extends RecyclerView.ViewHolder {

    public Button txt_actions;

    public JobActionViewHolder(View v) {
        super(v);

        txt_actions = v.findViewById(R.id.txt_actions);
    }
}
