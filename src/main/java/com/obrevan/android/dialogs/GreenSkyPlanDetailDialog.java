/*
 * Shows one financing plan in a title-less dialog. The plan given to the constructor is held until
 * onCreate, which inflates the layout, fills its text views from the plan and makes OK close the
 * dialog.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.obrevan.android.R;
import com.obrevan.android.models.greenSkyModels.Plans;
import com.obrevan.android.utils.StaticMethods;

/**
 * Shows the details of one GreenSky plan: heading, name, rate, term, payment factor, amount and
 * description.
 */
public class GreenSkyPlanDetailDialog extends Dialog {
    /**
     * May be null; the null check in onCreate then leaves every text view as the layout inflates
     * it.
     */
    Plans plan;

    public GreenSkyPlanDetailDialog(Context context, Plans plan) {
        super(context);
        this.plan = plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.green_sky_plan_detail_dialog);
        // UserInfoFragment opens this with the plan it was given, which may be none.
        if (plan != null) {
            ((TextView) findViewById(R.id.plan_heading)).setText(plan.heading);
            ((TextView) findViewById(R.id.plan_name)).setText(plan.name);
            ((TextView) findViewById(R.id.plan_rate)).setText(plan.rate);
            ((TextView) findViewById(R.id.plan_months)).setText(plan.months);
            ((TextView) findViewById(R.id.plan_factor)).setText(plan.factor);
            ((TextView) findViewById(R.id.plan_amount)).setText("$" + StaticMethods.getFormattedValue(plan.amount));
            ((TextView) findViewById(R.id.plan_description)).setText(plan.description);
        }
        // OK only dismisses; nothing is reported back to the caller.
        findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }
}
