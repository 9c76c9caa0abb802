/*
 * Row holder for a bottom-sheet list whose only view, a button, is found once at construction and
 * exposed publicly.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class BottomSheetItemHolder extends RecyclerView.ViewHolder {
    public Button btn;
    public BottomSheetItemHolder(View v) {
        super(v);
        btn = v.findViewById(R.id.btn);
    }
}
