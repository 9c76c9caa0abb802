/*
 * Shows completed work-history entries, one row each. The first service title fills two fields,
 * and the technician, status and booking date fill the rest. Each row gets its own listener object
 * that holds the WorkHistory it was bound with, and a tap hands that object to the callback.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.WorkHistory;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.CompletedJobViewHolder;

import java.util.ArrayList;

public class CompletedJobsAdapter extends RecyclerView.Adapter<CompletedJobViewHolder> {
    Context context;
    private ArrayList<WorkHistory> mItemsList;
    private LayoutInflater mLayoutInflater;
    /**
     * This field is overwritten on every bind, so it only ever holds the most recently bound item.
     * Clicks do not read it, because each ButtonListner keeps its own reference.
     */
    WorkHistory workHistoryItem;
    private AnyObjectReturnCallBack listner;


    public CompletedJobsAdapter(Context context, ArrayList<WorkHistory> mItemsList, AnyObjectReturnCallBack listner) {
        this.context = context;
        this.mItemsList = mItemsList;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listner = listner;
    }

    @NonNull
    @Override
    public CompletedJobViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.completedjob_item, viewGroup, false);
        CompletedJobViewHolder viewHolder = new CompletedJobViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedJobViewHolder holder, int position) {
        workHistoryItem = mItemsList.get(position);
        // Reading services.get(0) needs at least one service. An empty services list throws
        // IndexOutOfBoundsException when the row is bound.
        holder.technician_name_main.setText(workHistoryItem.services.get(0).getTitle());
        holder.technician_name.setText(workHistoryItem.technician_name);
        // The formatted status is used when getCapsSentences returns a value. When it returns
        // null, the raw status_text is shown instead.
        holder.work_status.setText(StaticMethods.getCapsSentences(workHistoryItem.status_text) != null ? StaticMethods.getCapsSentences(workHistoryItem.status_text) : workHistoryItem.status_text);
        holder.work_type.setText(workHistoryItem.services.get(0).getTitle());
        holder.job_date.setText(workHistoryItem.booking_date);
        // A new listener is created on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.parent_container.setOnClickListener(new ButtonListner(workHistoryItem));
    }

    @Override
    public int getItemCount() {
        return mItemsList.size();
    }

    /**
     * Stores the WorkHistory when the listener is created. This stops a tap from reaching a
     * later-bound item through the shared field.
     */
    private class ButtonListner implements View.OnClickListener {
        WorkHistory workHistory;

        ButtonListner(WorkHistory workHistory) {
            this.workHistory = workHistory;
        }

        @Override
        public void onClick(View v) {
            listner.onItemClick(workHistory);
        }
    }
}
