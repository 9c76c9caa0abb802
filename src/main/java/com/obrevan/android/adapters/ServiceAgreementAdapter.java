/*
 * Builds one card per entry in the systems list, where the user picks an agreement package and a
 * visit frequency through two HintSpinners and chooses monthly or yearly payment. Each bind reads
 * the row's SelectedAgreementModel, with its chosen agreement, visit, card and isMonthly flag, and
 * shows descriptions, discounts, prices and checkbox states from it. Placeholders appear where
 * nothing has been chosen yet. The adapter never changes that model itself: every tap or spinner
 * choice goes to the SystemAgreementCallback as a position, a payload and one of the static action
 * strings. The packages list is shared by every row's package spinner.
 */
package com.obrevan.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrevan.android.R;
import com.obrevan.android.interfaces.SystemAgreementCallback;
import com.obrevan.android.models.AgreementModel;
import com.obrevan.android.models.SelectedAgreementModel;
import com.obrevan.android.models.Visit;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.SystemAgreementViewHolder;
import com.obrevan.android.views.HintSpinner;
import com.obrevan.android.views.HintSpinnerAdapter;

import java.util.ArrayList;

public class ServiceAgreementAdapter extends RecyclerView.Adapter<SystemAgreementViewHolder> {
    /**
     * Both lists are replaced by the constructor arguments, and systems must be non-null because
     * getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<AgreementModel> packages = new ArrayList<>();
    private ArrayList<SelectedAgreementModel> systems = new ArrayList<>();
    Context context;
    SystemAgreementCallback callback;
    int width;
    /**
     * These strings are passed as the third argument of callback.onItemClick so the receiver can
     * tell which control fired. PACKAGE and FREQUENCY come from the spinners, CHECkED from
     * payment-type taps, REMOVE from the remove button and CARD_DELETE from the card's remove
     * control.
     */
    public static String PACKAGE = "Package";
    public static String FREQUENCY = "Frequency";
    public static String CHECkED = "Checked";
    public static String REMOVE = "Remove";
    public static String CARD_DELETE = "CardDelete";
    public static String CARDSELECTION = "CardSelection";

    public ServiceAgreementAdapter(Context context, int width, ArrayList<AgreementModel> packages, ArrayList<SelectedAgreementModel> systems, SystemAgreementCallback callback) {
        this.context = context;
        this.callback = callback;
        this.packages = packages;
        this.systems = systems;
        this.width = width;
    }


