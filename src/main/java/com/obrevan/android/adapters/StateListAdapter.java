/*
 * Lists States by name with a marker that is visible for checked states and invisible otherwise. A
 * tap toggles the marker at once and reports to the listener with the position, the state, null
 * and a pair of flags. The flags are true,false when the state was unchecked and false,true when
 * it was checked. The adapter does not change isChecked, so the listener must update it for the
 * next bind to agree. filterList swaps in a new list and redraws every row.
 */
package com.obrevan.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.StateListManagerListener;
import com.obrevan.android.models.greenSkyModels.States;
import com.obrevan.android.viewholders.StateViewHolder;

import java.util.ArrayList;

public class StateListAdapter extends RecyclerView.Adapter<StateViewHolder> {
    ArrayList<States> states;
    Context context;
    StateListManagerListener stateListManagerListener;
    int index = 0;

    public StateListAdapter(Context context, ArrayList<States> states, StateListManagerListener stateListManagerListener) {
        this.context = context;
        this.states = states;
        this.stateListManagerListener = stateListManagerListener;
    }

    @NonNull
    @Override
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_statelist, parent, false);
        return new StateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.applytext.setText(states.get(position).name);
        if (states.get(position).isChecked) {
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift when the selection changes.
            holder.selected.setVisibility(View.INVISIBLE);
        }
        // The marker is switched here before the listener is told, so the tap shows at once
        // without waiting for a rebind.
        holder.btn_layt.setOnClickListener(view -> {
            // Reads the position at click time, since the position passed to this bind can be
            // stale after filtering or moves.
            if (!states.get(holder.getAdapterPosition()).isChecked) {
                holder.selected.setVisibility(View.VISIBLE);
                stateListManagerListener.StateListObject(holder.getAdapterPosition(), states.get(holder.getAdapterPosition()), null, true, false);
            } else {
                holder.selected.setVisibility(View.INVISIBLE);
                stateListManagerListener.StateListObject(holder.getAdapterPosition(), states.get(holder.getAdapterPosition()), null, false, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    /**
     * The given list becomes the backing list itself, and notifyDataSetChanged rebinds all rows
     * because positions no longer match.
     */
    public void filterList(ArrayList<States> filteredList) {
        states = filteredList;
        notifyDataSetChanged();
    }

}
