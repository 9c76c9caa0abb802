/*
 * Holds one service item tile: a name text, an image, a checkbox and the LinearLayout with id
 * parent.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class ServiceItemsViewHolder extends RecyclerView.ViewHolder {
        public TextView item_name;
        public ImageView item_imageview;
        public CheckBox checkbox;
        public LinearLayout parent;
        public ServiceItemsViewHolder(View view) {
            super(view);
            item_name = view.findViewById(R.id.dashboard_itemname);
            item_imageview = view.findViewById(R.id.dashboard_itemimage);
            // The checkbox field reads id checkbox_imageview, and the name and image read
            // dashboard_itemname and dashboard_itemimage, so the layout must define those ids.
            checkbox=view.findViewById(R.id.checkbox_imageview);
            parent=view.findViewById(R.id.parent);
        }

    }
