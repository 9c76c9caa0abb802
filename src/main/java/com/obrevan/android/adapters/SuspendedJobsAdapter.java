/*
 * Shows WorkHistory jobs as rows from suspended_item with a fixed blue background and white and
 * orange text colours. Each row shows the first service title, the technician name and a
 * capitalised status text. Tapping a row's container passes that row's WorkHistory to the listener
 * through a ButtonListner created at bind time.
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
import com.obrevan.android.viewholders.SuspendedJobsViewHolder;

import java.util.ArrayList;

public class SuspendedJobsAdapter extends RecyclerView.Adapter<SuspendedJobsViewHolder> {

    /**
     * Shared across all rows and overwritten by each bind, so it holds only the last bound item;
     * clicks use the reference kept in ButtonListner instead.
     */
    WorkHistory workHistoryItem;
    Context context;
    private LayoutInflater mLayoutInflater;
    private ArrayList<WorkHistory> mItemsList;
    private AnyObjectReturnCallBack listner;

    public SuspendedJobsAdapter(Context context, ArrayList<WorkHistory> mItemsList, AnyObjectReturnCallBack listner) {
        this.context = context;
        this.mItemsList = mItemsList;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listner = listner;
    }

    @NonNull
    @Override
    public SuspendedJobsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.suspended_item, parent, false);
        return new SuspendedJobsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuspendedJobsViewHolder holder, int position) {
        workHistoryItem = mItemsList.get(position);
        // These colours are set on every bind and are the same for every row.
        holder.parent_contanier.setBackgroundColor(context.getResources().getColor(R.color.appblue));
        holder.title_tech.setTextColor(context.getResources().getColor(R.color.white));
        holder.title_status.setTextColor(context.getResources().getColor(R.color.white));
        holder.technician_name.setTextColor(context.getResources().getColor(R.color.primaryOrange));
        holder.work_status.setTextColor(context.getResources().getColor(R.color.primaryOrange));
        // services must hold at least one entry, since get(0) throws on an empty list.
        holder.work_type.setText(workHistoryItem.services.get(0).getTitle());
        holder.technician_name.setText(workHistoryItem.technician_name);
        // If getCapsSentences returns null, the raw status_text is shown; when it succeeds, the
        // method is called twice.
        holder.work_status.setText(StaticMethods.getCapsSentences(workHistoryItem.status_text) != null ? StaticMethods.getCapsSentences(workHistoryItem.status_text) : workHistoryItem.status_text);
        // ButtonListner captures this bind's item, so later binds that overwrite workHistoryItem
        // do not change what this row reports.
        holder.parent_contanier.setOnClickListener(new ButtonListner(workHistoryItem));
    }

    @Override
    public int getItemCount() {
        return mItemsList.size();
    }

    private class ButtonListner implements View.OnClickListener {
        WorkHistory workHistory;

        ButtonListner(WorkHistory workHistory) {
            this.workHistory = workHistory;
        }

        @Override
        public void onClick(View view) {
            // listner is called without a null check, so the adapter needs a non-null one.
            listner.onItemClick(workHistory);
        }
    }
}
