/*
 * Caches the views of one chat message row so a RecyclerView adapter can fill them on each bind
 * without repeating findViewById. The row carries two parallel sides, a sender side and a user
 * side, each with its own layout, avatar and name view, plus one shared content text and time.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView contentMessage, txtTime, senderName, userName;

    public LinearLayout layoutSender, layoutUser;
    public CircleImageView imgSender, imgUser;
    public MessageViewHolder(View itemView) {
        super(itemView);
        contentMessage = itemView.findViewById(R.id.content_message);
        txtTime = itemView.findViewById(R.id.time);
        layoutSender = itemView.findViewById(R.id.layout_sender);
        layoutUser = itemView.findViewById(R.id.layout_user);
        imgSender = itemView.findViewById(R.id.img_sender);
        imgUser= itemView.findViewById(R.id.img_user);
        senderName = itemView.findViewById(R.id.sender_name);
        userName = itemView.findViewById(R.id.user_name);
    }

}
