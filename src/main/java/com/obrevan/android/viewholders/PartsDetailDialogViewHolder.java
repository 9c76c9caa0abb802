/*
 * Holds one part line in a parts detail list: name, quantity, price, total and a warranty text,
 * plus an image view, each looked up once per holder.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class PartsDetailDialogViewHolder extends RecyclerView.ViewHolder {
    public TextView part_name,part_qty,part_price,part_total,txt_is_warrenty;
    /**
     * Field and id are both spelled identifer; renaming one means changing the layout id too.
     */
    public ImageView identifer;
    public PartsDetailDialogViewHolder(View view) {
        super(view);
        part_name=view.findViewById(R.id.part_name);
        part_qty=view.findViewById(R.id.part_qty);
        part_price=view.findViewById(R.id.part_price);
        part_total=view.findViewById(R.id.part_total);
        identifer=view.findViewById(R.id.identifer);
        txt_is_warrenty=view.findViewById(R.id.txt_is_warrenty);
    }
}
