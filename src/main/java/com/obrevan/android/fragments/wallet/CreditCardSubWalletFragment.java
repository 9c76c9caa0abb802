/*
 * Shows the user's saved credit cards and pays with the chosen one along one of three flows,
 * picked by which getInstance factory built the fragment: an approved diagnosis quote, a
 * price-fixer booking whose installation date is already known, or an order whose installation
 * date and time are picked here. setEvents sets up the list, works out the amount shown on the pay
 * button, then either fetches the cards from the server or, when the parent wallet has saved
 * state, reuses the cards list it already holds. The current selection lives both in each card's
 * is_default flag and in selectedCardItem, which setSelectedCard and setDefaultCardInModel keep in
 * step. Each server call is a post on the activity view model whose observed loading, success and
 * connection_error states drive the loader and the messages.
 */
package com.obrevan.android.fragments.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.CreditCardsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.AddCardFragmentDialog;
import com.obrevan.android.dialogs.UsingConsentPopUp;
import com.obrevan.android.interfaces.CreditCardCallback;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.AddCardItem;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.TimeZone;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class CreditCardSubWalletFragment extends BaseFragment {

    @BindView(R.id.add_new_card_btn)
    TextView addNewCardBtn;
    @BindView(R.id.wallet_list)
    RecyclerView walletList;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.txt_no_card)
    TextView txt_no_card;
    @BindView(R.id.payBtn)
    Button payBtn;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Adapter over the same cards list instance, so code that changes cards must call
     * notifyDataSetChanged afterwards.
     */
    private CreditCardsAdapter mAdp;
    /**
     * The factories set these five fields directly, and which of them are set decides the branch
     * taken in setValues and on the pay tap.
     */
    boolean isFromApprovedQuote;
    BookingModel selectedBooking;
    String installationDate;
    PriceFixerModel priceFixerModel;
    Order selectedOrder;
    /**
     * Replaced in place by getCreditCards rather than reassigned, because the adapter keeps a
     * reference to this exact list.
     */
    public ArrayList<AddCardItem> cards = new ArrayList<>();
    /**
     * Stays null until a card flagged default is found or the user taps one; every checkout method
     * reads its id.
     */
    AddCardItem selectedCardItem = null;
    /**
     * Undiscounted total; only the approved-quote flow sends it to the server, as total_price.
     */
    double finalTotalValue = 0;

    /**
     * Approved-quote flow: the pay button shows the diagnosis total and no discount note.
     */
    public static CreditCardSubWalletFragment getInstance(boolean isFromApprovedQuote, BookingModel selectedBooking) {
        CreditCardSubWalletFragment creditCardSubWalletFragment = new CreditCardSubWalletFragment();
        creditCardSubWalletFragment.isFromApprovedQuote = isFromApprovedQuote;
        creditCardSubWalletFragment.selectedBooking = selectedBooking;
        return creditCardSubWalletFragment;
    }

    /**
     * Price-fixer flow: isFromApprovedQuote stays false and selectedOrder stays null, so setValues
     * and the pay tap both fall through to the installationDate branch.
     */
    public static CreditCardSubWalletFragment getInstance(String installationDate,BookingModel selectedBooking, PriceFixerModel priceFixerModel) {
        CreditCardSubWalletFragment creditCardSubWalletFragment = new CreditCardSubWalletFragment();
        creditCardSubWalletFragment.installationDate = installationDate;
        creditCardSubWalletFragment.selectedBooking = selectedBooking;
        creditCardSubWalletFragment.priceFixerModel = priceFixerModel;
        return creditCardSubWalletFragment;
    }

    /**
     * Order flow: after the consent popup, paying leads into picking an installation date and
     * time.
     */
    public static CreditCardSubWalletFragment getInstance(Order selectedOrder) {
        CreditCardSubWalletFragment creditCardSubWalletFragment = new CreditCardSubWalletFragment();
        creditCardSubWalletFragment.selectedOrder = selectedOrder;
        return creditCardSubWalletFragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Payment Method").enableBack();
    }


    @Override
    public void inits() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_credit_card_sub_wallet;
    }

    /**
     * initRecyclerView must run first, because it creates mAdp, which the card fetch and
     * setSelectedCard use. When the parent wallet reports saved state, the cards already in the
     * list are kept and only the selection is worked out again. Any exception is printed and
     * swallowed, so a failure partway leaves the screen partly set up.
     */
    @Override
    public void setEvents() {
        try {
            initRecyclerView();
            setValues();
            if (!getParentWallet().isStateSave) {
                getCreditCards();
            } else {
                setDefaultCardInModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the order and price-fixer flows apply the card discount; for example, a total of 200
     * with additional_discount 5 gives a discount of 10 and a button reading "Pay $190".
     */
    private void setValues() {
        if (isFromApprovedQuote) {
            finalTotalValue = selectedBooking.diagnosisSummary.total;
            txtNote.setVisibility(View.GONE);
            payBtn.setText("Pay " + selectedBooking.diagnosisSummary.total_text);
        } else {
            if (selectedOrder != null) {
                finalTotalValue = selectedOrder.total + selectedOrder.parts_total;
                double discountAmount = (finalTotalValue * AppStore.getInstance().getBootUpData().additional_discount) / 100;
                double finalAmountToShow = finalTotalValue - discountAmount;
                // The note appears only for a discount of at least one dollar; a total of 10 at 5
                // percent gives 0.50 and hides it.
                if (discountAmount >= 1) {
                    txtNote.setVisibility(View.VISIBLE);
                    txtNote.setText("Get a discount of $" + StaticMethods.getFormattedValuewithoutComma(discountAmount) + " for making a purchase via credit card.");
                } else {
                    txtNote.setVisibility(View.GONE);
                }
                payBtn.setText("Pay $" + StaticMethods.getFormattedValue(finalAmountToShow));
            } else {
                // With an installation date but no split-or-package model, nothing is set, so
                // finalTotalValue stays 0 and the button keeps its layout text.
                if (installationDate != null) {
                    if (priceFixerModel != null && priceFixerModel.priceFixerSplitOrPackageModel != null) {
                        finalTotalValue = priceFixerModel.priceFixerSplitOrPackageModel.total;
                        double discountAmount = (finalTotalValue * AppStore.getInstance().getBootUpData().additional_discount) / 100;
                        double finalAmountToShow = finalTotalValue - discountAmount;
                        if (discountAmount >= 1) {
                            txtNote.setVisibility(View.VISIBLE);
                            txtNote.setText("Get a discount of $" + StaticMethods.getFormattedValuewithoutComma(discountAmount) + " for making a purchase via credit card.");
                        } else {
                            txtNote.setVisibility(View.GONE);
                        }
                        payBtn.setText("Pay $" + StaticMethods.getFormattedValue(finalAmountToShow));
                    }
                }
            }
        }
    }

    /**
     * The adapter's callbacks pass an untyped Object, which is cast back to AddCardItem; a
     * pull-to-refresh fetches the whole list again.
     */
    private void initRecyclerView() {
        StaticMethods.initVerticalRecycler(getContext(), walletList);
        mAdp = new CreditCardsAdapter(getActivity(), cards, new CreditCardCallback() {
            @Override
            public void onSelected(Object selectedCard) {
                AddCardItem addCardItem = (AddCardItem) selectedCard;
                setSelectedCard(addCardItem);
            }

            @Override
            public void onRemove(Object removeCard) {
                AddCardItem addCardItem = (AddCardItem) removeCard;
                removeCardDialog(addCardItem);
            }
        });
        walletList.setAdapter(mAdp);
        refreshLayout.setOnRefreshListener(() -> getCreditCards());
    }

    @OnClick({R.id.add_new_card_btn, R.id.payBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_new_card_btn:
                // A second tap within 1000 ms of the last accepted one is ignored, which stops two
                // add-card dialogs from opening.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openCardDialog();
                break;
            case R.id.payBtn:
                // The order flow checks that a card is selected, then shows the consent popup.
                if (selectedOrder != null) {
                    if (selectedCardItem == null) {
                        makeToast("Please select a card.");
                        break;
                    }
                    new UsingConsentPopUp(getActivity(), new WorkCompletedInterface() {
                        @Override
                        public void onCompleted() {
                            selectInstallationDate();
                        }
                    }).show();
                } else {
                    // These flows test the is_default flags rather than selectedCardItem; the two
                    // agree because setSelectedCard and setDefaultCardInModel keep them in step.
                    Predicate<AddCardItem> predicate = lastSelectedPosition();
                    Collection<AddCardItem> result = Collections2.filter(cards, predicate);
                    if (result.size() > 0) {
                        DialogHelper.ShowSweetAlertDialogue(getContext(), "Card Payment", "Do you want to proceed?", "Yes", "No", new WorkCompletedInterface() {
                            @Override
                            public void onCompleted() {
                                // If the flow is neither an approved quote nor a price-fixer
                                // booking with a split-or-package model, confirming does nothing.
                                if (isFromApprovedQuote) {
                                    sendApprovedQuoteToServer();
                                } else {
                                    if (installationDate != null) {
                                        if (priceFixerModel.priceFixerSplitOrPackageModel != null) {
                                            pfCheckout();
                                        }
                                    }
                                }
                            }
                        });

                    } else {
                        makeToast("Please select a card.");
                    }
                }
                break;
        }
    }

    /**
     * elapsedRealtime of the last accepted add-card tap; starting at 0 lets the first tap through.
     */
    long mLastClickTime = 0;

    /**
     * Matches cards flagged as default, so a non-empty filter result means some card is selected.
     */
    Predicate<AddCardItem> lastSelectedPosition() {
        return new Predicate<AddCardItem>() {
            @Override
            public boolean apply(@NullableDecl AddCardItem detail) {
                if (detail.is_default) {
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * The date picker opens first and its listener opens the time picker; both fill the same
     * captured Calendar, which is then checked and sent to the order checkout.
     */
    private void selectInstallationDate() {
        Calendar now = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();
        // Launch Date Picker Dialog
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, the same as Calendar's month field, so it can
                        // be passed straight in.
                        date.set(year, monthOfYear, dayOfMonth);
                        TimePickerDialog tpd = TimePickerDialog.newInstance(
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePickerDialog view, int hour, int minute, int second) {

                                        date.set(Calendar.HOUR_OF_DAY, hour);
                                        date.set(Calendar.MINUTE, minute);
                                        // Despite the names, both values are epoch milliseconds,
                                        // so they can be compared directly.
                                        long currentTimeInSecs = System.currentTimeMillis();
                                        long selectedTimeInSecs = date.getTime().getTime();

                                        // Rejects any moment that is not later than now, including
                                        // an earlier hour today.
                                        if (currentTimeInSecs < selectedTimeInSecs) {
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(calendar.getTime());
                                            // Cut-off is exactly four days from now; if it is now
                                            // 10:00 and the user picks 11:00 four days ahead, the
                                            // pick is later than the cut-off and the warning
                                            // dialog appears first.
                                            calendar.add(Calendar.DATE, 4);

                                            if (calendar.getTime().compareTo(date.getTime()) < 0) {
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                                                String stringDate = simpleDateFormat.format(date.getTime());
                                                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "The installation date selected is " + stringDate + ". This selection will expire the credit card capture that is valid for 6 days from the date of transaction. Payment for this order must be settled separately. Do you want to continue?",
                                                        "Yes", "No", new WorkCompletedInterface() {
                                                            @Override
                                                            public void onCompleted() {
                                                                orderCheckOutNew(date.getTime());
                                                            }
                                                        });
                                            } else {
                                                orderCheckOutNew(date.getTime());
                                            }

                                        } else {
                                            makeSnackbar("You cannot select previous date or time");
                                        }

                                    }
                                },
                                now.get(Calendar.HOUR_OF_DAY),
                                now.get(Calendar.MINUTE),
                                false
                        );

                        tpd.setThemeDark(false);
                        tpd.setTitle("Select Installation Time");
                        // Hour step 1, minute step 15, second step 30, with picks limited to 09:00
                        // through 17:00.
                        tpd.setTimeInterval(1, 15, 30);
                        tpd.setMinTime(9, 0, 0);
                        tpd.setMaxTime(17, 0, 0);
                        tpd.setAccentColor(Color.parseColor("#fc4f02"));
                        tpd.setCancelable(false);
                        tpd.show(getActivity().getFragmentManager(), "Timepickerdialog");
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // Minimum is one second before now so today stays selectable; the maximum is 30 days after
        // that.
        long currTimeInMillis = System.currentTimeMillis() - 1000;
        Calendar min_date_c = Calendar.getInstance();
        Calendar max_date_c = Calendar.getInstance();
        min_date_c.setTimeInMillis(currTimeInMillis);
        max_date_c.setTimeInMillis(min_date_c.getTimeInMillis());
        max_date_c.add(Calendar.DAY_OF_YEAR, 30);
        dpd.setMinDate(min_date_c);
        dpd.setMaxDate(max_date_c);
        dpd.setTitle("Select Installation Date");
        dpd.setThemeDark(false);
        dpd.setAccentColor(Color.parseColor("#fc4f02"));
        dpd.setCancelable(false);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Needs selectedOrder and selectedCardItem to be set, which the pay handler checks before this
     * flow starts. On success with a body, it returns to the order landing screen.
     */
    private void orderCheckOutNew(Date time) {
        String card_id = String.valueOf(selectedCardItem.id);
        String payment_type = "cc";
        // first ten digits of the epoch millis, i.e. epoch seconds
        String datetime = String.valueOf(time.getTime()).substring(0, 10);
        TreeMap params = new TreeMap<>();
        params.put("order_id", selectedOrder.id);
        params.put("card_id", card_id);
        params.put("payment_type", payment_type);
        params.put("datetime", datetime);
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.ordersCheckout).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    if (response.data.body != null) {
                        getFragmentActivity().backTillOrderLanding();
                        makeSnackbar("Your new system installation payment has been successful");
                    }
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

    /**
     * The stored date string is parsed as midnight UTC in MM-dd-yyyy form and sent as epoch
     * seconds. A parse failure is only printed, and the request is still sent.
     */
    private void pfCheckout() {
        String booking_id = String.valueOf(selectedBooking.id);
        String installation_date = "";
        DateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        try {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(installationDate);
            installation_date = String.valueOf(date.getTime()).substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String card_id = String.valueOf(selectedCardItem.id);
        String payment_type = "cc";
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", booking_id);
        params.put("card_id", card_id);
        params.put("installation_datetime", installation_date);
        params.put("payment_type", payment_type);
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.priceFixerCheckoutNew).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    BookingModel bookingModel = StaticMethods.dynamicCast(
                            response.data.body,
                            BookingModel.class
                    );
                    // On success, a returned booking is removed from the stored diagnostic list
                    // before going back; any server message is shown whether or not a booking came
                    // back.
                    if (bookingModel != null) {
                        AppStore.getInstance().removeAndUpdateDiagnosticList(bookingModel.id);
                        getFragmentActivity().backTillJobLanding();
                    }
                    if (response != null) {
                        if (response.data != null) {
                            if (response.data.message != null) {
                                makeSnackbar(response.data.message);
                            }
                        }
                    }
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

    /**
     * Changes selection only on this screen, with no server call; cards are matched by id, so only
     * cards with the chosen id are flagged.
     */
    public void setSelectedCard(AddCardItem addCardItem) {
        selectedCardItem = addCardItem;
        for (AddCardItem newAddCardItem : cards) {
            if (newAddCardItem.id == selectedCardItem.id) {
                newAddCardItem.is_default = true;
            } else {
                newAddCardItem.is_default = false;
            }
        }
        mAdp.notifyDataSetChanged();
    }

    public void removeCardDialog(AddCardItem card) {
        DialogHelper.ShowSweetAlertDialogue(getActivity(), "Delete Card", "Are you sure you want to delete this card?", "Yes", "No", () -> {
            removeCard(card);
        });
    }

    /**
     * On success the list is fetched again, and that fetch resets the selection from the server's
     * default flags. If the booking flow held the deleted card, it is cleared from there too.
     */
    public void removeCard(AddCardItem card) {
        TreeMap params = new TreeMap<>();
        params.put("card_id", card.id);
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.creditCardRemove).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    if (response.data.body != null) {
                        if (AppStore.getInstance().getBookingFlowModel() != null) {
                            if (AppStore.getInstance().getBookingFlowModel().getCard() != null) {
                                if (AppStore.getInstance().getBookingFlowModel().getCard().id == card.id) {
                                    AppStore.getInstance().getBookingFlowModel().setCard(null);
                                }
                            }
                        }
                        DialogHelper.ShowSweetAlertDialogue(getActivity(), "Message", "Card deleted successfully.", "OK");
                        getCreditCards();
                    } else {
                        makeSnackbar(response.data.message);
                    }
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

    private void openCardDialog() {
        AddCardFragmentDialog mAddCardDialog = new AddCardFragmentDialog(getActivity(), this);
        mAddCardDialog.show();
    }

    /**
     * Posts with no parameters; success replaces the list contents, while any status other than
     * loading, success or connection_error is shown as having no cards.
     */
    public void getCreditCards() {

        getActivityViewModel().post(getContext(), null, WebServiceConstants.webServicesModel.creditCardList).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    refreshLayout.setRefreshing(false);
                    hideLoader();
                    cards.clear();
                    // The body is converted into a typed list of cards before being copied into
                    // the shared list.
                    ArrayList<AddCardItem> arrayCardList = StaticMethods.dynamicCast(
                            response.data.body,
                            ArrayList.class,
                            AddCardItem.class
                    );
                    cards.addAll(arrayCardList);

                    mAdp.notifyDataSetChanged();
                    setDefaultCardInModel();
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    refreshLayout.setRefreshing(false);
                    hideLoader();
                    cards.clear();
                    mAdp.notifyDataSetChanged();
                    txt_no_card.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                    txtNote.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Resets the selection and then takes the card flagged as default; if several are flagged, the
     * last one in the list wins. Whenever at least one card exists, the note is made visible.
     */
    private void setDefaultCardInModel() {
        selectedCardItem = null;
        if (cards.size() == 0) {
            payBtn.setVisibility(View.GONE);
            txtNote.setVisibility(View.GONE);
            txt_no_card.setVisibility(View.VISIBLE);
        } else {
            payBtn.setVisibility(View.VISIBLE);
            txtNote.setVisibility(View.VISIBLE);
            txt_no_card.setVisibility(View.GONE);
            for (AddCardItem addCardItem : cards) {
                if (addCardItem.is_default) {
                    selectedCardItem = addCardItem;
                }
            }
        }
    }

    /**
     * The keys are written into the booking's own selectedDiagnosisMap, so they stay in that map
     * after the call. selectedCardItem must not be null, which the pay handler's default-card
     * check ensures.
     */
    private void sendApprovedQuoteToServer() {
        TreeMap map = selectedBooking.selectedDiagnosisMap;
        map.put("total_price", String.valueOf(finalTotalValue));
        map.put("payment_type", "cc");
        map.put("card_id", String.valueOf(selectedCardItem.id));
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.bookingDiagnosisApproved).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    BookingModel bookingModel = StaticMethods.dynamicCast(
                            response.data.body,
                            BookingModel.class
                    );
                    if (bookingModel != null) {
                        AppStore.getInstance().removeAndUpdateDiagnosticList(bookingModel.id);
                        getFragmentActivity().backTillJobLanding();
                    }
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
}
