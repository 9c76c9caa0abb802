/*
 * Binds chat messages from a Firestore query, so list updates come from FirestoreRecyclerAdapter
 * rather than a local list. Each message is compared with the signed-in user's id. Messages from
 * that user are aligned to the right with the right-hand bubble, and all others are aligned to the
 * left. Both profile pictures are loaded from the message's inbox, and the timestamp is formatted
 * for chat display.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.obrevan.android.R;
import com.obrevan.android.models.Message;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.utils.DateTimeHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.MessageViewHolder;

/**
 * Item changes are driven by the FirestoreRecyclerOptions passed in. Starting and stopping the
 * listening is left to the caller.
 */
public class ChatAdapter extends FirestoreRecyclerAdapter<Message, MessageViewHolder> {
    Context context;
    Message item;
    /**
     * Supplies the signed-in user's id. Each bind uses it to decide which side a message belongs
     * on.
     */
    RootUser user;

    public ChatAdapter(Context context, @NonNull FirestoreRecyclerOptions<Message> options, RootUser rootUser) {
        super(options);
        this.context = context;
        user = rootUser;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_chat, parent, false);
        MessageViewHolder viewHolder = new MessageViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position, Message model) {
        // The user_id string is parsed to an int on every bind, and a value that is not numeric
        // makes Integer.parseInt throw. For example, a sender of 42 matches a user_id of "42", so
        // that message is drawn on the right.
        if (model.getSender() == Integer.parseInt(user.getUser().user_id)) {
            setParams(holder, View.GONE, View.VISIBLE, Gravity.RIGHT, Gravity.END);
            holder.contentMessage.setBackgroundResource(R.drawable.chat_bubble_right);
        } else {
            setParams(holder, View.VISIBLE, View.GONE, Gravity.LEFT, Gravity.START);
            holder.contentMessage.setBackgroundResource(R.drawable.chat_bubble_left);
        }
        // Both images are set on every bind, whichever way the message is aligned. Only one of
        // their containers is visible, depending on setParams.
        StaticMethods.SetImageFile(context, model.getInbox().consumer.profile_picture, holder.imgUser);
        StaticMethods.SetImageFile(context, model.getInbox().technician.profile_picture, holder.imgSender);
        holder.contentMessage.setText(model.getMessage());
        holder.txtTime.setText(DateTimeHelper.getChatDateTime(model.getTimestamp()));

    }

    /**
     * The first visibility applies to the sender layout and the second to the user layout. The
     * horizontal gravity goes onto both the message and the time label's LayoutParams, and it is
     * combined with vertical centring and the end/start gravity for the text inside them.
     */
    private void setParams(MessageViewHolder holder, int gone, int visible, int grav, int end) {
        holder.layoutSender.setVisibility(gone);
        holder.layoutUser.setVisibility(visible);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.contentMessage.getLayoutParams();
        params.gravity = grav;
        // OR-ing the flags keeps both the horizontal alignment and Gravity.CENTER_VERTICAL. For a
        // message from another user this gives LEFT | CENTER_VERTICAL | START.
        holder.contentMessage.setGravity((grav | Gravity.CENTER_VERTICAL | end));

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.txtTime.getLayoutParams();
        params2.gravity = grav;
        holder.txtTime.setGravity((grav | Gravity.CENTER_VERTICAL | end));
    }

    /**
     * Builds fresh LinearLayout params that fill the parent in both directions and lean left.
     * Nothing in this adapter applies them.
     */
    public ViewGroup.LayoutParams setLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.LEFT;
        return params;
    }
}
