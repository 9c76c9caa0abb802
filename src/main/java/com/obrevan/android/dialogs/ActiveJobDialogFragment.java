/*
 * Dialog that lists the booking and the order held in the ActiveJobs passed to getInstance, and
 * turns a tap on an item into navigation. initData fills the RecyclerView and registers this
 * dialog as the adapter's callback, so every item tap comes back through onItemClick. onItemClick
 * always dismisses the dialog first, then opens a job or order landing screen, or changes the main
 * screen's section through AppStore, depending on the clicked object's type.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.ActiveJobAdapter;
import com.obrevan.android.baseclasses.BaseDialogFragment;
import com.obrevan.android.fragments.JobLandingFragment;
import com.obrevan.android.fragments.orderflow.OrderLandingFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.ActiveJobs;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class ActiveJobDialogFragment extends BaseDialogFragment implements AnyObjectReturnCallBack {

    @BindView(R.id.active_job_list)
    RecyclerView active_job_list;
    @BindView(R.id.btn_cossed)
    ImageView btn_cossed;
    ActiveJobAdapter activeJobAdapter;
    ActiveJobs activeJobs;

    /**
     * The ActiveJobs value is kept in a plain field, so it lasts only as long as this instance.
     */
    public static ActiveJobDialogFragment getInstance(ActiveJobs activeJobs) {
        ActiveJobDialogFragment fragment = new ActiveJobDialogFragment();
        fragment.activeJobs = activeJobs;
        return fragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.active_job_dialog_fragment;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData(Object data) {
        StaticMethods.initVerticalRecycler(getContext(), false, active_job_list);
        // The list holds the booking first and then the order, each only when present; a null
        // ActiveJobs yields an empty list and an empty RecyclerView.
        ArrayList<Object> data_list = new ArrayList<>();
        if(activeJobs != null&&activeJobs.booking != null)
        data_list.add(activeJobs.booking);
        if(activeJobs != null&&activeJobs.order != null)
        data_list.add(activeJobs.order);
        activeJobAdapter = new ActiveJobAdapter(data_list, this);
        active_job_list.setAdapter(activeJobAdapter);
    }

    @OnClick(R.id.btn_cossed)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cossed:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(Object object) {
        // Dismissal happens for every object, including ones that match none of the branches
        // below.
        dismiss();
        if (object != null && object instanceof BookingModel) {
            BookingModel service = (BookingModel) object;
            // The id is a string parsed as an int: "0" skips navigation, and a non-numeric id
            // throws NumberFormatException.
            if (Integer.parseInt(service.id) != 0)
                ((MainActivity) getContext()).replaceFragmentWithBackstack(JobLandingFragment.newInstance(service.id), 200);
        }else if(object!=null&&object instanceof Order)
        ((MainActivity) getContext()).replaceFragmentWithBackstack(OrderLandingFragment.newInstance(((Order) object).id), 200);
        else if (object != null && object instanceof AppConstants.ActiveJobsNavOpen) {
            // Enum values switch the main screen by setting a section title and index in the
            // shared AppStore, instead of pushing a fragment.
            AppConstants.ActiveJobsNavOpen value = (AppConstants.ActiveJobsNavOpen) object;
            if (value.equals(AppConstants.ActiveJobsNavOpen.openJobLanding))
                AppStore.getInstance().setFragmentNameAndIndex("Service & Repair\nHistory", 2, true);
            else if (value.equals(AppConstants.ActiveJobsNavOpen.openOrderLanding))
                AppStore.getInstance().setFragmentNameAndIndex("Replacement Quote\nHistory", 3, true);
        }
    }
}
