/*
 * Binds one SideMenuItem to a side-menu row. It sets the row's icon and label and colors the row
 * blue when the item is selected and orange otherwise.
 */
package com.obrevan.android.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obrevan.android.R;
import com.obrevan.android.models.SideMenuItem;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

public class MenuItemHolder extends EfficientViewHolder<SideMenuItem> {

    public MenuItemHolder(View v) {
        super(v);
    }

    @Override
    protected void updateView(Context context, SideMenuItem item) {
        ImageView img = (ImageView) findViewByIdEfficient(R.id.img);
        TextView txt = (TextView) findViewByIdEfficient(R.id.txt);
        LinearLayout btn_layt_dashboard=(LinearLayout)findViewByIdEfficient(R.id.btn_layt_dashboard);
        img.setImageResource(item.itemIconRecourse);
        txt.setText(item.itemName);

        // Both branches set a color, so a recycled row that was showing a selected item loses the
        // blue when it is rebound to an unselected one.
        if (item.isSelected) {
            btn_layt_dashboard.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryBlue));
        } else {
            btn_layt_dashboard.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryOrange));
        }

    }

    /**
     * Returning true tells the EfficientAdapter library that rows using this holder accept clicks.
     */
    @Override
    public boolean isClickable(){
        return true;
    }
}
