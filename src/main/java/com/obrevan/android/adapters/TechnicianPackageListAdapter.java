/*
 * Lists work packages with price, title and a description cut to 72 characters. Tapping a row asks
 * the current TechnicianPricesProfileFragment to show a popup for that package. The number of rows
 * shown is held in a separate count field that setCount can change.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.fragments.TechnicianPricesProfileFragment;
import com.obrevan.android.models.TechPackageItem;
import com.obrevan.android.viewholders.TechnicianPackageViewHolder;

import java.util.ArrayList;

public class TechnicianPackageListAdapter extends RecyclerView.Adapter<TechnicianPackageViewHolder> {

    Context context;
    private int selectedPosition = -1;
    private LayoutInflater mLayoutInflater;
    private ArrayList<TechPackageItem> mItemsList;
    TechnicianPricesProfileFragment technicianProfileFragment = null;

    int count = 0;

    /**
     * The context must be a MainActivity. The fragment reference is taken only when the current
     * fragment is a TechnicianPricesProfileFragment, and row taps rely on it.
     */
    public TechnicianPackageListAdapter(Context context, ArrayList<TechPackageItem> items) {
        this.context = context;
        mItemsList = items;
        count = mItemsList.size();
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        count = items.size();
        MainActivity mainActivity = (MainActivity) context;
        if (mainActivity.getCurrentFragment() instanceof TechnicianPricesProfileFragment) {
            technicianProfileFragment = (TechnicianPricesProfileFragment) mainActivity.getCurrentFragment();
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public TechnicianPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tech_work_package_list, parent, false);
        TechnicianPackageViewHolder tvh = new TechnicianPackageViewHolder(view);
        return tvh;
    }

    @Override
    public void onBindViewHolder(final TechnicianPackageViewHolder holder, final int position) {
        final TechPackageItem model = mItemsList.get(position);

        if (model != null && holder != null) {
            holder.tech_pkg_cost.setText(model.getPrice());
            holder.tech_pckg_title.setText(model.getTitle());
            String desc = model.getDescription();
            // A description over 72 characters keeps its first 72 plus "...", so a 100-character
            // text is shown as 75 characters.
            if (desc.length() > 72) {
                desc = desc.substring(0, 72) + "...";
            }
            holder.tech_pckg_detail.setText(desc);
        }
        holder.ll_view.setOnClickListener(view -> {
            // The click passes the package bound to this row to the fragment captured in the
            // constructor.
            technicianProfileFragment.showInspectionViewPopup(model);
        });
    }

    /**
     * count must not exceed the list size, because each bound position indexes mItemsList
     * directly.
     */
    public void setCount(int count) {
        this.count = count;
    }


}
