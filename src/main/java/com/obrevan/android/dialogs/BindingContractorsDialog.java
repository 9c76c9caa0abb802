/*
 * Shows a non-cancelable dialog listing invited contractors, lets the user toggle a check on each,
 * and reports the contractor IDs of the checked ones. getInstance hands in the list and a result
 * callback. initView wires an adapter whose row clicks flip is_checked in that same list, then
 * fills the headline and message. Save gathers the checked IDs through a Guava filter, sends them
 * to the callback and dismisses; close only dismisses. onResume sizes the window relative to the
 * screen.
 */
package com.obrevan.android.dialogs;

import android.graphics.Point;
import android.text.Spannable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.BindingContractorsAdapter;
import com.obrevan.android.baseclasses.BaseDialogFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.UnreadNotification;
import com.obrevan.android.utils.StaticMethods;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class BindingContractorsDialog extends BaseDialogFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.btn_close)
    ImageView btn_close;
    @BindView(R.id.txt_headline)
    TextView txt_headline;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.content)
    TextView content;

    BindingContractorsAdapter adapter;
    ArrayList<UnreadNotification.InvitedUsers> users = new ArrayList<>();
    AnyObjectReturnCallBack callBack;

    /**
     * The list is stored by reference, not copied, so check toggles made here change the caller's
     * InvitedUsers objects too.
     */
    public static BindingContractorsDialog getInstance(ArrayList<UnreadNotification.InvitedUsers> users, AnyObjectReturnCallBack callBack) {
        BindingContractorsDialog dialog = new BindingContractorsDialog();
        dialog.users = users;
        dialog.callBack = callBack;
        return dialog;
    }

    @Override
    public int getLayoutID() {
        return R.layout.binding_contractors_dialog;
    }

    @Override
    public void initView(View view) {
        // With cancel disabled, back presses and outside taps do nothing, so only the close and
        // save buttons end the dialog.
        setCancelable(false);
        StaticMethods.initVerticalRecycler(getActivity(), true, list);
        adapter = new BindingContractorsAdapter(getActivity(), users, new AnyObjectReturnCallBack() {
            @Override
            public void onItemClick(Object returnedModel) {
                // The adapter returns the clicked row's position as a boxed Integer, and the whole
                // list is redrawn after the flag flips.
                int pos = (int) returnedModel;
                users.get(pos).is_checked = !users.get(pos).is_checked;
                adapter.notifyDataSetChanged();
            }
        });
        list.setAdapter(adapter);
        txt_headline.setText("Preferred Contractor List");
        setContentMessage();
    }

    /**
     * The company name starts as the last user's and is replaced by the first user flagged
     * is_last_service, in list order. With users A, B, C and only B flagged, the message names B;
     * with none flagged it names C. The list must not be empty, since get(size - 1) would throw.
     */
    private void setContentMessage() {
        Collection lastServiceUsers = Collections2.filter(users, getLastCheckedItems());
        String companyName = users.get(users.size() - 1).company_name;
        if (lastServiceUsers.size() > 0) {
            UnreadNotification.InvitedUsers user = (UnreadNotification.InvitedUsers) lastServiceUsers.iterator().next();
            companyName = user.company_name;
        }
        String message = "Thanks for doing business with " + companyName + "! To make them a preferred contractor, check the box next to their name below. " +
                "You can also remove a contractor at this time by deselecting them. Save your selections when complete.";
        // The name and the primaryOrange color go to StaticMethods.boldWithColor, and the
        // resulting Spannable becomes the content text.
        Spannable sb = StaticMethods.boldWithColor(message, companyName, getResources().getColor(R.color.primaryOrange));
        content.setText(sb);
    }

    @Override
    public void initData(Object o) {

    }

    @OnClick({R.id.btn_close, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                getCheckUsers();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    private void getCheckUsers() {
        //this is select users list
        Collection filterCollection = Collections2.filter(users, getCheckedItems());
        // Collections2.filter gives a live view that keeps the original order, so IDs come out in
        // list order. With nothing checked, the callback gets an empty array.
        Integer[] checkedIds = new Integer[filterCollection.size()];
        int index = 0;
        for (Iterator iter = filterCollection.iterator(); iter.hasNext(); ) {
            UnreadNotification.InvitedUsers user = (UnreadNotification.InvitedUsers) iter.next();
            Integer id = user.contractor_id;
            checkedIds[index] = id;
            index++;
        }
        // The callback receives an Integer[] rather than a list, and the dialog closes right
        // after.
        callBack.onItemClick(checkedIds);
        dismiss();
    }

    /**
     * Matches users whose is_last_service flag is set; used only to pick the company name for the
     * message.
     */
    Predicate<UnreadNotification.InvitedUsers> getLastCheckedItems() {
        return new Predicate<UnreadNotification.InvitedUsers>() {
            @Override
            public boolean apply(@NullableDecl UnreadNotification.InvitedUsers user) {
                return user.is_last_service;
            }
        };
    }

    /**
     * Matches rows whose check flag is set, which are the selections that save reports.
     */
    Predicate<UnreadNotification.InvitedUsers> getCheckedItems() {
        return new Predicate<UnreadNotification.InvitedUsers>() {
            @Override
            public boolean apply(@NullableDecl UnreadNotification.InvitedUsers user) {
                return user.is_checked;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Point size = new Point();
        // Store dimensions of the screen in `size`
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Size the dialog to 85% of the screen width and 65% of its height
        int width = size.x;
        int height = size.y;
        // For a 1080 x 1920 display this gives a 918 x 1248 window, with the int casts dropping
        // any fraction.
        window.setLayout((int) (width * 0.85), (int) (height * 0.65));
        window.setGravity(17);
    }
}
