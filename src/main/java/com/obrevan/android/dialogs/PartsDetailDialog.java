/*
 * Each constructor fills the same fields. The list is serialized to JSON and passed, with a type
 * tag, to PartsDetailDialogAdapter, which turns it into the rows. onCreate sets the title, shows
 * labor and total only when they are set, and OK closes the dialog.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.PartsDetailDialogAdapter;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.utils.StaticMethods;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Lists either the additional items of a repair summary, or the parts of one diagnostic option
 * with its labor fee and total.
 */
public class PartsDetailDialog extends Dialog {
    String title, data, partsOrItem;
    /**
     * Both stay null for the additional-items constructor, so onCreate hides those two lines.
     */
    String labor, total;

    public PartsDetailDialog(Context context, ArrayList<BookingModel.AdditionalItem> additionalItems) {
        super(context);
        title = "Additional Items";
        data = new Gson().toJson(additionalItems);
        // Passed unchanged to the adapter as its mode tag.
        partsOrItem = "aditional";
    }

    public PartsDetailDialog(Context context, BookingModel.DiagnosticOptionItems option) {
        super(context);
        title = option.booking_action_title;
        data = new Gson().toJson(option.parts);
        partsOrItem = "parts";
        // Labels are built here, so onCreate only has to show or hide them.
        labor = "Labor: $" + StaticMethods.getFormattedValue(option.service_fee);
        total = "Total: $" + StaticMethods.getFormattedValue(option.total_cost);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.part_detail);
        ((TextView) findViewById(R.id.part_detail_title)).setText(title);
        // Goes through setText so a null label is hidden instead of showing as an empty line.
        setText(findViewById(R.id.part_detail_labor), labor);
        setText(findViewById(R.id.part_detail_total), total);
        RecyclerView partsList = findViewById(R.id.parts_list);
        StaticMethods.initVerticalRecycler(getContext(), partsList);
        partsList.setAdapter(new PartsDetailDialogAdapter(getContext(), data, partsOrItem));
        findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }

    /**
     * Sets the text and hides the view when the text is null, so the label takes no space; an
     * empty but non-null string stays visible.
     */
    static void setText(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
