/*
 * Holds one saved address row: the address and its type, plus edit and delete image views. The
 * field names differ from their ids, user_address_editbtn and user_address_deletebtn.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class SelectLocationViewHolder extends RecyclerView.ViewHolder {
        public TextView user_address,user_address_type;
        public ImageView address_edit_btn,address_delete_btn;

        public SelectLocationViewHolder(View view) {
            super(view);
            address_edit_btn = view.findViewById(R.id.user_address_editbtn);
            address_delete_btn=view.findViewById(R.id.user_address_deletebtn);
            user_address = view.findViewById(R.id.user_address);
            user_address_type = view.findViewById(R.id.user_address_type);
        }
    }
