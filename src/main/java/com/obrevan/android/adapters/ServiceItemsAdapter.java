/*
 * Shows service choices as RecyclerView rows, each with a checkbox, and allows at most one
 * selection, tracked by selectedPosition (-1 for none). Tapping a checkbox, or tapping the row,
 * which forwards to its checkbox, updates selectedPosition and reports to the
 * ServicesFragmentCallback. It then rebinds all rows so only the selected row stays checked.
 * Callers can also set or read the selection and swap the list, and either change triggers a full
 * rebind.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.ServicesFragmentCallback;
import com.obrevan.android.models.ServicesResponse;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.ServiceItemsViewHolder;

import java.util.ArrayList;

public class ServiceItemsAdapter extends RecyclerView.Adapter<ServiceItemsViewHolder> {
    private ArrayList<ServicesResponse> mServiceList;
    Context context;
    ServicesFragmentCallback callback;
    /**
     * -1 means nothing is selected; any other value is the list index of the checked row.
     */
    private int selectedPosition = -1;

    public ServiceItemsAdapter(Context context, ArrayList<ServicesResponse> serviceList, ServicesFragmentCallback servicesFragmentCallback) {
        this.context = context;
        this.mServiceList = serviceList;
        this.callback = servicesFragmentCallback;
    }


    /**
     * Does not call the callback; it only rebinds so the checkboxes match the new position.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * A null list is allowed, and getItemCount then reports zero rows.
     */
    public void setServiceslist(ArrayList<ServicesResponse> serviceList) {
        mServiceList = serviceList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServiceItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.services_item, parent, false);
        ServiceItemsViewHolder viewHolder = new ServiceItemsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceItemsViewHolder viewHolder, int position) {
        ServicesResponse tempService = mServiceList.get(position);
        // A null entry leaves the row bound as it was.
        if (tempService != null && viewHolder != null) {
            viewHolder.item_name.setText(tempService.title);
            StaticMethods.SetDashboardImageFile(context, tempService.icon, viewHolder.item_imageview);
            viewHolder.checkbox.setTag(position);
            // The checked state is set on every bind because a recycled checkbox keeps its last
            // state.
            if (position == selectedPosition) {
                viewHolder.checkbox.setChecked(true);
            } else {
                viewHolder.checkbox.setChecked(false);
            }
            // The listener keeps this bind's position and is replaced each time the row is
            // rebound.
            viewHolder.checkbox.setOnClickListener(onStateChangedListner(viewHolder.checkbox, position, tempService));
            viewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // performClick toggles the checkbox and then runs its listener, so a row tap
                    // behaves exactly like a checkbox tap.
                    viewHolder.checkbox.performClick();
                }
            });
        }

    }


    /**
     * Click listener on checkbox
     *
     * @param checkbox the checkbox of the row
     * @param position the row position
     * @return the listener that updates the selection
     */
    private View.OnClickListener onStateChangedListner(CheckBox checkbox, int position, ServicesResponse dashboardResponse) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when this runs, so isChecked is its new state.
                // Checked selects this row; unchecked clears the selection and calls
                // onCancel(true).
                if (checkbox.isChecked()) {
                    selectedPosition = position;
                    callback.checkboxReference(checkbox);
                } else {
                    selectedPosition = -1;
                    callback.checkboxReference(checkbox);
                    callback.onCancel(true);
                }
                // Rebinding all rows unchecks whichever row was selected before.
                notifyDataSetChanged();
                // onItemClick fires only when a row stays selected, and it comes after
                // checkboxReference.
                if (selectedPosition >= 0) {
                    callback.onItemClick(selectedPosition);
                }

            }
        };
    }

    @Override
    public int getItemCount() {
        if (mServiceList != null)
            return mServiceList.size();
        else return 0;
    }
}