    @NonNull
    @Override
    public SystemAgreementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_agreement_item, parent, false);
        return new SystemAgreementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull SystemAgreementViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The remove button shows only when there are two or more systems, so a lone system cannot
        // be removed.
        holder.remove_btn.setVisibility(systems.size() < 2 ? View.GONE : View.VISIBLE);
        // Position 0 is labelled "Current System" and later rows are numbered from one, so
        // position 2 reads "System 3".
        holder.title.setText(position == 0 ? "Current System" : "System " + (position + 1));

        final SelectedAgreementModel item = systems.get(position);

        String title = null;
        if (item.selectedAgreement != null) {
            title = item.selectedAgreement.title;
            holder.description.setText(item.selectedAgreement.description);
            holder.service_discount.setText("- Service Discounts : " + item.selectedAgreement.service_discount_text);
            holder.multi_system_discount.setText("- Multi System Discounts : " + StaticMethods.getFormattedValue(item.selectedAgreement.multi_unit_discount) + "%");
            holder.is_same_day_txt.setVisibility(item.selectedAgreement.is_same_day ? View.VISIBLE : View.GONE);
        } else {
            // Without an agreement the texts fall back to placeholders, so a recycled card does
            // not show another system's details.
            holder.description.setText("Please select plan");
            holder.service_discount.setText("- Service Discounts : ");
            holder.multi_system_discount.setText("");
            holder.is_same_day_txt.setVisibility(View.GONE);
        }
        if (item.selectedVisit != null) {
            holder.yearly_txt.setText("One time payment : " + item.selectedVisit.annual_amount_text);
            holder.monthly_txt.setText("Monthly payment : " + item.selectedVisit.monthly_amount_text);
            // Each payment option and its checkbox show only for a positive amount, and the
            // payment-term text follows the monthly amount. For example, an annual amount of 0
            // with a monthly amount of 50 leaves only the monthly row visible.
            holder.yearly_txt.setVisibility(item.selectedVisit.annual_amount > 0 ? View.VISIBLE : View.GONE);
            holder.monthly_txt.setVisibility(item.selectedVisit.monthly_amount > 0 ? View.VISIBLE : View.GONE);
            holder.yearly_img.setVisibility(item.selectedVisit.annual_amount > 0 ? View.VISIBLE : View.GONE);
            holder.monthly_img.setVisibility(item.selectedVisit.monthly_amount > 0 ? View.VISIBLE : View.GONE);
            holder.txt_payment_term.setVisibility(item.selectedVisit.monthly_amount > 0 ? View.VISIBLE : View.GONE);
            holder.visit_count.setText(Html.fromHtml("Visit Count : <u><b>" + item.selectedVisit.visits + "</b></u>"));
        } else {
            holder.yearly_txt.setVisibility(View.GONE);
            holder.monthly_txt.setVisibility(View.GONE);
            holder.yearly_img.setVisibility(View.GONE);
            holder.txt_payment_term.setVisibility(View.GONE);
            holder.monthly_img.setVisibility(View.GONE);
            holder.visit_count.setText(Html.fromHtml("Visit Count : -"));
        }

        // The two checkboxes always disagree: a true isMonthly checks the monthly box and unchecks
        // the yearly one, and false does the reverse.
        Glide.with(context).load(context.getResources().getDrawable(item.isMonthly ? R.drawable.checkbox_check_black : R.drawable.checkbox_uncheck_black)).into(holder.monthly_img);
        Glide.with(context).load(context.getResources().getDrawable(item.isMonthly ? R.drawable.checkbox_uncheck_black : R.drawable.checkbox_check_black)).into(holder.yearly_img);

        // The card row appears only for monthly payment with a card chosen; every other case hides
        // it and clears its text.
        if (item.isMonthly) {
            if (item.selectedCard != null) {
                holder.card_layout.setVisibility(View.VISIBLE);
                holder.card_txt.setText("Card ends with xxxx - " + item.selectedCard.last_digits);
                holder.card_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // CARD_DELETE carries a null payload, so the receiver gets only the
                        // position.
                        callback.onItemClick(position, null, CARD_DELETE);
                    }
                });
                holder.card_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the card text sends the same Monthly CHECkED event as the
                        // monthly checkbox.
                        callback.onItemClick(position, "Monthly", CHECkED);
                    }
                });
            } else {
                holder.card_layout.setVisibility(View.GONE);
                holder.card_txt.setText("");
            }
        } else {
            holder.card_layout.setVisibility(View.GONE);
            holder.card_txt.setText("");
        }


        // title is the chosen agreement's title, or null when none is chosen, and is handed to the
        // spinner adapter with the list.
        setPackagesAdapter(holder.package_spinner, position, title);
        String visit_title = "Select";
        // Visits come from the chosen agreement. Without an agreement the frequency spinner gets
        // an empty list, which also disables it.
        if (item.selectedAgreement != null) {
            if (item.selectedVisit != null)
                visit_title = item.selectedVisit.visits_title;

            setVisitsAdapter(holder.frequency_spinner, position, item.selectedAgreement.visits, visit_title);
        } else {
            setVisitsAdapter(holder.frequency_spinner, position, new ArrayList<Visit>(), "Select");
        }
        // The checkbox image and its text send the same event, so a tap on either area picks that
        // payment type.
        holder.yearly_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(position, "Yearly", CHECkED);
            }
        });
        holder.monthly_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(position, "Monthly", CHECkED);
            }
        });
        holder.yearly_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(position, "Yearly", CHECkED);
            }
        });
        holder.monthly_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(position, "Monthly", CHECkED);
            }
        });
        holder.remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getAdapterPosition at tap time rather than the bound position, so the
                // current row is reported even if rows moved since binding. The other listeners
                // use the position captured at bind time, which the SuppressLint annotation
                // allows.
                callback.onItemClick(holder.getAdapterPosition(), item, REMOVE);
            }
        });
    }

    /**
     * The spinner is enabled only when there are visits, and visits must be non-null because size
     * is called before the try.
     */
    private void setVisitsAdapter(HintSpinner spinner, int position, ArrayList<Visit> visits, String title) {
        spinner.setEnabled(visits.size() > 0);

        // Any exception while setting the adapter or listener is caught and dropped, so binding of
        // the rest of the row goes on.
        try {

            spinner.setAdapter(new HintSpinnerAdapter<Visit>(context, visits, "Select", title) {
                @Override
                public String getLabelFor(Visit obj) {
                    // Each visit is labelled in the spinner by its visits_title.
                    return obj.visits_title;
                }
            });
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Sends the object at the chosen spinner index with FREQUENCY, for the row
                    // position captured when this row was bound.
                    callback.onItemClick(position, spinner.getItemAtPosition(pos), FREQUENCY);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception ignored) {
        }
    }

    private void setPackagesAdapter(HintSpinner spinner, int position, String title) {
        // Disabled when packages is null or empty; the null check runs first, so size is never
        // called on null.
        spinner.setEnabled(packages != null && packages.size() > 0);
        try {

            spinner.setAdapter(new HintSpinnerAdapter<AgreementModel>(context, packages, "Select", title) {
                @Override
                public String getLabelFor(AgreementModel obj) {
                    return obj.title;
                }
            });
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Sends the chosen package object with PACKAGE for the row captured at bind
                    // time.
                    callback.onItemClick(position, spinner.getItemAtPosition(pos), PACKAGE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getItemCount() {
        // One card per system, so the length of packages does not change the row count.
        return systems.size();
    }
}
