/*
 * Lists notifications with message, preformatted time and sender image, and turns a tap on the
 * message area into a NotificationItemListener.onItemClick call with an id, a category string and
 * the notification. A type containing "ORDER", or equal to admin_push_notification, reports the
 * order id as "ORDER". A type containing "BOOKING" reports the booking id, and one containing
 * "APPOINTMENT_CREATED" reports the appointment's video field as "APPOINTMENT". A tap does nothing
 * when the payload fields a branch needs are missing.
 */
package com.obrevan.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.NotificationItemListener;
import com.obrevan.android.models.notificationModels.NotificationData;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.NotificationViewHolder;

import java.util.ArrayList;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    Context context;
    ArrayList<NotificationData> mList;
    NotificationItemListener fragmentItemCallInterface;
    /**
     * This holds only the last item bound; the click handler reads the list again instead.
     */
    NotificationData notification;

    public NotificationsAdapter(Context context, ArrayList<NotificationData> orderList, NotificationItemListener notificationItemListener) {
        this.context=context;
        this.mList=orderList;
        this.fragmentItemCallInterface=notificationItemListener;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false);
        NotificationViewHolder notificationViewHolder = new NotificationViewHolder(root);

        return notificationViewHolder;
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void onBindViewHolder(NotificationViewHolder notificationViewHolder, int position) {

        notification = mList.get(position);
        notificationViewHolder.message.setText(notification.message);
        notificationViewHolder.txt_time.setText(notification.date_time_formatted);
        StaticMethods.SetImageFile(context, notification.sender_profile_image, notificationViewHolder.image);

        // The item is looked up when tapped via getAdapterPosition, so it is the one currently in
        // this row, not the one present at bind time.
        notificationViewHolder.contentMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Toast appears only when the list holds a null entry at the tapped position.
                if (mList.get(notificationViewHolder.getAdapterPosition()) != null) {

                    NotificationData notificationData = mList.get(notificationViewHolder.getAdapterPosition());
                    if (notificationData !=null) {

                        // The order of checks matters. A type containing both "ORDER" and
                        // "BOOKING" is handled as an order, and an order whose payload is
                        // incomplete does not fall through to the booking branch.
                        if (notificationData.type.contains("ORDER") || notificationData.type.equalsIgnoreCase("admin_push_notification")) {

                            // Each payload level is checked before the order id is read, and any
                            // missing level makes the tap do nothing.
                            if (notificationData.payload != null && notificationData.payload.data != null && notificationData.payload.data.order !=  null) {
                                fragmentItemCallInterface.onItemClick(mList.get(notificationViewHolder.getAdapterPosition()).payload.data.order.id,
                                        "ORDER",mList.get(notificationViewHolder.getAdapterPosition()));
                            }

                        } else if (notificationData.type.contains("BOOKING")) {

                            // Unlike the order branch, this one also requires the booking id
                            // itself to be non-null.
                            if (notificationData.payload != null && notificationData.payload.data != null && notificationData.payload.data.booking !=  null && notificationData.payload.data.booking.id !=  null) {
                                fragmentItemCallInterface.onItemClick(mList.get(notificationViewHolder.getAdapterPosition()).payload.data.booking.id,
                                        "BOOKING",mList.get(notificationViewHolder.getAdapterPosition()));
                            }
                        }else if (notificationData.type.contains("APPOINTMENT_CREATED")) {
                            // The value passed in the id slot is the appointment's video field.
                            if (notificationData.payload != null && notificationData.payload.data != null && notificationData.payload.data.appointment !=  null && notificationData.payload.data.appointment.video !=  null) {
                                fragmentItemCallInterface.onItemClick(mList.get(notificationViewHolder.getAdapterPosition()).payload.data.appointment.video,"APPOINTMENT",mList.get(notificationViewHolder.getAdapterPosition()));
                            }
                        }
                    }
                }else {

                    Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
