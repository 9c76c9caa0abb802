/*
 * Holds one system agreement being configured: title, description and visit count, package and
 * frequency HintSpinners, paired monthly and yearly texts and images, and payment term, discount
 * and same-day texts. It also holds a card section with its own remove control. Views are found
 * once here, and the description's scrolling is set once per holder rather than on each bind.
 */
package com.obrevan.android.viewholders;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.views.HintSpinner;

public class SystemAgreementViewHolder extends RecyclerView.ViewHolder {
    public TextView title,description,visit_count,monthly_txt,yearly_txt,
            txt_payment_term,multi_system_discount,is_same_day_txt,service_discount,card_txt;
    public ImageView remove_btn,monthly_img,yearly_img,card_remove;
    public HintSpinner package_spinner,frequency_spinner;
    public LinearLayout layout,card_layout;
    public SystemAgreementViewHolder(View view) {
        super(view);
        layout = view.findViewById(R.id.layout);
        title = view.findViewById(R.id.title);
        description = view.findViewById(R.id.description);
        visit_count = view.findViewById(R.id.visit_count);
        remove_btn = view.findViewById(R.id.remove_btn);
        package_spinner = view.findViewById(R.id.package_spinner);
        frequency_spinner = view.findViewById(R.id.frequency_spinner);
        monthly_txt = view.findViewById(R.id.monthly_txt);
        yearly_txt = view.findViewById(R.id.yearly_txt);
        monthly_img = view.findViewById(R.id.monthly_img);
        yearly_img = view.findViewById(R.id.yearly_img);
        txt_payment_term= view.findViewById(R.id.txt_payment_term);
        multi_system_discount = view.findViewById(R.id.multi_system_discount);
        is_same_day_txt = view.findViewById(R.id.is_same_day_txt);
        service_discount = view.findViewById(R.id.service_discount);
        card_layout = view.findViewById(R.id.card_layout);
        card_txt = view.findViewById(R.id.card_txt);
        card_remove = view.findViewById(R.id.card_remove);

        // ScrollingMovementMethod lets the description scroll by touch inside its own bounds when
        // the text is longer than the view; setting it at construction means binding never has to
        // repeat it.
        description.setMovementMethod(new ScrollingMovementMethod());


    }
}
