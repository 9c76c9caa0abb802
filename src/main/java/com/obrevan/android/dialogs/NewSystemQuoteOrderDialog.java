/*
 * Shows a full-screen, non-cancelable explainer whose two paragraphs are set from HTML markup. It
 * reports the user's choice through AnyObjectReturnCallBack, passing 0 for the dismiss button and
 * 1 for continue, and then closes. Touches on the dialog window are forwarded to the hosting
 * activity without being consumed.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;

public class NewSystemQuoteOrderDialog extends Dialog {

    /**
     * Cast from the constructor's Context, so the caller must pass a FragmentHandlingActivity.
     */
    FragmentHandlingActivity context;
    /**
     * Receives an int code from onViewClicked and is called before the dialog closes.
     */
    AnyObjectReturnCallBack itemCheckListner;

    @BindView(R.id.first_txt)
    TextView first_txt;
    @BindView(R.id.second_txt)
    TextView second_txt;

    public NewSystemQuoteOrderDialog(Context context,AnyObjectReturnCallBack itemCheckListner) {
        super(context, R.style.FullScreenDialog);
        this.context = (FragmentHandlingActivity) context;
        this.itemCheckListner = itemCheckListner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.black_opac);


        // Only the two buttons can close the dialog, so the callback always receives a choice.
        setCancelable(false);

        // Forwards each touch to the activity and returns false, leaving the dialog's own handling
        // in place.
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((MainActivity) context).dispatchTouchEvent(event);
                return false;
            }
        });

        setContentView(R.layout.new_system_quote_order_dialog);
        // Binding must follow setContentView, and setEvents relies on first_txt and second_txt
        // being assigned by it.
        ButterKnife.bind(this);
        setEvents();
    }

    private void setEvents() {
        // Html.fromHtml turns the <small>, <u> and <br/> tags into styled spans, so each view
        // shows a normal lead sentence followed by smaller detail text.
        first_txt.setText(Html.fromHtml("Your specialist will verify your system selection.<small> This allows us to make sure that the system you built will be <u>perfect</u> for your home.</small>"));
        second_txt.setText(Html.fromHtml("You’ll select your payment method.<br/><br/><small>Now you will determine your payment method. however no payment will be processed until your new system has been completely installed.</small>"));
    }

    @OnClick({R.id.dialog_dismiss_btn,R.id.continue_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_dismiss_btn:
                // Code 0 signals the dismiss button, letting the caller tell it apart from
                // continue (1).
                itemCheckListner.onItemClick(0);
                dismiss();
                break;
            case R.id.continue_btn:
               itemCheckListner.onItemClick(1);
               dismiss();
                break;
        }
    }
}
