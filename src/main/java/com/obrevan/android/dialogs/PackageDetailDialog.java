/*
 * Shows a TechPackageItem's title, description and price in a dialog with a transparent window
 * background. Back presses and outside taps are disabled, so only the cancel view closes it. On
 * Android O and later the description text is justified between words.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.models.TechPackageItem;

public class PackageDetailDialog extends Dialog {

     /**
      * These views are assigned by ButterKnife.bind in onCreate and are null before it runs.
      */
     @BindView(R.id.pkg_title)
     TextView pkgTitle;
     @BindView(R.id.pkg_dec)
     TextView pkgDec;
     @BindView(R.id.price_tv)
     TextView priceTv;
     @BindView(R.id.dialog_cancel_btn)
     TextView dialogCancelBtn;

    /**
     * Cast from the constructor's Context, so the caller must pass a FragmentHandlingActivity.
     */
    FragmentHandlingActivity context;
    /**
     * Must be non-null, since setEvents reads its price, title and description without a check.
     */
    TechPackageItem item;
    public PackageDetailDialog(Context context,TechPackageItem item) {
        super(context);
        this.context = (FragmentHandlingActivity) context;
        this.item=item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window means only the layout's own background is drawn behind the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setContentView(R.layout.tech_pkg_detail_dialog);
        // Binding must follow setContentView and come before setEvents, which uses every bound
        // view.
        ButterKnife.bind(this);
        setEvents();
    }

    private void setEvents() {
        // setJustificationMode exists only from API 26 (O), so older devices skip it and show the
        // description with default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pkgDec.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        priceTv.setText(item.getPrice());
        pkgTitle.setText(item.getTitle());
        pkgDec.setText(item.getDescription());
        // The cancel control is a TextView with a click listener, and it is the only way to
        // dismiss this non-cancelable dialog.
        dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageDetailDialog.this.dismiss();
            }
        });
    }
}
