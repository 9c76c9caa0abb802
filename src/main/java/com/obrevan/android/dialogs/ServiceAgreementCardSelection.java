/*
 * Full-screen dialog that loads the user's saved cards from the server and lets them pick, delete
 * or add a card; Pay returns the picked card through an AnyObjectReturnCallBack. The cards list is
 * the same instance the adapter shows. Each card's is_default flag marks the current pick, and
 * selectedCardItem points to that card. Every list load goes through getCreditCards, which runs on
 * creation, on pull-to-refresh, after a card is added and after a deletion, and rebuilds the list
 * and the visibility of Pay and the no-card message. The caller's SelectedAgreementModel list is
 * edited in place when a card it uses is deleted.
 */
package com.obrevan.android.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.CreditCardsAdapter;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.CreditCardCallback;
import com.obrevan.android.models.AddCardItem;
import com.obrevan.android.models.SelectedAgreementModel;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class ServiceAgreementCardSelection extends Dialog {

   /**
    * Time of the last accepted add-card tap in elapsedRealtime milliseconds; used to ignore taps
    * that come within one second.
    */
   long mLastClickTime = 0;
   public ArrayList<AddCardItem> cards = new ArrayList<>();
    /**
     * The card Pay returns: set by a tap, or after a load from the card flagged is_default; null
     * when there is none.
     */
    AddCardItem selectedCardItem = null;
    @BindView(R.id.wallet_list)
    RecyclerView walletList;
    /**
     * Holds the caller's list itself, not a copy, so checkSystems changes are visible to the
     * caller.
     */
    private ArrayList<SelectedAgreementModel> systems  = new ArrayList<>();

    @BindView(R.id.view_titlebar)
    TitleBar titleBar;
    FragmentHandlingActivity context;
    @BindView(R.id.add_new_card_btn)
    TextView addNewCardBtn;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.payBtn)
    Button payBtn;
     @BindView(R.id.txt_note)
    CheckBox txtNote;
    @BindView(R.id.txt_no_card)
    TextView txt_no_card;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private CreditCardsAdapter mAdp;
    AnyObjectReturnCallBack callBack;

    public void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    public ServiceAgreementCardSelection(Activity context, ArrayList<SelectedAgreementModel> systems, AnyObjectReturnCallBack callBack) {
        super(context, R.style.FullScreenDialog);
        // Throws ClassCastException if the activity is not a FragmentHandlingActivity.
        this.context = (FragmentHandlingActivity) context;
        this.callBack = callBack;
        this.systems = systems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
        setContentView(R.layout.service_agreement_card_selection_dialog);
        // Binding has to come after setContentView and before setEvents and titleBar, because
        // these read the bound views.
        ButterKnife.bind(this);
        setEvents();
        titleBar.setTitle("Select Card").enableBack(view -> dismiss());

        // Pay starts disabled and dimmed; checking the note box enables it and unchecking disables
        // it again.
        txtNote.setChecked(false);
        payBtn.setEnabled(false);
        payBtn.setAlpha(0.5f);

        txtNote.setOnCheckedChangeListener((compoundButton, checked) -> {
            payBtn.setEnabled(checked);
            payBtn.setAlpha(checked?1f:0.5f);
        });
    }

    private void setEvents() {
        // Exceptions from setup or from the first request are printed and swallowed, so the dialog
        // still shows.
        try {
            initRecyclerView();
            getCreditCards();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



   private void initRecyclerView() {
        StaticMethods.initVerticalRecycler(getContext(), walletList);
        // The adapter gets the cards list instance itself, so later clear/addAll calls followed by
        // notifyDataSetChanged update what it shows.
        mAdp = new CreditCardsAdapter(context, cards, new CreditCardCallback() {
            @Override
            public void onSelected(Object object) {
                AddCardItem cardItem = (AddCardItem) object;
                setSelectedCard(cardItem);
            }

            @Override
            public void onRemove(Object object) {
                AddCardItem cardItem = (AddCardItem) object;
                removeCardDialog(cardItem);
            }
        });
        walletList.setAdapter(mAdp);

        refreshLayout.setOnRefreshListener(() -> {
            getCreditCards();
        });
    }

    @OnClick({R.id.add_new_card_btn,R.id.payBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_new_card_btn:


                // Ignores a second tap within 1000 ms; taps at 5000 and 5600 open one dialog. The
                // time is recorded only for accepted taps.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                openCardDialog();
                break;

            case R.id.payBtn:
                // Pay dismisses the dialog even when there is no selected card or no callback; in
                // that case nothing is returned.
                if (selectedCardItem != null && callBack != null) {
                    callBack.onItemClick(selectedCardItem);
                }

                dismiss();

                break;
        }
    }

    public void setSelectedCard(AddCardItem cardItem) {
        selectedCardItem = cardItem;

        // Cards whose id equals the tapped card's id get is_default true, and all others get
        // false, so the adapter shows a single pick.
        for (AddCardItem item: cards
        ) {
            if (item.id == selectedCardItem.id)
                item.is_default = true;
            else
                item.is_default = false;

        }
        mAdp.notifyDataSetChanged();
    }


    public void removeCardDialog(AddCardItem cardItem) {
        DialogHelper.ShowSweetAlertDialogue(context, "Delete Card", "Are you sure you want to delete this card?", "Yes", "No", () -> removeCard(cardItem));
    }

    public void removeCard(AddCardItem cardItem) {
        // Sends card_id to the remove endpoint and handles each status the observed resource goes
        // through.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("card_id", cardItem.id);
        context.getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.creditCardRemove).observe(context, booleanResource -> {
            switch (booleanResource.status) {

                case loading:
                    showLoader();
                    break;

                case success:
                    hideLoader();
                    // A null body counts as a failure, and the server's message is shown instead.
                    if (booleanResource.data.body != null) {

                        // Agreements that used the deleted card are cleared before the list
                        // reloads.
                        if(systems != null && systems.size() > 0){
                            checkSystems(cardItem);
                        }
                        DialogHelper.ShowSweetAlertDialogue(context, "Message", "Card deleted successfully.",  "OK");
                        getCreditCards();
                    } else
                        context.makeSnackbar(booleanResource.data.message);
                    break;

                case connection_error:
                    hideLoader();
                    DialogHelper.ShowSweetAlertDialogue(context, "Message", "Please check your internet connection.", "OK");
                    break;

                default:
                    hideLoader();
                    break;
            }
        });
    }

    private void checkSystems(AddCardItem cardItem) {
        for (SelectedAgreementModel system : systems) {
            // An agreement that used the deleted card loses both its card and its monthly flag.
            if(system.selectedCard != null && system.selectedCard.id == cardItem.id){
                system.selectedCard = null;
                system.isMonthly = false;
            }
        }
    }

    private void openCardDialog() {
        // When the add-card dialog reports back, the list is reloaded so the new card appears.
        AddCardFragmentDialog dialog = new AddCardFragmentDialog(context, context.getCurrentFragment(), new AnyObjectReturnCallBack() {
            @Override
            public void onItemClick(Object anyObject) {
                getCreditCards();
            }
        });
        dialog.show();
    }

    public void getCreditCards() {
        context.getActivityViewModel().post(getContext(), null, WebServiceConstants.webServicesModel.creditCardList).observe(context, booleanResource -> {
            switch (booleanResource.status) {

                case loading:
                    showLoader();
                    break;

                case success:
                    // Stops the pull-to-refresh spinner started by a swipe.
                    refreshLayout.setRefreshing(false);
                    hideLoader();

                    cards.clear();
                    // Replaces the contents rather than the list object, because the adapter holds
                    // this same instance.
                    cards.addAll(StaticMethods.dynamicCast(booleanResource.data.body, ArrayList.class, AddCardItem.class));
                    mAdp.notifyDataSetChanged();
                    //select default card and do action
                    if(cards != null && cards.size() <=0 && callBack!=null)
                        callBack.onItemClick(null);
                    // Runs after the list is replaced, so the selection and visibility are worked
                    // out from the new cards.
                    setDefaultCardInModel();
                    break;

                case connection_error:
                    hideLoader();
                    DialogHelper.ShowSweetAlertDialogue(context, "Message", "Please check your internet connection.", "OK");
                    break;

                default:
                    // Any other status empties the list, shows the no-card message, hides Pay and
                    // the note, and sends null to the callback.
                    refreshLayout.setRefreshing(false);
                    hideLoader();

                    cards.clear();
                    mAdp.notifyDataSetChanged();
                    txt_no_card.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                    txtNote.setVisibility(View.GONE);
                    if(callBack!=null)
                        callBack.onItemClick(null);
                    break;
            }
        });
    }

    private void setDefaultCardInModel() {
        // Resets first so a card that is gone from the list cannot stay selected; if several cards
        // are flagged, the last one wins.
        selectedCardItem = null;
        if(cards.size()==0){
            txtNote.setVisibility(View.GONE);
            payBtn.setVisibility(View.GONE);
            txt_no_card.setVisibility(View.VISIBLE);
        }else{
            txtNote.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.VISIBLE);
            txt_no_card.setVisibility(View.GONE);

            for (AddCardItem item:cards
            ) {
                if(item.is_default)
                    selectedCardItem = item;
            }

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch first hides the soft keyboard when some view has focus, then dispatches
        // normally.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }
}
