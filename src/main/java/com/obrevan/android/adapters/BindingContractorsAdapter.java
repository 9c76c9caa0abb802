/*
 * Lists invited contractors, one row each, showing the company name and a checked or unchecked box
 * image. The box image depends only on each user's is_checked flag. Tapping a row does not change
 * that flag here; it reports the row's index through the callback. The host is expected to update
 * is_checked and then refresh the adapter before the box image changes.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.UnreadNotification;

import java.util.ArrayList;

public class BindingContractorsAdapter extends RecyclerView.Adapter<BindingContractorsAdapter.ItemViewHolder> {

    Context context;
    /**
     * These entries are shared with the caller, so any is_checked change the caller makes shows up
     * on the next bind.
     */
    ArrayList<UnreadNotification.InvitedUsers> users;
    AnyObjectReturnCallBack anyObjectReturnCallBack;

    public BindingContractorsAdapter(Context context, ArrayList<UnreadNotification.InvitedUsers> users, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        this.context = context;
        this.users = users;
        this.anyObjectReturnCallBack = anyObjectReturnCallBack;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.binding_contractor_row_item, parent, false);
        ItemViewHolder viewItem = new ItemViewHolder(view);

        return viewItem;
    }

    @Override
    public void onBindViewHolder(BindingContractorsAdapter.ItemViewHolder viewHolder, final int position) {
        final UnreadNotification.InvitedUsers item = users.get(position);
        viewHolder.name.setText(item.company_name);
        // The black check or uncheck drawable is picked fresh on every bind, so a recycled row
        // never keeps the previous user's state.
        viewHolder.check.setImageResource(item.is_checked ? R.drawable.checkbox_check_black : R.drawable.checkbox_uncheck_black);
        // The callback gets the Integer position captured at bind time, not the user object. The
        // caller indexes back into its own list.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                anyObjectReturnCallBack.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * This is an inner, non-static holder, so each instance keeps a reference to the adapter. It
     * looks up the name text and the check image once per inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView check;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            check = itemView.findViewById(R.id.check);
        }
    }
}
