/*
 * A dialog built from one ItemObject given at construction. onCreate fills the title, labor and
 * total lines and lists the parts through DiagnosisPartsDetailDialogAdapter, and the OK button
 * dismisses it.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.DiagnosisPartsDetailDialogAdapter;
import com.obrevan.android.models.ItemObject;
import com.obrevan.android.utils.StaticMethods;

/**
 * Lists the parts of one diagnosis-summary row with its service fee and total, as the summary
 * sends them already formatted.
 */
public class DiagnosisPartsDetailDialog extends Dialog {
    ItemObject item;

    public DiagnosisPartsDetailDialog(Context context, ItemObject item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because calling it once content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.part_detail);
        ((TextView) findViewById(R.id.part_detail_title)).setText(item.title);
        // When the fee is null, null is passed rather than a bare "Labor: " prefix, and
        // PartsDetailDialog.setText deals with the missing value; the total line below works the
        // same way.
        PartsDetailDialog.setText(findViewById(R.id.part_detail_labor), item.service_fee_text == null ? null : "Labor: " + item.service_fee_text);
        PartsDetailDialog.setText(findViewById(R.id.part_detail_total), item.total_cost_text == null ? null : "Total: " + item.total_cost_text);
        RecyclerView partsList = findViewById(R.id.parts_list);
        // The list is prepared by this helper before the adapter is attached.
        StaticMethods.initVerticalRecycler(getContext(), partsList);
        partsList.setAdapter(new DiagnosisPartsDetailDialogAdapter(getContext(), item));
        findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }
}
