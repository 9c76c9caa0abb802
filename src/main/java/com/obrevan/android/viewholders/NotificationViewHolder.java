/*
 * Holds the views of one notification row, looked up once when the holder is created: an avatar
 * image, the message text and its time.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationViewHolder extends RecyclerView.ViewHolder {
    public TextView  message, txt_time;

    /**
     * Despite its name this is the LinearLayout with id btn_notification, not a text view; the
     * message text is in message.
     */
    public LinearLayout contentMessage;
    public CircleImageView image;
    public NotificationViewHolder(View itemView) {
        super(itemView);
        contentMessage = itemView.findViewById(R.id.btn_notification);
        image = itemView.findViewById(R.id.img_notification);
        message = itemView.findViewById(R.id.txt_notification);
        txt_time = itemView.findViewById(R.id.txt_time);
    }

}
