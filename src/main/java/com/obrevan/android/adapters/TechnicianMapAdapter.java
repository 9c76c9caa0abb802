/*
 * Shows technicians as cards sized to a fraction of a given width, each with photo, name, company,
 * rating, rounded ETA and an availability state that also tints the card. Taps go to a
 * TechnicianMapCallback: the arrow button passes the card's collapsible section, while the profile
 * button and the photo both pass the bound User. A shared buttonState flag, set through setState,
 * picks the arrow icon at bind time. The first card shows the recommended label.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.TechnicianMapCallback;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.StaticMethods;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class TechnicianMapAdapter extends RecyclerView.Adapter<TechnicianMapAdapter.MyViewHolder> {

    private ArrayList<User> dataSet;
    Context context;
    TechnicianMapCallback callback;
    boolean buttonState;
    int width;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView img;
        public ImageView onjobImg, hideViewBtn;
        TextView name, service, eta, onjob, recommended;
        MaterialRatingBar rating;
        LinearLayout hideView;
        Button viewProfileBtn;
        LinearLayout cardLayout;
        RelativeLayout layout;


        public MyViewHolder(View itemView) {
            super(itemView);

            this.name = (TextView) itemView.findViewById(R.id.name);
            this.onjob = (TextView) itemView.findViewById(R.id.onjob);
            this.recommended = (TextView) itemView.findViewById(R.id.recommended);
            this.service = (TextView) itemView.findViewById(R.id.service);
            this.eta = (TextView) itemView.findViewById(R.id.eta);
            this.rating = (MaterialRatingBar) itemView.findViewById(R.id.rating);
            this.hideView = (LinearLayout) itemView.findViewById(R.id.hideView);
            this.viewProfileBtn = (Button) itemView.findViewById(R.id.viewProfileBtn);
            this.img = (CircleImageView) itemView.findViewById(R.id.img);
            this.onjobImg = (ImageView) itemView.findViewById(R.id.onjobImg);
            this.hideViewBtn = (ImageView) itemView.findViewById(R.id.hideViewBtn);
            this.cardLayout = (LinearLayout) itemView.findViewById(R.id.cardLayout);
            this.layout = (RelativeLayout) itemView.findViewById(R.id.layout);

        }
    }

    public TechnicianMapAdapter(Context context, int width, ArrayList<User> data, TechnicianMapCallback callback) {
        this.dataSet = data;
        this.context = context;
        this.callback = callback;
        this.width = width;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.technician_map_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {
        User model = dataSet.get(listPosition);
        // Each card's width is the given width divided by 1.2 and cast to int, so a width of 1080
        // gives 900, with wrap-content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (width / 1.2), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: ten on the left, top and right, and none at the bottom.
        params.setMargins(10, 10, 10, 0);
        holder.layout.setLayoutParams(params);

        StaticMethods.SetImageFile(context, model.profile_picture, holder.img);
        holder.name.setText(model.full_name);
        holder.name.setSelected(true);
        holder.service.setText(model.company);
        holder.rating.setRating(StaticMethods.getRatingValue(model.rating));
        // Uses the same rounding as the list: distance 7.26 becomes 72.6, rounds to 73 and gives
        // "ETA: 7.3 mins".
        holder.eta.setText("ETA: " + Math.round(model.distance * 10.0) / 10.0 + " mins");

        // Busy technicians get the "On Job" text, a tick that is hidden but still keeps its space,
        // and a grey tint over the card background. Free ones show the green tick, "Available" and
        // a blue tint.
        if (model.is_busy) {
            holder.onjobImg.setVisibility(View.INVISIBLE);
            holder.onjob.setText("On Job");
            holder.cardLayout.getBackground().setColorFilter(context.getResources().getColor(R.color.grey), PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.onjobImg.setVisibility(View.VISIBLE);
            holder.onjobImg.setImageResource(R.drawable.green_tick);
            holder.onjob.setText("Available");

            holder.cardLayout.getBackground().setColorFilter(context.getResources().getColor(R.color.primaryBlue), PorterDuff.Mode.SRC_ATOP);
        }

        // The arrow reflects buttonState as it was when this row was bound: up when true, down
        // when false.
        if (buttonState)
            holder.hideViewBtn.setBackgroundResource(R.drawable.arrow_up);
        else
            holder.hideViewBtn.setBackgroundResource(R.drawable.arrow_down);


        holder.hideViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets this card's collapsible section itself, so the callback
                // decides whether to show or hide it.
                callback.onHideViewClick(holder.hideView);
            }
        });


        holder.viewProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onViewBtnClick(model);
            }
        });


        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onViewBtnClick(model);
            }
        });

        // Every bind resets the section to visible, so a section hidden through the callback
        // reappears when the row is bound again.
        holder.hideView.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the label's space, so cards keep the same layout
        // whether or not they are first.
        if (listPosition == 0)
            holder.recommended.setVisibility(View.VISIBLE);
        else
            holder.recommended.setVisibility(View.INVISIBLE);
    }


    /**
     * Only stores the flag, so rows already on screen change their arrow the next time they are
     * bound.
     */
    public void setState(boolean visibility) {

        this.buttonState = visibility;

    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

}
