/*
 * Shows a list of job actions as buttons in a RecyclerView and reports the tapped button's title
 * to a JobActionListner. Each row inflates job_action_item. Binding alternates orange and blue
 * backgrounds by row parity, and it dims and disables any action whose shourButtonVisible flag is
 * false. The adapter keeps a reference to the caller's list and reads from it on every bind.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.JobActionListner;
import com.obrevan.android.models.JobAction;
import com.obrevan.android.viewholders.JobActionViewHolder;

import java.util.ArrayList;

public class JobActionsAdapter extends RecyclerView.Adapter<JobActionViewHolder> {
    Context context;
    ArrayList<JobAction> mItemsList;
    JobActionListner doActionJobListner;
    /**
     * This is overwritten on every bind, so it only holds the most recently bound item, not the
     * one a later click refers to.
     */
    JobAction data;
    public JobActionsAdapter(Context context, ArrayList<JobAction> jobActionsList, JobActionListner doActionJobListner) {
        this.context=context;
        this.mItemsList=jobActionsList;
        this.doActionJobListner=doActionJobListner;
    }
    @Override
    public JobActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.job_action_item, parent, false);
        JobActionViewHolder jobActionViewHolder = new JobActionViewHolder(root);
        return jobActionViewHolder;
    }

    @Override
    public void onBindViewHolder(JobActionViewHolder holder, int position) {
        data = mItemsList.get(position);
        // Even positions get orange_btn and odd ones get blue_btn. For example, position 3 gives
        // 3%2=1, so it is blue. Hidden actions keep their color but are drawn at alpha 100 of 255
        // and cannot be clicked.
        if (!data.shourButtonVisible) {
            holder.txt_actions.setBackground(context.getResources().getDrawable(position%2
                    !=0 ? R.drawable.blue_btn : R.drawable.orange_btn ));
            holder.txt_actions.getBackground().setAlpha(100);
            holder.txt_actions.setEnabled(false);
        } else {
            holder.txt_actions.setBackground(context.getResources().getDrawable(position%2
                    !=0 ? R.drawable.blue_btn : R.drawable.orange_btn ));
            holder.txt_actions.setEnabled(true);
        }
        holder.txt_actions.setText(data.buttonTitle);
        holder.txt_actions.setOnClickListener(v->{
            // The title is read through the position captured at bind time rather than through the
            // shared data field, which later binds overwrite.
            doActionJobListner.DoActionJob(mItemsList.get(position).buttonTitle);
        });
    }
    @Override
    public int getItemCount() {
        return mItemsList.size();
    }
}
