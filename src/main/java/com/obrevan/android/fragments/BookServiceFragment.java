/*
 * Reads everything it shows from the shared AppStore: service, technician and address come from
 * the booking flow model, and the questions from the boot-up data. inits builds one HeatListItems
 * row per question, restoring earlier answers, and the checkbox adapter toggles each row's flag in
 * place. Continue turns the rows into ServiceConditions, stores them on the flow model and opens
 * CompleteBookingFragment on the back stack.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.GeneralListEnableCheckBoxAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingFlowModel;
import com.obrevan.android.models.CheckItem;
import com.obrevan.android.models.HeatListItems;
import com.obrevan.android.models.ServiceConditions;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Booking step between ChooseYourService and CompleteBookingFragment: shows the chosen service,
 * the PRO and the visit address, and asks the boot data's pre-check questions. The answers go into
 * the booking flow model as its service conditions.
 */
public class BookServiceFragment extends BaseFragment {

    @BindView(R.id.service_title)
    TextView serviceTitle;
    @BindView(R.id.technician_name)
    TextView technicianName;
    @BindView(R.id.service_address)
    TextView serviceAddress;
    @BindView(R.id.conditions_list)
    RecyclerView conditionsList;

    /**
     * Rows shown in the list; their isCheckboxChecked flags hold the answers until Continue saves
     * them.
     */
    ArrayList<HeatListItems> conditions = new ArrayList<>();

    @Override
    protected void getTitleBar(TitleBar customView) {
        customView.setTitle("Book Service").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_book_service;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        BookingFlowModel flow = AppStore.getInstance().getBookingFlowModel();
        // getServices() is not null-checked, unlike technician and address, so a service must be
        // chosen before this screen opens.
        serviceTitle.setText(flow.getServices().title);
        if (flow.getTechnician() != null)
            technicianName.setText("Your PRO: " + StaticMethods.capitalizeFirstChar(flow.getTechnician().first_name));
        // Only the first address line is shown.
        if (flow.getSelAddress() != null)
            serviceAddress.setText(flow.getSelAddress().getAddressLine(0));
        // Passing the saved conditions restores the ticks when this screen is built again within
        // the same booking.
        setConditions(flow.getService_conditions());
        StaticMethods.initVerticalRecycler(getActivity(), conditionsList);
        // The adapter leaves the checked flag to its callback.
        conditionsList.setAdapter(new GeneralListEnableCheckBoxAdapter(getActivity(), conditions, object -> {
            HeatListItems item = (HeatListItems) object;
            // Each tap flips the row's flag; the row object is shared with conditions, so Continue
            // reads the new value.
            item.isCheckboxChecked = !item.isCheckboxChecked;
        }));
    }

    /**
     * One row per pre-check question of the boot data (CheckItem keeps its fields private, so the
     * question is read from its JSON form); answers given earlier in this booking are restored.
     */
    private void setConditions(ArrayList<ServiceConditions> answered) {
        // Cleared first so that repeated inits calls do not duplicate rows. With no boot data or
        // no pre-checks the list stays empty, and Continue then saves an empty list.
        conditions.clear();
        if (AppStore.getInstance().getBootUpData() == null || AppStore.getInstance().getBootUpData().pre_checks == null)
            return;
        for (CheckItem checkItem : AppStore.getInstance().getBootUpData().pre_checks) {
            // Reads the private question field through Gson's JSON tree; a missing question makes
            // get return null, and this line then throws.
            HeatListItems item = new HeatListItems(new Gson().toJsonTree(checkItem).getAsJsonObject().get("question").getAsString());
            if (answered != null) {
                // Answers are matched by exact question text; if several match, the last one wins.
                for (ServiceConditions condition : answered) {
                    if (condition.title.equals(item.condition_name))
                        item.isCheckboxChecked = condition.value;
                }
            }
            conditions.add(item);
        }
    }

    @Override
    public void setEvents() {

    }

    @OnClick(R.id.continue_btn)
    public void onViewClicked() {
        // Saves one condition per row in list order, ticked or not, replacing whatever the flow
        // model held.
        ArrayList<ServiceConditions> serviceConditions = new ArrayList<>();
        for (HeatListItems item : conditions) {
            serviceConditions.add(new ServiceConditions(item.condition_name, item.isCheckboxChecked));
        }
        AppStore.getInstance().getBookingFlowModel().setService_conditions(serviceConditions);
        getFragmentActivity().replaceFragmentWithBackstack(new CompleteBookingFragment(), 200);
    }
}
