/*
 * Binds one ChatInbox entry to a row of the chat list, showing the technician's name and picture,
 * the message text and the message date. Tapping the row opens a ChatFragment for that entry, but
 * only while the chat list fragment is the one showing in the main frame.
 */
package com.obrevan.android.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.fragments.ChatingListFragment;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.utils.StaticMethods;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatViewHolder extends EfficientViewHolder<ChatInbox> {

    public ChatViewHolder(View v) {
        super(v);
    }

    @Override
    protected void updateView(Context context,ChatInbox item){
        LinearLayout btn_row=(LinearLayout) findViewByIdEfficient(R.id.btn_row_item);
        CircleImageView imageView=(CircleImageView)findViewByIdEfficient(R.id.user_image);
        TextView user_name=(TextView)findViewByIdEfficient(R.id.user_name);
        TextView txt_time=(TextView)findViewByIdEfficient(R.id.txt_time);
        TextView txt_details=(TextView)findViewByIdEfficient(R.id.txt_details);
        user_name.setText(item.technician.full_name);
        txt_details.setText(item.message);
        // message_time is passed as milliseconds and formatted with the pattern MM/dd/yyyy, so the
        // row shows only the day, never the clock time.
        txt_time.setText(StaticMethods.getFormattedDateFromMilliseconds(item.message_time,"MM/dd/yyyy"));
        StaticMethods.SetImageFile(context,item.technician.profile_picture,imageView);
        // The listener is set again on every bind, so a recycled row always opens the item it
        // currently shows.
        btn_row.setOnClickListener(v->{
            // The context is cast to MainActivity, so this row must be inflated with that activity
            // as its context; any other context throws ClassCastException on tap.
            Fragment currentFragment = ((MainActivity) context).getSupportFragmentManager().findFragmentById(R.id.frame_main);
            // The list fragment becomes the new ChatFragment's callback, and the chat is pushed
            // onto the back stack so Back returns to the list.
            if (currentFragment != null && currentFragment instanceof ChatingListFragment) {
                ((FragmentHandlingActivity)context).replaceFragmentWithBackstack(ChatFragment.newInstance(item).setFragmentCallback((ChatingListFragment) currentFragment));
            }
        });
    }
}
