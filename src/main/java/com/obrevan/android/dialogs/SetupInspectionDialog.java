/*
 * Full-screen dialog that asks whether setup inspection happens later or right away, and reports
 * the choice to a listener as 0 or 1. Cancel only dismisses it. Proceed reads the radio group and
 * dismisses only when an option is checked.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;

public class SetupInspectionDialog extends Dialog {


    @BindView(R.id.system_checks_group)
    RadioGroup system_checks_group;



    FragmentHandlingActivity context;
    /**
     * Receives 0 for later and 1 for right away.
     */
    AnyObjectReturnCallBack itemCheckListner;

    /**
     * The context must be a FragmentHandlingActivity, or the cast throws ClassCastException.
     */
    public SetupInspectionDialog(Context context, AnyObjectReturnCallBack itemCheckListner) {
        super(context, R.style.FullScreenDialog);
        this.context = (FragmentHandlingActivity) context;
        this.itemCheckListner = itemCheckListner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.black_opac);
        // The Back key and outside taps do not close it; only Cancel or a valid Proceed does.
        setCancelable(false);
        setContentView(R.layout.setup_inspection_dialog);
        ButterKnife.bind(this);
        setEvents();
    }

    private void setEvents() {}

    @OnClick({R.id.btn_cancel, R.id.btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_proceed:
                performProceedBtn();
                break;
        }
    }

    private void performProceedBtn() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so no case matches: the
        // listener is not called and the dialog stays open.
        int selectedId = system_checks_group.getCheckedRadioButtonId();
        switch (selectedId) {
            case R.id.later:
                itemCheckListner.onItemClick(0);
                dismiss();
                break;
            case R.id.right_away:
                itemCheckListner.onItemClick(1);
                dismiss();
                break;
        }
    }
}
