/*
 * Caches the seventeen child views of one RecyclerView row, plus that row's Context, as public
 * fields. The constructor looks each one up once, so an adapter's bind step can fill the text,
 * image and button directly instead of searching the view tree every time the row is shown again.
 */
package com.obrevan.android.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class SystemInfoDialogViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from itemView, so binding code can reach resources or start screens with the same
     * Context the row was inflated with, without a separate reference.
     */
    public Context context;
    public TextView txt_tonnage;
    public TextView txt_seer;
    public TextView txt_system;
    public TextView txt_dec1;
    public TextView txt_dec2;
    public TextView txt_dec3;
    public TextView txt_monthly;
    public TextView txt_net_payment;
    public TextView txt_energy_savings;
    public TextView txt_repair_savings;
    public TextView txt_installation;
    public TextView txt_tcos;
    public ImageView system_img;
    public Button btn_submit;
    /**
     * This is a LinearLayout, not a Button, so a click listener for it goes on the whole
     * container.
     */
    public LinearLayout watch_video;
    public TextView txt_head1;
    public TextView txt_head2;

    public SystemInfoDialogViewHolder(View itemView) {
        // RecyclerView keeps itemView through this call, and it must run before any field lookups.
        super(itemView);
        context = itemView.getContext();
        // Each lookup searches only inside itemView; an id missing from the inflated layout leaves
        // its field null, and using that field later throws a NullPointerException.
        txt_tonnage = itemView.findViewById(R.id.txt_tonnage);
        txt_seer = itemView.findViewById(R.id.txt_seer);
        txt_system = itemView.findViewById(R.id.txt_system);
        txt_dec1 = itemView.findViewById(R.id.txt_dec1);
        txt_dec2 = itemView.findViewById(R.id.txt_dec2);
        txt_dec3 = itemView.findViewById(R.id.txt_dec3);
        txt_monthly = itemView.findViewById(R.id.txt_monthly);
        txt_net_payment = itemView.findViewById(R.id.txt_net_payment);
        txt_energy_savings = itemView.findViewById(R.id.txt_energy_savings);
        txt_repair_savings = itemView.findViewById(R.id.txt_repair_savings);
        txt_installation = itemView.findViewById(R.id.txt_installation);
        txt_tcos = itemView.findViewById(R.id.txt_tcos);
        system_img = itemView.findViewById(R.id.system_img);
        btn_submit = itemView.findViewById(R.id.btn_submit);
        watch_video = itemView.findViewById(R.id.watch_video);
        txt_head1 = itemView.findViewById(R.id.txt_head1);
        txt_head2 = itemView.findViewById(R.id.txt_head2);
    }
}
