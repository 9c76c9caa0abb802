/*
 * Holds one preference option row: an image, type, detail and price texts, a read-more button and
 * a select container, resolved once so binding only sets content.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public TextView pref_type, pref_detail, pref_price;
    public ImageView pref_image;
    public Button  btn_readmore;
    /**
     * Unlike btn_readmore, this is held as a LinearLayout, not a Button, so only LinearLayout and
     * View methods are available on it.
     */
    public LinearLayout btn_select_container;

    public PreferenceViewHolder(View view) {
        super(view);
        btn_select_container = view.findViewById(R.id.btn_select_container);
        pref_image = view.findViewById(R.id.pref_image);
        pref_type = view.findViewById(R.id.pref_type);
        pref_detail= view.findViewById(R.id.pref_detail);
        pref_price = view.findViewById(R.id.pref_price);
        btn_readmore=view.findViewById(R.id.btn_readmore);
    }
}
