/*
 * Shows a full-screen, non-cancelable quote prompt with three buttons: cancel closes it, continue
 * notifies the supplied WorkCompletedInterface and then closes, and call opens the phone dialer.
 * The number dialed depends on the contractor list passed in. With one contractor it dials that
 * contractor's phone. With several it opens a bottom-sheet picker of their company names. With
 * none, or a null list, it dials the support number from AppStore's boot-up data. Each path falls
 * back to a fixed default when the chosen phone is empty, strips every non-digit, and prefixes
 * "+1".
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class NewQuoteDialog extends Dialog {

    /**
     * Set by casting the constructor's Context, so the dialog must be built from a
     * FragmentHandlingActivity or construction throws ClassCastException.
     */
    FragmentHandlingActivity context;
    WorkCompletedInterface workCompletedInterface;
    /**
     * The constructor overwrites this initializer with its argument, so it can be null;
     * onViewClicked checks for null before reading the size.
     */
    ArrayList<User> linkContractors = new ArrayList<>();

    public NewQuoteDialog(Context context, ArrayList<User> linkContractors, WorkCompletedInterface workCompletedInterface) {
        super(context, R.style.FullScreenDialog);
        this.context = (FragmentHandlingActivity) context;
        this.workCompletedInterface = workCompletedInterface;
        this.linkContractors = linkContractors;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.black_opac);

        // Back presses and outside taps do not close the dialog; only cancel or continue dismiss
        // it.
        setCancelable(false);
        setContentView(R.layout.new_quote_dialog);

        // Passes each touch on the dialog window to the activity, and returns false so the dialog
        // still handles the event itself.
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((MainActivity) context).dispatchTouchEvent(event);
                return false;
            }
        });

        // Must follow setContentView, because binding looks up the three button ids in the
        // inflated layout.
        ButterKnife.bind(this);
        setEvents();
    }

    private void setEvents() {
    }

    @OnClick({R.id.btn_cncl, R.id.btn_continue,R.id.btn_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cncl:
                dismiss();
                break;
            case R.id.btn_continue:
                // The callback runs before dismiss, so it sees the dialog still showing.
                workCompletedInterface.onCompleted();
                dismiss();
                break;
            case R.id.btn_call:
                // Used when no usable phone is found; if the branch below leaves it in place,
                // "(555) 555-0100" becomes "tel:+15555550100".
                String phone="(555) 555-0100";
                // The dialer opens with the default number even when the single entry is null or
                // has an empty phone.
                if (linkContractors!=null && linkContractors.size()==1){
                    User u=linkContractors.get(0);
                    if (u!=null && !StaticMethods.isEmptyOrNull(u.phone)){
                        phone=u.phone;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:+1" + phone.replaceAll("[^0-9]", "")));
                    context.startActivity(intent);
                }else if (linkContractors!=null && linkContractors.size()>1){
                    openTypeSelection();
                }else{
                    // Reached for an empty or null list; the support number replaces the default
                    // only when boot-up data exists and the field is non-empty.
                    if (AppStore.getInstance().getBootUpData()!=null && !StaticMethods.isEmptyOrNull(AppStore.getInstance().getBootUpData().fyxify_support)){
                        phone=AppStore.getInstance().getBootUpData().fyxify_support;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:+1" + phone.replaceAll("[^0-9]", "")));
                    context.startActivity(intent);
                }

                break;
        }
    }


    /**
     * Builds the names in list order, so the position the sheet returns indexes straight back into
     * linkContractors.
     */
    private void openTypeSelection() {
        ArrayList<String> _techNames=new ArrayList<>();
        for (User u:linkContractors)
        {
            _techNames.add(u.company);
        }
        // The lambda runs once a name is picked and applies the same default and digit-stripping
        // rule as a single contractor.
        context.openBottomSheetList(false, "Select", _techNames, (o, position) ->{
            User u=linkContractors.get(position);
            String phone="(555) 555-0100";
            if (u!=null && !StaticMethods.isEmptyOrNull(u.phone)){
                phone=u.phone;
            }

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:+1" + phone.replaceAll("[^0-9]", "")));
            context.startActivity(intent);
        });
    }
}
