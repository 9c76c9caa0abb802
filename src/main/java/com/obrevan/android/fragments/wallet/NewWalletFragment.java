/*
 * Hosts the payment-method screen: a horizontal list of finance options on top and the chosen
 * option's child fragment in fragment_container. The factories store an order, a booking with
 * installation date and price data, or an approved-quote booking. Those fields decide which
 * options appear and which sub-wallet factory each open method uses. inits builds the option list,
 * then the adapter, then selects a default: the order's preferred payment type, Credit Card, or
 * after view recreation the last chosen type. Child fragments are added once per class and
 * afterwards shown or hidden by tag.
 */
package com.obrevan.android.fragments.wallet;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.FinanceOptionAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.FinanceOptionModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class NewWalletFragment extends BaseFragment {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.finance_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.policy)
    TextView policyBtn;
    FinanceOptionAdapter adapter;
    FinanceOptionModel financeOptionModel;
    ArrayList<FinanceOptionModel> financeOptionModelArrayList = new ArrayList<>();
    String installationDate;
    /**
     * isStateSave becomes true in onDestroyView, so a rebuilt view reuses the option list and
     * selection instead of resetting them.
     */
    boolean isGreenSky, isFromApprovedQuote, isPolicyShow, isStateSave;
    /**
     * Option codes compared against currentFragmentStatus. That field starts at 0, which matches
     * no code, so the first open call always proceeds.
     */
    int CREDIT_CARD = 1;
    int GREEN_SKY = 2;
    int OTHERS = 3;
    int ATWOOD = 4;
    int currentFragmentStatus;
    /**
     * Tag of the child currently shown, which is its class's simple name; addFragment hides that
     * child when another one is shown.
     */
    String currentFragmentTag = null;
    Order selectedOrder;
    BookingModel selectedBooking;
    AppConstants.System currentSystem = AppConstants.System.OLD_SYSTEM;
    /**
     * shortName of the chosen option, such as "cc" or "gs", used to reselect that option after
     * state was saved.
     */
    String selectedPaymentType = "";
    PriceFixerModel priceFixerModel;

    /**
     * Booking flow with an installation date and price data; the policy link is shown.
     */
    public static NewWalletFragment newInstance(boolean isGreenSky, String installationDate, BookingModel selectedBooking, PriceFixerModel priceFixerModel) {
        NewWalletFragment walletFragment = new NewWalletFragment();
        walletFragment.isGreenSky = isGreenSky;
        walletFragment.installationDate = installationDate;
        walletFragment.isPolicyShow = true;
        walletFragment.selectedBooking = selectedBooking;
        walletFragment.priceFixerModel = priceFixerModel;
        return walletFragment;
    }

    @Override
    protected void activityCreated(Bundle state) {
    }

    /**
     * Approved-quote flow: sets isFromApprovedQuote, which removes Atwood from the non-GreenSky
     * list and routes the sub-wallets to their approved-quote factories; the policy is not shown.
     */
    public static NewWalletFragment getInstance(boolean isGreenSky, BookingModel selectedBooking) {
        NewWalletFragment walletFragment = new NewWalletFragment();
        walletFragment.isGreenSky = isGreenSky;
        walletFragment.isFromApprovedQuote = true;
        walletFragment.isPolicyShow = false;
        walletFragment.selectedBooking = selectedBooking;
        return walletFragment;
    }

    public static NewWalletFragment newInstance(boolean isGreenSky, Order selectedOrder) {
        NewWalletFragment walletFragment = new NewWalletFragment();
        walletFragment.isGreenSky = isGreenSky;
        walletFragment.selectedOrder = selectedOrder;
        walletFragment.isPolicyShow = true;
        return walletFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.new_wallet_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar title) {
        title.setTitle("Payment Method").enableBack();
    }

    @Override
    public void inits() {
        StaticMethods.initHorizontalRecycler(getContext(), recyclerView);
        setUI();
        initRecycler();

    }

    private void setUI() {
        try {
            // Example: with isGreenSky the list is Credit Card, Others, GreenSky®, Atwood. Without
            // it and not from an approved quote, the list is Credit Card, Others, Atwood. An
            // approved quote without GreenSky gets only the first two. Credit Card is created
            // selected.
            if (!isStateSave) {
                financeOptionModelArrayList.clear();
                financeOptionModelArrayList.add(new FinanceOptionModel("Credit Card", "cc", true));
                financeOptionModelArrayList.add(new FinanceOptionModel("Others", "other", false));
                if (isGreenSky) {
                    financeOptionModelArrayList.add(new FinanceOptionModel("GreenSky®", "gs", false));
                    financeOptionModelArrayList.add(new FinanceOptionModel("Atwood", "atwood", false));
                } else if (!isFromApprovedQuote) {
                    financeOptionModelArrayList.add(new FinanceOptionModel("Atwood", "atwood", false));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Builds the adapter over the FinanceOptionModel list and restores the previous selection when the view is recreated
     **/

    private void initRecycler() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenSize = displayMetrics.widthPixels;
        // The click callback matches options by name, flags only the match, records its shortName,
        // scrolls to it and opens its child fragment.
        adapter = new FinanceOptionAdapter(getActivity(), screenSize, model -> {
            int index = 0;
            financeOptionModel = (FinanceOptionModel) model;
            for (int i = 0; i < financeOptionModelArrayList.size(); i++) {
                if ((financeOptionModel.name.equalsIgnoreCase(financeOptionModelArrayList.get(i).name))) {
                    financeOptionModelArrayList.get(i).isSelect = true;
                    selectedPaymentType = financeOptionModelArrayList.get(i).shortName;
                    index = i;
                } else {
                    financeOptionModelArrayList.get(i).isSelect = false;

                }
            }
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(index);
            OpenFragment(financeOptionModel);

        }, financeOptionModelArrayList);
        recyclerView.setAdapter(adapter);
        // On the first build the order's preferred type is used, or Credit Card when there is no
        // order. After recreation, selectedPaymentType reselects the previous option.
        if (!isStateSave) {
            if (selectedOrder != null) {
                OpenDefaultFragment(selectedOrder.getPreferred_payment_type().type);
            } else {

                openCreditCardFragment();
            }
        } else {
            OpenDefaultFragment(selectedPaymentType);
        }
    }


    /*Called while creating the view
     * step 1 select the default card on wallet fragment
     * step 2 scroll the recyclerview to default card on wallet fragment
     * step3 Open fragment accordingly
     * */
    private void OpenDefaultFragment(String type) {
        int index = 0;
        // A null or blank type falls back to "cc". An unknown type leaves no option selected and
        // reopens the previous financeOptionModel, or Credit Card when there is none.
        if (type == null || type.trim().isEmpty()) type = "cc";
        for (int i = 0; i < financeOptionModelArrayList.size(); i++) {
            if (financeOptionModelArrayList.get(i).shortName.equalsIgnoreCase(type)) {
                financeOptionModelArrayList.get(i).isSelect = true;
                financeOptionModel = financeOptionModelArrayList.get(i);
                selectedPaymentType = financeOptionModelArrayList.get(i).shortName;
                index = i;
            } else {
                financeOptionModelArrayList.get(i).isSelect = false;
            }
        }
        // Reached only when no match has ever set financeOptionModel. The first entry, Credit
        // Card, is then used, and index stays 0.
        if (financeOptionModel == null) {
            financeOptionModel = financeOptionModelArrayList.get(0);
            financeOptionModel.isSelect = true;
            selectedPaymentType = financeOptionModel.shortName;
        }
        adapter.notifyDataSetChanged();
        int finalIndex = index;
        // The scroll is posted to run on a later pass of the UI thread, after the data change
        // notified above.
        recyclerView.post(() -> recyclerView.smoothScrollToPosition(finalIndex));
        OpenFragment(financeOptionModel);

    }

    /*Opens the fragment for the option name, like Credit Card fragment, Atwood Fragment, etc
     * @param model the selected FinanceOptionModel*/
    private void OpenFragment(FinanceOptionModel model) {
        // Switches on the display name, which must match exactly, including the ® sign; a name not
        // listed opens nothing.
        switch (model.name) {
            case "GreenSky®":
                openGreenSkyFragment();
                break;
            case "Atwood":
                openAtwoodFragment();
                break;
            case "Others":
                openOthersFragment();
                break;
            case "Credit Card":
                openCreditCardFragment();
                break;

        }
    }

    public void openCreditCardFragment() {

        // The factory is chosen in this order: order, installation date, approved quote, and
        // otherwise a plain instance that carries this fragment's arguments.
        if (currentFragmentStatus == (CREDIT_CARD)) {
            return;
        } else {
            Fragment fragment = null;
            if (selectedOrder != null) {
                fragment = CreditCardSubWalletFragment.getInstance(selectedOrder);
            } else if (installationDate != null) {
                fragment = CreditCardSubWalletFragment.getInstance(installationDate, selectedBooking, priceFixerModel);
            }
            else if (isFromApprovedQuote) {
                fragment = CreditCardSubWalletFragment.getInstance(true, selectedBooking);
            } else {
                fragment = new CreditCardSubWalletFragment();
                fragment.setArguments(this.getArguments());
            }
            addFragment(fragment);
            currentFragmentStatus = (CREDIT_CARD);
        }

    }

    public void openGreenSkyFragment() {
        if (currentFragmentStatus == (GREEN_SKY)) {
            return;
        }
        Fragment fragment = null;
        if (selectedOrder != null) {
            fragment = GreenSkySubWalletFragment.getInstance(selectedOrder);
        } else if (installationDate != null) {
            fragment = GreenSkySubWalletFragment.getInstance(installationDate, selectedBooking, priceFixerModel);
        }
        addFragment(fragment);
        currentFragmentStatus = (GREEN_SKY);

    }

    public void openAtwoodFragment() {
        if (currentFragmentStatus == (ATWOOD)) {
            return;
        }
        Fragment fragment = null;
        if (selectedOrder != null) {
            fragment = AtwoodSubWalletFragment.getInstance(selectedOrder);
        } else if (installationDate != null) {
            fragment = AtwoodSubWalletFragment.getInstance(installationDate, selectedBooking, priceFixerModel);
        }
        addFragment(fragment);
        currentFragmentStatus = (ATWOOD);

    }

    public void openOthersFragment() {
        if (currentFragmentStatus == (OTHERS)) {
            return;
        } else {
            Fragment fragment = null;
            // Here the approved quote is checked before the order, unlike the Credit Card path.
            if (isFromApprovedQuote) {
                fragment = OthersSubWalletFragment.getInstance(isFromApprovedQuote, selectedBooking);
            } else if (selectedOrder != null) {
                fragment = OthersSubWalletFragment.getInstance(selectedOrder);
            } else if (installationDate != null) {
                fragment = OthersSubWalletFragment.getInstance(installationDate, selectedBooking, priceFixerModel);
            } else {
                fragment = new OthersSubWalletFragment();
            }
            addFragment(fragment);
            currentFragmentStatus = (OTHERS);
        }
    }

    private void addFragment(Fragment fragment) {
        // Tags are the class's simple name, so each sub-wallet class is added only once; later
        // opens show the existing instance and ignore the new one. Example: Credit Card, then
        // GreenSky, then Credit Card adds CC, adds GS and hides CC, then shows the original CC and
        // hides GS.
        if (getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                    .commit();

        } else {
            getChildFragmentManager().beginTransaction()
                    .show(getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()))
                    .commit();
        }
        if (currentFragmentTag != null && getChildFragmentManager().findFragmentByTag(currentFragmentTag) != null) {
            getChildFragmentManager().beginTransaction()
                    .hide(getChildFragmentManager().findFragmentByTag(currentFragmentTag))
                    .commit();
        }

        currentFragmentTag = fragment.getClass().getSimpleName();
    }


    /*Marks the state as saved so the selection is restored when the view is recreated*/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isStateSave = true;
    }

    @Override
    public void setEvents() {
    }

    /**
     * Shows an alert with a single Ok button.
     */
    public void openPolicyDialog() {
        DialogHelper.ShowSweetAlertDialogue(getContext(),
                "Alert",
                "Dummy Text of 3 days policy",
                "Ok");

    }

    @OnClick(R.id.policy)
    public void onViewClicked() {
        openPolicyDialog();
    }
}
