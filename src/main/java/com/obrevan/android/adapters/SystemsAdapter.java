/*
 * Shows TrueLowerCost systems as cards from item_systems. Each card has title plus subtitle,
 * tonnage, seer, system, price, installation and labor text, an image and a popular badge. Custom
 * items also show a remove button and get constraints rebuilt at bind time, with wider end margins
 * when the popular badge is visible. Stock items get back the constraint sets each holder cloned
 * when it was created. Three buttons share one 1000 ms debounce timestamp across all rows, and
 * each sends a different object through one callback: the row position, the item's detail, or the
 * item itself for removal.
 */
package com.obrevan.android.adapters;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.TrueLowerCost;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class SystemsAdapter extends RecyclerView.Adapter<SystemsAdapter.SystemsViewHolder> {
    Activity context;
    ArrayList<TrueLowerCost> items;
    AnyObjectReturnCallBack callback;
    /**
     * Elapsed-realtime of the last accepted tap on any button of any row; a tap anywhere within
     * 1000 ms of it is dropped.
     */
    private long mLastClickTime = 0;

    public SystemsAdapter(Activity context, ArrayList<TrueLowerCost> items, AnyObjectReturnCallBack callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SystemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_systems, parent, false);
        return new SystemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SystemsViewHolder holder, int position) {
        TrueLowerCost item = items.get(position);
        // Joined with no separator, so title "A" and sub_title "B" show as "AB".
        holder.title.setText(item.title + item.sub_title);
        holder.ton.setText(String.valueOf(item.tonnage));
        holder.seer.setText(String.valueOf(item.seer));
        holder.type.setText(item.system);
        holder.price.setText(item.price);
        holder.installation.setText(item.installation_text);
        StaticMethods.setImageView(context, false, items.get(position).system_image, holder.system_img, false);
        holder.labor.setText(item.labor_warranty_text);
        holder.most_popular.setVisibility(
                item.is_popular ? View.VISIBLE : View.GONE
        );
        // The remove button is visible only for custom items; the else branch below hides it again
        // for stock items.
        holder.remove_btn.setVisibility(item.is_custom ? View.VISIBLE : View.GONE);
        holder.price.setText(item.price);

        // Constraints are changed for custom items; stock items get the holder's inflated layout
        // back.
        if (item.is_custom) {
            // Pins remove_btn to the top of constraintLayout6 with a _3sdp margin, and to its end
            // with _60sdp when popular or _10sdp otherwise. The set starts as a clone of
            // parent_id, so other constraints are kept.
            ConstraintSet layoutConstraintSet3 = new ConstraintSet();
            layoutConstraintSet3.clone(holder.parent_id);
            layoutConstraintSet3.connect(
                    R.id.remove_btn,
                    ConstraintSet.TOP,
                    R.id.constraintLayout6,
                    ConstraintSet.TOP,
                    context.getResources().getDimensionPixelSize(R.dimen._3sdp)
            );
            layoutConstraintSet3.connect(
                    R.id.remove_btn,
                    ConstraintSet.END,
                    R.id.constraintLayout6,
                    ConstraintSet.END,
                    item.is_popular ?
                            context.getResources().getDimensionPixelSize(R.dimen._60sdp) :
                            context.getResources().getDimensionPixelSize(R.dimen._10sdp)
            );
            // applyTo changes the recycled view's own layout, which is why stock items must
            // restore the defaults below.
            layoutConstraintSet3.applyTo(holder.parent_id);


            ConstraintSet layoutConstraintSet = new ConstraintSet();
            // Ties the title to the top and start of constraintLayout6 inside title_cnt, with an
            // end margin of _80sdp for popular items and _10sdp otherwise.
            layoutConstraintSet.clone(holder.title_cnt);
            layoutConstraintSet.connect(
                    R.id.title,
                    ConstraintSet.TOP,
                    R.id.constraintLayout6,
                    ConstraintSet.TOP
            );
            layoutConstraintSet.connect(
                    R.id.title,
                    ConstraintSet.END,
                    R.id.constraintLayout6,
                    ConstraintSet.END,
                    item.is_popular ?
                            context.getResources().getDimensionPixelSize(R.dimen._80sdp) :
                            context.getResources().getDimensionPixelSize(R.dimen._10sdp)
            );
            layoutConstraintSet.connect(
                    R.id.title,
                    ConstraintSet.START,
                    R.id.constraintLayout6,
                    ConstraintSet.START
            );
            layoutConstraintSet.applyTo(holder.title_cnt);
        } else {
            // Restoring the sets cloned at holder creation undoes any custom constraints this
            // holder kept from an earlier bind.
            holder.defaultParentSet.applyTo(holder.parent_id);
            holder.defaultTitleSet.applyTo(holder.title_cnt);
            holder.remove_btn.setVisibility(View.GONE);
        }

        holder.net_pricing_btn.setOnClickListener(view -> {
            // elapsedRealtime is monotonic, so clock changes do not affect the check: an accepted
            // tap at 5000 ms blocks one at 5600 ms but not one at 6100 ms.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Sends the position as read at click time, boxed as an Integer.
            callback.onItemClick(holder.getAbsoluteAdapterPosition());
        });
        holder.energy_savings_btn.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Sends the detail of the item captured at this bind.
            callback.onItemClick(item.detail);
        });
        holder.remove_btn.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Sends the item at the position captured at this bind, unlike the net pricing button,
            // which reads the position at click time.
            callback.onItemClick(items.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the card's views and, once per holder, the inflated constraint layouts of parent_id
     * and title_cnt.
     */
    public class SystemsViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parent_id;
        public TextView title;
        public ImageView system_img;
        public ImageView most_popular;
        public TextView ton;
        public TextView seer;
        public TextView type;
        public TextView price;
        public TextView installation;
        public TextView labor;
        public ConstraintLayout constraintLayout6;
        public ConstraintLayout title_cnt;
        public Button energy_savings_btn;
        public Button net_pricing_btn;
        public ImageView remove_btn;
        private final ConstraintSet defaultParentSet = new ConstraintSet();
        private final ConstraintSet defaultTitleSet = new ConstraintSet();

        public SystemsViewHolder(View v) {
            super(v);
            parent_id = v.findViewById(R.id.parent_id);
            title = v.findViewById(R.id.title);
            system_img = v.findViewById(R.id.system_img);
            most_popular = v.findViewById(R.id.most_popular);
            ton = v.findViewById(R.id.ton);
            seer = v.findViewById(R.id.seer);
            type = v.findViewById(R.id.type);
            price = v.findViewById(R.id.price);
            installation = v.findViewById(R.id.installation);
            labor = v.findViewById(R.id.labor);
            energy_savings_btn = v.findViewById(R.id.energy_savings_btn);
            net_pricing_btn = v.findViewById(R.id.net_pricing_btn);
            remove_btn = v.findViewById(R.id.remove_btn);
            constraintLayout6 = v.findViewById(R.id.constraintLayout6);
            title_cnt = v.findViewById(R.id.title_cnt);
            // Cloned in the constructor, before any bind has changed constraints, so these sets
            // hold the layout as inflated and serve as the restore point for stock items.
            defaultParentSet.clone(parent_id);
            defaultTitleSet.clone(title_cnt);
        }
    }
}
