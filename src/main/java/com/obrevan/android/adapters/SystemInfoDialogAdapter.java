/*
 * Renders TrueLowerCost systems as pages from system_item_page. Each page shows tonnage, seer,
 * system, monthly and net payments, savings, true cost, installation amount, titles, an image and
 * up to three label lines. Every tap goes to one callback, whose boolean tells the payloads apart.
 * False comes with a string: the explainer video from the watch button, or detail from the
 * underlined energy-savings text. True comes with the whole TrueLowerCost from the submit button,
 * which only non-custom items show.
 */
package com.obrevan.android.adapters;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.ObjectReturnCallback;
import com.obrevan.android.models.TrueLowerCost;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.SystemInfoDialogViewHolder;

import java.util.ArrayList;

public class SystemInfoDialogAdapter extends RecyclerView.Adapter<SystemInfoDialogViewHolder> {

    int[] colors = {android.R.color.black, android.R.color.holo_red_light, android.R.color.holo_blue_dark, android.R.color.holo_purple};
    /**
     * Filled by addAll in the constructor, so later changes to the caller's list do not reach the
     * adapter; a null argument would throw there.
     */
    ArrayList<TrueLowerCost> trueLowerCostArrayList = new ArrayList<>();
    int selectedPosition = 0;
    ObjectReturnCallback callback;

    public SystemInfoDialogAdapter(int selectedPosition, ArrayList<TrueLowerCost> trueLowerCostArrayList, ObjectReturnCallback callback) {
        this.selectedPosition = selectedPosition;
        this.trueLowerCostArrayList.addAll(trueLowerCostArrayList);
        this.callback = callback;
    }

    @NonNull
    @Override
    public SystemInfoDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_item_page, parent, false);
        return new SystemInfoDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SystemInfoDialogViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // explainer_video must be non-null; an empty string hides the watch button.
        if (!trueLowerCostArrayList.get(position).explainer_video.isEmpty()) {
            holder.watch_video.setVisibility(View.VISIBLE);
            // This listener uses the position passed to this bind, whereas the submit button reads
            // the holder's position at click time.
            holder.watch_video.setOnClickListener(view -> callback.onItemClick(trueLowerCostArrayList.get(position).explainer_video, false));
        } else {
            holder.watch_video.setVisibility(View.GONE);
        }

        // Fills up to three description lines from labels; null or missing entries leave the
        // line empty.
        holder.txt_dec1.setText("");
        holder.txt_dec2.setText("");
        holder.txt_dec3.setText("");
        // Clearing all three lines first keeps a recycled holder from showing the previous row's
        // labels: a row with labels ["A", null] bound after a three-label row shows only "A".
        if (trueLowerCostArrayList.get(position).labels != null && trueLowerCostArrayList.get(position).labels.size() > 0) {
            if (trueLowerCostArrayList.get(position).labels.get(0) != null) {
                holder.txt_dec1.setText(trueLowerCostArrayList.get(position).labels.get(0));
            }
            if (trueLowerCostArrayList.get(position).labels.size() > 1) {
                if (trueLowerCostArrayList.get(position).labels.get(1) != null) {
                    holder.txt_dec2.setText(trueLowerCostArrayList.get(position).labels.get(1));
                }
            }
            if (trueLowerCostArrayList.get(position).labels.size() > 2) {
                if (trueLowerCostArrayList.get(position).labels.get(2) != null) {
                    holder.txt_dec3.setText(trueLowerCostArrayList.get(position).labels.get(2));
                }
            }

        }

        // String.valueOf turns the tonnage and seer values into text before display.
        holder.txt_tonnage.setText(String.valueOf(trueLowerCostArrayList.get(position).tonnage));
        holder.txt_seer.setText(String.valueOf(trueLowerCostArrayList.get(position).seer));
        holder.txt_system.setText(trueLowerCostArrayList.get(position).system);
        holder.txt_monthly.setText(trueLowerCostArrayList.get(position).monthly);
        holder.txt_net_payment.setText(trueLowerCostArrayList.get(position).net_monthly);
        // The value is wrapped in <u> so Html.fromHtml shows it underlined, marking it as
        // tappable.
        holder.txt_energy_savings.setText(Html.fromHtml("<u>" + trueLowerCostArrayList.get(position).energy_savings + "</u>"));
        holder.txt_energy_savings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(trueLowerCostArrayList.get(position).detail, false);
            }
        });
        holder.txt_repair_savings.setText(trueLowerCostArrayList.get(position).repair_savings);
        holder.txt_tcos.setText(trueLowerCostArrayList.get(position).true_cost);
        holder.txt_installation.setText(trueLowerCostArrayList.get(position).installation_amount);
        holder.txt_head1.setText(trueLowerCostArrayList.get(position).title);
        holder.txt_head2.setText(trueLowerCostArrayList.get(position).sub_title);
        // The image is loaded through StaticMethods.setImageView using the holder's own context.
        StaticMethods.setImageView(holder.context, false, trueLowerCostArrayList.get(position).system_image, holder.system_img, false);

        if (!trueLowerCostArrayList.get(position).is_custom) {
            holder.btn_submit.setVisibility(View.VISIBLE);
            holder.btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAbsoluteAdapterPosition reads the row's position when tapped, so the item
                    // sent is the one shown there now.
                    callback.onItemClick(trueLowerCostArrayList.get(holder.getAbsoluteAdapterPosition()), true);
                }
            });
        } else {
            holder.btn_submit.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return trueLowerCostArrayList.size();
    }
}
