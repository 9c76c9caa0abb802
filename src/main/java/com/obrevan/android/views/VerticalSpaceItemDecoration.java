/*
 * Adds a fixed gap below every RecyclerView item by setting only the bottom offset of each item's
 * rect.
 */
package com.obrevan.android.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration(float height) {
        // Rounded once to whole pixels, for example 12.5f becomes 13.
        verticalSpaceHeight = Math.round(height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {


         outRect.bottom = verticalSpaceHeight;
    }
}
