/*
 * Lists the cost-of-ownership entries for a booking and lets the user open, compare or delete
 * them. The adapter callback dispatches on the type of object it receives: an Integer opens
 * SystemInfoFragment over the whole list, a custom TrueLowerCost asks to be deleted, and a Detail
 * opens EnergySavingsFragment. A deletion removes the entry from the shared AppStore compare list
 * and posts that list to get new costs. The button loads comparison data once, caches it in
 * compareSystemModel and opens CompareSystemDialog. Both the server reply and the dialog result
 * replace the list contents in place before the adapter is refreshed.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.SystemsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.CompareSystemDialog;
import com.obrevan.android.interfaces.ObjectReturnCallback;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.CompareSystemModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.TrueLowerCost;
import com.obrevan.android.models.trueLowerCost.Detail;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.TreeMap;

public class SystemsListingFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn)
    TextView btn;
    BookingModel bookingModel;

    SystemsAdapter adapter;

    /**
     * Copy of the list given to getInstance; getTotalLowerCost and the compare dialog later refill
     * it in place.
     */
    ArrayList<TrueLowerCost> trueLowerCostArrayList = new ArrayList<>();

    /**
     * Stays null until the first successful saving_cost_list reply. After that, the button reopens
     * the dialog from this cached value without another request.
     */
    CompareSystemModel compareSystemModel;

    public static SystemsListingFragment getInstance(ArrayList<TrueLowerCost> trueLowerCostArrayList, BookingModel bookingModel) {
        SystemsListingFragment systemsListingFragment = new SystemsListingFragment();
        systemsListingFragment.trueLowerCostArrayList.addAll(trueLowerCostArrayList);
        systemsListingFragment.bookingModel = bookingModel;
        return systemsListingFragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("True Lowest Cost Of Ownership").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.systems_fragment;
    }

    @Override
    public void inits() {
        initAdapter();
    }

    private void initAdapter() {
        StaticMethods.initVerticalRecycler(getContext(), false, recyclerView);

        adapter = new SystemsAdapter(getContext(), trueLowerCostArrayList, object -> {
            if (object instanceof Integer) {
                // The Integer becomes the first page shown in SystemInfoFragment.
                getFragmentActivity().replaceFragmentWithBackstack(SystemInfoFragment.getInstance((Integer) object, trueLowerCostArrayList, bookingModel));
            } else if (object instanceof TrueLowerCost) {
                TrueLowerCost obj = (TrueLowerCost) object;

                // A TrueLowerCost whose is_custom is false does nothing when tapped.
                if (obj.is_custom) {
                    DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "Are you sure you want to delete this system ?", "Yes", "No", new WorkCompletedInterface() {
                        @Override
                        public void onCompleted() {
                            // ahri is read as a one-based index into the AppStore compare list, so
                            // an ahri of "3" removes the element at index 2; a non-numeric value
                            // throws NumberFormatException. Costs are then fetched again for the
                            // shortened list.
                            AppStore.getInstance().getCompareCostList().remove(Integer.parseInt(obj.ahri) - 1);
                            getTotalLowerCost();
                        }
                    });
                }


            } else if (object instanceof Detail) {
                getFragmentActivity().replaceFragmentWithBackstack(EnergySavingsFragment.getInstance((Detail) object));
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setEvents() {

    }

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn) {
            if (compareSystemModel != null) {
                openCompareDialog();
                return;
            }
            getSaveQuotesList();
        }
    }

    private void getSaveQuotesList() {
        if (bookingModel != null && bookingModel.id != null) {
            TreeMap<String, String> params = new TreeMap<>();
            // Only booking_id is sent, and nothing is requested without a booking id.
            params.put("booking_id", String.valueOf(bookingModel.id));

            getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.saving_cost_list).observe(this, new Observer<Resource<WebResponse>>() {
                @Override
                public void onChanged(Resource<WebResponse> webResponseResource) {
                    switch (webResponseResource.status) {
                        case loading:
                            showLoader();

                            break;

                        case success:
                            hideLoader();

                            // Only a successful reply sets compareSystemModel, so after a
                            // connection error the next tap tries the request again.
                            compareSystemModel = StaticMethods.dynamicCast(webResponseResource.data.body, CompareSystemModel.class);

                            openCompareDialog();


                            break;

                        case connection_error:
                            hideLoader();

                            makeSnackbar("Please check your internet connection.");

                            break;
                        default:
                            hideLoader();
                            break;
                    }
                }
            });

        }
    }

    private void openCompareDialog() {
        // The dialog result is cast unchecked to ArrayList<TrueLowerCost>, and its entries replace
        // the list contents in place before the adapter is told that every row may have changed.
        CompareSystemDialog compareSystemDialog = new CompareSystemDialog(getActivity(), new ObjectReturnCallback() {
            @Override
            public void onItemClick(Object object, boolean isButtonClicked) {
                trueLowerCostArrayList.clear();
                trueLowerCostArrayList.addAll((ArrayList<TrueLowerCost>) object);
                adapter.notifyDataSetChanged();
            }
        }, bookingModel, compareSystemModel);
        compareSystemDialog.show();
    }

    private void getTotalLowerCost() {
        ConditionAnalysisDetailModel detailModel = AppStore.getInstance().getConditionAnalysisDetailModel();

        // Both ids stay null unless the booking and the stored ConditionAnalysisDetailModel both
        // exist. Integer.parseInt throws NumberFormatException for a missing or non-numeric
        // booking id. A null rq_id skips the request, so the deletion then shows no change on
        // screen.
        Integer booking_id = null, rq_id = null;

        if (bookingModel != null && detailModel != null) {
            booking_id = Integer.parseInt(bookingModel.id);
            rq_id = detailModel.rq_id;
        }


        if (booking_id != null && rq_id != null) {
            TreeMap<String, String> params = new TreeMap<>();
            params.put("booking_id", String.valueOf(booking_id));

            params.put("rq_id", String.valueOf(rq_id));

            // The remaining compare list is serialized to a JSON string with Gson, so the request
            // carries the list as it stands after the deletion.
            params.put("additional_systems", new Gson().toJson(AppStore.getInstance().getCompareCostList()));

            getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.true_lowest_cost_new).observe(this, new Observer<Resource<WebResponse>>() {
                @Override
                public void onChanged(Resource<WebResponse> webResponseResource) {
                    switch (webResponseResource.status) {
                        case loading:
                            showLoader();

                            break;

                        case success:
                            hideLoader();

                            trueLowerCostArrayList.clear();
                            // The reply body is converted to a list of TrueLowerCost that replaces
                            // every current row.
                            trueLowerCostArrayList.addAll(StaticMethods.dynamicCast(webResponseResource.data.body, ArrayList.class, TrueLowerCost.class));
                            adapter.notifyDataSetChanged();

                            break;

                        case connection_error:
                            hideLoader();

                            makeSnackbar("Please check your internet connection.");

                            break;
                        default:
                            hideLoader();
                            break;
                    }
                }
            });
        }
    }
}
