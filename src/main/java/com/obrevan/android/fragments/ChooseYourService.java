/*
 * Shows the available services in the booking flow, lets the user pick one and optionally one of
 * its sub-services, then opens the booking screen. inits builds the adapter, then fills it either
 * from the list cached in the shared booking-flow model or from a web request whose result is also
 * cached there. The adapter callback records the tapped row in item and selectedItem and hands
 * over that row's checkbox. The OK button reads those fields, so a row must be tapped or restored
 * first. goToSelectLocationScreen writes the choice back into the model, and later screens read it
 * from there.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.ServiceItemsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.HeatStatusDialog;
import com.obrevan.android.interfaces.ServicesFragmentCallback;
import com.obrevan.android.models.ServicesResponse;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class ChooseYourService extends BaseFragment {


    @BindView(R.id.itemslist)
    RecyclerView itemslist;
    @BindView(R.id.ok_btn)
    Button okBtn;

    ServiceItemsAdapter serviceItemsAdapter;
    ArrayList<ServicesResponse> serviceList = new ArrayList<>();
    TitleBar titleBar;
    /**
     * Holds the chosen service, or a sub-service after a pick in the dialog. Only its nullness is
     * tested before moving on.
     */
    Object selectedItem;
    /**
     * The chosen top-level service. This field, not selectedItem, is what gets stored in the
     * booking-flow model.
     */
    ServicesResponse item;
    User profileContents;

    public static ChooseYourService getInstance(User profileContents) {
        ChooseYourService fragment = new ChooseYourService();
        fragment.profileContents = profileContents;
        return fragment;
    }

    /**
     * Checkbox of the last tapped row as reported by the adapter, or a detached CheckBox created
     * when a saved selection is restored. onViewClicked reads its checked state.
     */
    CheckBox checkBox;

    @Override
    protected void getTitleBar(TitleBar customView) {
        titleBar = customView;
        customView.resetTitleBar().setVisibility(View.VISIBLE);
        customView.setTitle(getString(R.string.choose_your_service)).enableBack();
        if (getActivityViewModel().getUserItem() == null)
            ((MainActivity) getActivity()).setProfileTitle(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_chooseyourservice;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        initRecyclerView();
        // Reuses a list the model already holds and skips a second services request.
        if (AppStore.getInstance().getBookingFlowModel() != null && AppStore.getInstance().getBookingFlowModel().getServicesList() != null) {
            serviceList = AppStore.getInstance().getBookingFlowModel().getServicesList();
            populateDashBoardList();
        } else getAllAvailableServices();
    }

    private void initRecyclerView() {
        StaticMethods.initVerticalRecycler(getActivity(), itemslist);
        serviceItemsAdapter = new ServiceItemsAdapter(getActivity(), serviceList, new ServicesFragmentCallback() {
            @Override
            public void checkboxReference(CheckBox checkboxState) {
                checkBox = checkboxState;
            }

            @Override
            public void onItemClick(Object item) {
                // The adapter passes the row index boxed as an Object, so it is unboxed here and
                // used to look up the service.
                int position = (int) item;
                ChooseYourService.this.item = serviceList.get(position);
                selectedItem = ChooseYourService.this.item;

            }

            @Override
            public void onCancel(boolean checkState) {
                checkBox.setChecked(checkState);
            }
        });
        itemslist.setAdapter(serviceItemsAdapter);

    }

    private void getAllAvailableServices() {
        // While the request is loading, the OK button is hidden so nothing can be confirmed before
        // the list arrives. populateDashBoardList shows the button again on success.
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.services).observe(this, webResponseResource -> {
            switch (webResponseResource.status) {
                case loading:
                    showLoader();
                    okBtn.setVisibility(View.INVISIBLE);
                    break;
                case success:
                    hideLoader();
                    // The parsed list is cached only when the booking-flow model exists, so a
                    // later visit can skip the request.
                    if (AppStore.getInstance().getBookingFlowModel() != null)
                        AppStore.getInstance().getBookingFlowModel().setServicesList(StaticMethods.dynamicCast(webResponseResource.data.body, ArrayList.class, ServicesResponse.class));
                    serviceList = StaticMethods.dynamicCast(webResponseResource.data.body, ArrayList.class, ServicesResponse.class);
                    populateDashBoardList();
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;

            }
        });

    }


    private void populateDashBoardList() {
        if (serviceList != null && serviceList.size() > 0) {
            // Restores an earlier choice. A stored position of 0 or more is reselected in the
            // adapter, and a checked detached CheckBox is created so the OK check passes without a
            // tap. A negative position means nothing was chosen.
            if (AppStore.getInstance().getBookingFlowModel() != null && AppStore.getInstance().getBookingFlowModel().getSelectedServicePosition() >= 0) {
                int selectedPosition = AppStore.getInstance().getBookingFlowModel().getSelectedServicePosition();
                serviceItemsAdapter.setSelectedPosition(selectedPosition);
                selectedItem = item = serviceList.get(selectedPosition);
                checkBox = new CheckBox(getActivity());
                checkBox.setChecked(true);
            }
            serviceItemsAdapter.setServiceslist(serviceList);
        } else
            serviceItemsAdapter.setServiceslist(serviceList);
        // Runs on both branches, including an empty list, and undoes the hiding done while
        // loading.
        okBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEvents() {
    }

    @OnClick(R.id.ok_btn)
    public void onViewClicked() {
        // Continues only when a row is selected and its checkbox is still checked. Otherwise a
        // snackbar asks the user to choose.
        if (selectedItem != null && checkBox.isChecked()) {
            // A service with sub-services opens a dialog to pick one. A service without any goes
            // straight to the next screen.
            if (item.sub_services.size() > 0) {
                HeatStatusDialog dialog = new HeatStatusDialog(getActivity(), item.sub_services, new ServicesFragmentCallback() {
                    @Override
                    public void checkboxReference(CheckBox checkboxState) {

                    }

                    @Override
                    public void onItemClick(Object item) {
                        int position = (int) item;
                        // A sub-service pick replaces selectedItem, while item stays the parent
                        // service.
                        ChooseYourService.this.selectedItem = ChooseYourService.this.item.sub_services.get(position);
                    }

                    @Override
                    public void onCancel(boolean state) {
                        // A true state from the dialog unchecks the row and stays on this screen.
                        // A false state continues to the booking screen.
                        if (state) {
                            checkBox.setChecked(false);
                        } else {
                            if (state) checkBox.setChecked(true);
                            goToSelectLocationScreen();
                        }

                    }
                });
                dialog.setCancelable(true);
                dialog.show();
            } else {
                goToSelectLocationScreen();
            }
        } else {
            makeSnackbar("Please select an option to continue");
        }
    }

    private void goToSelectLocationScreen() {
        // Stores the parent service and the adapter position in the shared model, and
        // populateDashBoardList reads the position back when this screen is shown again.
        AppStore.getInstance().getBookingFlowModel().setServices(item);
        AppStore.getInstance().getBookingFlowModel().setSelectedServicePosition(serviceItemsAdapter.getSelectedPosition());
        getFragmentActivity().replaceFragmentWithBackstack(new BookServiceFragment(), 200);
    }
}
