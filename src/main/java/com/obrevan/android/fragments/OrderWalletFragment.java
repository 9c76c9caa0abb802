/*
 * Shows the user's saved cards in a list and, depending on which factory built it, uses the chosen
 * card for one of four jobs: paying an inspection (assignOrder), paying an installation after
 * picking a date and time (selectInstallationDate then orderCheckOutNew), handing the card back
 * through a callback, or making it the server default (setDefaultCard). inits builds the button
 * label and the discount texts from the order, builds the adapter over mList and starts
 * getCreditCards. Each reply to that call refills mList in place and picks selectedCardItem from
 * the card flagged is_default. Every server call observes a resource that reports loading and then
 * success, connection_error or another status, and the loader and the save button follow those
 * states.
 */
package com.obrevan.android.fragments;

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
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.AddCardFragmentDialog;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.AddCardItem;
import com.obrevan.android.models.Locations;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.greenSkyModels.GeenSkyInit;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewholders.MyCardWalletHolder;
import com.obrevan.android.views.TitleBar;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

public class OrderWalletFragment extends BaseFragment {

    /**
     * Time of the last accepted tap on the title bar's plus button, from
     * SystemClock.elapsedRealtime, used to drop taps that come less than one second apart.
     */
    long mLastClickTime = 0;
    /**
     * The same list instance the adapter is built over; getCreditCards clears and refills it
     * rather than replacing it, so the adapter keeps showing the current cards.
     */
    public ArrayList<AddCardItem> mList = new ArrayList<>();
    @BindView(R.id.wallet_list)
    RecyclerView walletList;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.txt_no_card)
    TextView txtNoCard;
    @BindView(R.id.txt_note)
    TextView txt_note;
    @BindView(R.id.note_tv)
    TextView noteTv;
    @BindView(R.id.green_sky)
    Button greenSky;
    @BindView(R.id.greenSkyText)
    TextView greenSkyText;
    @BindView(R.id.txt_finance)
    TextView txt_finance;
    /**
     * Receives the chosen card in card-selection mode; only the callback factory sets it.
     */
    AnyObjectReturnCallBack callBack;
    boolean noteVisible;

    private EfficientRecyclerAdapter<AddCardItem> mAdp;
    Order selectedOrder;
    Locations selectedLocation;
    /**
     * The value the button label is built from; it is set in inits only when an order is present
     * and otherwise stays 0.0.
     */
    double finalTotalValue = 0.0;
    /**
     * The base for the discount and finance texts in inits. It equals finalTotalValue whenever an
     * order is present; with no order it stays 0.0, so both texts show zero amounts.
     */
    double greenSkyValue = 0.0;
    /**
     * The card the save button acts on. It is set when a row is tapped through setSelectedCard or,
     * after each list load, to the card flagged is_default, and it is cleared when that card is
     * deleted.
     */
    AddCardItem selectedCardItem = null;
    Boolean shouldGreenSkyEnable = false;
    String technicianId = "";
    /**
     * forCardSelection is set only by the callback factory; when selectedOrder is not null,
     * forInspection and isForInstallation choose the payment path.
     */
    boolean forCardSelection, forInspection;
    boolean isForInstallation;
    Date inspectionDate = null;
    Date installationDate = null;

    /**
     * Inspection mode without a preset date, so assignOrder sends the current time.
     */
    public static OrderWalletFragment newInstance(Order selectedOrder, Boolean shouldGreenSkyEnable, Locations selectedLocation, String technicianId, boolean forInspection) {
        OrderWalletFragment fragment = new OrderWalletFragment();
        fragment.shouldGreenSkyEnable = shouldGreenSkyEnable;
        fragment.forInspection = forInspection;
        fragment.selectedOrder = selectedOrder;
        fragment.selectedLocation = selectedLocation;
        fragment.technicianId = technicianId;
        return fragment;
    }

    /**
     * Inspection mode with a chosen date, which assignOrder sends instead of the current time;
     * this factory takes a primitive boolean where the first one takes a Boolean.
     */
    public static OrderWalletFragment newInstance(Order selectedOrder, boolean shouldGreenSkyEnable, Locations selectedLocation, String technicianId, boolean forInspection, Date inspectionDate) {
        OrderWalletFragment fragment = new OrderWalletFragment();
        fragment.shouldGreenSkyEnable = shouldGreenSkyEnable;
        fragment.forInspection = forInspection;
        fragment.selectedOrder = selectedOrder;
        fragment.technicianId = technicianId;
        fragment.selectedLocation = selectedLocation;
        fragment.inspectionDate = inspectionDate;
        return fragment;
    }

    /**
     * Installation mode leaves selectedLocation and technicianId unset; only the inspection path
     * reads them. The stored installationDate is replaced in selectInstallationDate before
     * orderCheckOutNew reads it.
     */
    public static OrderWalletFragment newInstance(Order selectedOrder, Boolean shouldGreenSkyEnable, boolean isForInstallation, Date installationDate) {
        OrderWalletFragment fragment = new OrderWalletFragment();
        fragment.shouldGreenSkyEnable = shouldGreenSkyEnable;
        fragment.forInspection = false;
        fragment.selectedOrder = selectedOrder;
        fragment.isForInstallation = isForInstallation;
        fragment.installationDate = installationDate;
        return fragment;
    }

    /**
     * Card-selection mode has no order and keeps the financing controls hidden; the save button
     * returns the selected card through callBack, and noteVisible adds a note naming the booked
     * technician.
     */
    public static OrderWalletFragment newInstance(AnyObjectReturnCallBack callBack, boolean noteVisible) {
        OrderWalletFragment fragment = new OrderWalletFragment();
        fragment.shouldGreenSkyEnable = false;
        fragment.forCardSelection = true;
        fragment.callBack = callBack;
        fragment.noteVisible = noteVisible;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar vTtitlebar) {
        vTtitlebar.setTitle(getString(R.string.title_wallet_fragment))
                .enableBack().enableRightButton(R.drawable.plus_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // elapsedRealtime keeps counting through wall-clock changes; a tap within 1000 ms
                // of the last accepted one is dropped, so taps at 5000 and 5600 open only one
                // dialog.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openCardDialog();
            }

        });
    }


    private void openCardDialog() {

        AddCardFragmentDialog dialog = new AddCardFragmentDialog(getActivity(), this);
        dialog.show();

    }

    /**
     * Asks for confirmation first; removeCard runs only from the dialog's completion callback.
     */
    public void removeCardDialog(final int position) {
        DialogHelper.ShowSweetAlertDialogue(getActivity(), "Delete Card",
                "Are you sure you want to delete this card?", "Yes", "No", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        removeCard(position);
                    }
                });

    }

    /**
     * Asks the server to delete the card at position and, once the server confirms, reloads the
     * list.
     */
    public void removeCard(int position) {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("card_id", mList.get(position).id);

        String method = WebServiceConstants.webServicesModel.creditCardRemove;
        getActivityViewModel().post(getContext(), map, method).observe(this, listResource -> {
            switch (listResource.status) {

                case loading:
                    showLoader();
                    break;

                case success:

                    hideLoader();

                    if (listResource.data.body != null) {


                        // The deleted card is still at position here because the reload comes
                        // later. If it is the card held in the shared booking flow model or in
                        // selectedCardItem, that reference is cleared so later booking steps and
                        // the save button don't use a removed card.
                        if (AppStore.getInstance().getBookingFlowModel() != null
                                && AppStore.getInstance().getBookingFlowModel().getCard() != null
                                && AppStore.getInstance().getBookingFlowModel().getCard().id == mList.get(position).id) {
                            AppStore.getInstance().getBookingFlowModel().setCard(null);
                        }

                        if (selectedCardItem != null && selectedCardItem.id == mList.get(position).id) {
                            selectedCardItem = null;
                        }

                        DialogHelper.ShowSweetAlertDialogue(getActivity(), "Message", "Card deleted successfully.", "OK");
                        // Reloads from the server rather than removing the row locally, so mList,
                        // the save button's visibility and the default selection all come from the
                        // new reply.
                        getCreditCards();

                    } else {
                        // A null body means the server refused the deletion; its message is shown
                        // and the list is left as it was.
                        makeSnackbar(listResource.data.message);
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
     * Marks the tapped card as selected only in the list on screen; nothing reaches the server
     * until the save button runs setDefaultCard in wallet mode. Ids are compared, so every row
     * with the tapped id is flagged and all others are cleared.
     */
    public void setSelectedCard(int position) {
        selectedCardItem = this.mList.get(position);
        for (AddCardItem item :
                mList) {
            if (item.id == selectedCardItem.id) {
                item.is_default = true;
            } else {
                item.is_default = false;
            }
        }
        mAdp.notifyDataSetChanged();
    }


    /**
     * Sends selectedCardItem to the server as the default card. The save button stays disabled
     * from the tap until a reply arrives.
     */
    private void setDefaultCard() {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("card_id", selectedCardItem.id);

        String method = WebServiceConstants.webServicesModel.creditCardDefault;
        getActivityViewModel().post(getContext(), map, method).observe(this, listResource -> {
            switch (listResource.status) {

                case loading:
                    showLoader();
                    break;

                case success:

                    hideLoader();

                    if (listResource.data.body != null) {
                        // Clears every flag before setting the chosen card's flag, so only that
                        // card shows as default.
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).is_default = false;
                        }
                        selectedCardItem.is_default = true;
                        mAdp.notifyDataSetChanged();
                    }
                    // The server's message is shown whether or not the body was null.
                    makeSnackbar(listResource.data.message);
                    saveBtn.setEnabled(true);
                    break;

                case connection_error:
                    saveBtn.setEnabled(true);
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    saveBtn.setEnabled(true);
                    hideLoader();
                    // On any other status the chosen card's flag is cleared locally; a connection
                    // error leaves the flags as they were.
                    selectedCardItem.is_default = false;
                    mAdp.notifyDataSetChanged();
                    break;
            }
        });


    }

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {

        // Starts loading cards; the reply later decides whether the save button is shown.
        getCreditCards();
        saveBtn.setEnabled(true);

        if (noteVisible) {
            noteTv.setVisibility(View.VISIBLE);
            // Reads the technician from the shared booking flow model, so noteVisible may be true
            // only when that model and its technician are set.
            noteTv.setText("Note: You will not be charged until " + StaticMethods.capitalizeFirstChar(AppStore.getInstance().getBookingFlowModel().getTechnician().first_name) + " arrives at your home.");
        } else {
            noteTv.setVisibility(View.GONE);
            noteTv.setText("");
        }


        if (selectedOrder != null) {
            if (forInspection) {

                // For an inspection, the button shows the inspection amount unchanged.
                greenSkyValue = finalTotalValue = selectedOrder.inspection_amount;
                saveBtn.setText("Pay $" + StaticMethods.getFormattedValue(finalTotalValue));
            } else if (isForInstallation) {
                // For an installation, the value includes parts, but the button shows it times
                // 100/107. A total of 200 with parts of 14 gives 214 and a label built from 200.
                greenSkyValue = finalTotalValue = selectedOrder.total + selectedOrder.parts_total;
                saveBtn.setText("Pay $" + StaticMethods.getFormattedValue((greenSkyValue * 100) / 107));
            }
        } else if (forCardSelection) {
            // With no order, card-selection mode relabels the button; wallet mode keeps the
            // layout's label.
            saveBtn.setText("Continue Booking");
        }

        StaticMethods.initVerticalRecycler(getContext(), walletList);
        // The adapter is built over mList itself, so later clear/addAll calls followed by
        // notifyDataSetChanged update the rows.
        mAdp = new EfficientRecyclerAdapter<>(R.layout.wallet_list_row, MyCardWalletHolder.class, mList);
        walletList.setAdapter(mAdp);

        // Pull to refresh reloads the cards; getCreditCards stops the spinner in its success
        // branch and its other-status branch.
        refreshLayout.setOnRefreshListener(() -> getCreditCards());

        if (shouldGreenSkyEnable) {
            greenSky.setVisibility(View.VISIBLE);
            greenSkyText.setVisibility(View.VISIBLE);
            // The discount is the value minus value*100/107; for 214 it is 214 − 200 = 14.
            greenSkyText.setText("Get a discount of $" + StaticMethods.getFormattedValue(greenSkyValue - ((greenSkyValue * 100) / 107)) + " for making a purchase via credit card.");
            // The finance amount is 1.19/100 of the value; 214 gives about 2.55.
            double amount = greenSkyValue * (1.19 / 100);
            txt_finance.setText("Finance the new unit with GreenSky for as low as  $" + StaticMethods.getFormattedValue(amount));
        } else {
            greenSky.setVisibility(View.GONE);
            greenSkyText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_wallet;
    }

    /**
     * The save and greenSky buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.save_btn, R.id.green_sky})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.save_btn:

                // The save path depends on the mode. With an order, an inspection asks for
                // confirmation and then assigns, and an installation picks a date first. Without
                // an order, card selection pops back and returns the card. Otherwise the card
                // becomes the server default, and the button stays disabled until setDefaultCard
                // gets a reply.
                if (selectedCardItem != null) {
                    if (selectedOrder != null) {
                        if (forInspection) {
                            DialogHelper.ShowSweetAlertDialogueWithTwoBtn(getContext(), "Submit PerfectMatch", getContext().getString(R.string.inspectionText), "No", "Yes", new WorkCompletedInterface() {
                                @Override
                                public void onCompleted() {
                                    assignOrder();
                                }
                            });
                        } else if (isForInstallation) {
                            selectInstallationDate();
                        }
                    } else if (forCardSelection) {
                        // Pops this fragment first, then hands the card to the caller.
                        getFragmentActivity().actionBack();
                        callBack.onItemClick(selectedCardItem);
                    } else {
                        saveBtn.setEnabled(false);
                        setDefaultCard();
                    }
                } else {
                    saveBtn.setEnabled(true);
                    makeSnackbar("No card selected");
                }

                break;

            case R.id.green_sky:
                DialogHelper.ShowSweetAlertDialogue(getContext(), "GreenSky",
                        "Financing for GreenSky® consumer loan programs is provided by federally insured, federal and state chartered financial institutions without regard to age, race, color, religion, national origin, gender, or familial status.",
                        "Ok", "Cancel", new WorkCompletedInterface() {
                            @Override
                            public void onCompleted() {
                                // initGreenSky reads selectedOrder.id, so this path needs an
                                // order; the card-selection factory keeps the button hidden.
                                initGreenSky();
                            }
                        });
                break;
        }
    }

    /**
     * Fetches financing setup data for the order with a GET. On success it opens UserInfoFragment
     * for a new system with that data; loan_amount and address_id are sent as empty strings.
     */
    private void initGreenSky() {
        String method;

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("loan_amount", "");
        map.put("address_id", "");
        map.put("order_id", selectedOrder.id);

        method = WebServiceConstants.webServicesModel.ordersGreenSkyInit;
        getActivityViewModel().get(getContext(), map, method).observe(this, responseResource -> {
            switch (responseResource.status) {

                case loading:
                    showLoader();
                    break;

                case success:
                    hideLoader();
                    GeenSkyInit greenSkyInit = StaticMethods.dynamicCast(responseResource.data.body, GeenSkyInit.class);
                    // The body is cast to GeenSkyInit before the next screen is opened.
                    getFragmentActivity().replaceFragmentWithBackstack(UserInfoFragment.newInstance(null, selectedOrder, AppConstants.System.NEW_SYSTEM, greenSkyInit));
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
     * Submits the inspection request with the chosen card, the location and technician from the
     * factory, and a time in epoch seconds. It needs selectedLocation to be set, which only the
     * inspection factories do.
     */
    private void assignOrder() {

        // first 10 digits of the millisecond timestamp, i.e. epoch seconds
        String datetime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        if (inspectionDate != null) {
            // A preset inspection date replaces the current time and is cut to ten digits the same
            // way.
            datetime = String.valueOf(inspectionDate.getTime()).substring(0, 10);
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("order_id", selectedOrder.id);
        if (!String.valueOf(selectedCardItem.id).isEmpty()) {
            map.put("card_id", String.valueOf(selectedCardItem.id));
        }
        map.put("datetime", datetime);
        map.put("address_id", String.valueOf(selectedLocation.id));
        map.put("technician_id", technicianId);

        String method = WebServiceConstants.webServicesModel.ordersAssign;
        getActivityViewModel().post(getActivity(), map, method).observe(this, listResource -> {
            switch (listResource.status) {

                case loading:
                    showLoader();
                    break;

                case success:

                    hideLoader();
                    saveBtn.setEnabled(true);

                    if (listResource.data.body != null) {
                        // Only a non-null body counts as accepted: the back stack is unwound to
                        // the order landing screen before the snackbar is shown.
                        getFragmentActivity().backTillOrderLanding();
                        makeSnackbar("Your request has been sent successfully");
                    }
                    break;

                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    saveBtn.setEnabled(true);
                    hideLoader();
                    break;
            }
        });


    }

    /**
     * Pays for the installation by card and schedules it at installationDate, which
     * selectInstallationDate sets just before calling this method; a null date would fail at
     * getTime.
     */
    private void orderCheckOutNew() {

        // Uses the same seconds conversion as assignOrder: the first ten digits of the millisecond
        // time.
        String datetime = String.valueOf(installationDate.getTime()).substring(0, 10);

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("card_token", selectedCardItem.last_digits);
        map.put("order_id", selectedOrder.id);
        map.put("card_id", String.valueOf(selectedCardItem.id));
        map.put("payment_type", "cc");
        map.put("datetime", datetime);
        // Marks the payment as a plain card payment rather than a financed one.
        map.put("is_greensky", 0);

        String method = WebServiceConstants.webServicesModel.ordersCheckout;
        getActivityViewModel().post(getContext(), map, method).observe(this, listResource -> {
            switch (listResource.status) {

                case loading:
                    showLoader();
                    break;

                case success:

                    hideLoader();
                    saveBtn.setEnabled(true);

                    if (listResource.data.body != null) {
                        getFragmentActivity().backTillOrderLanding();
                        makeSnackbar("Your new system installation payment has been successful");
                    }
                    break;

                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    saveBtn.setEnabled(true);
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Loads the user's cards and rebuilds the list; it runs at start, on pull to refresh and after
     * a deletion.
     */
    public void getCreditCards() {

        getActivityViewModel().post(getContext(), null, WebServiceConstants.webServicesModel.creditCardList).observe(this, listResource -> {
            switch (listResource.status) {

                case loading:
                    // The full loader appears only while the list is empty; refreshing a non-empty
                    // list relies on the swipe spinner.
                    if (mList.isEmpty()) {
                        showLoader();
                    }
                    break;

                case success:

                    refreshLayout.setRefreshing(false);
                    hideLoader();

                    // Cleared and refilled in place so the adapter's list reference stays valid.
                    mList.clear();
                    ArrayList<AddCardItem> list = StaticMethods.dynamicCast(listResource.data.body, ArrayList.class, AddCardItem.class);
                    mList.addAll(list);

                    mAdp.notifyDataSetChanged();
                    // Runs after the list is refilled so it sees the new cards and can show or
                    // hide the save button.
                    setDefaultCardInModel();
                    txtNoCard.setVisibility(View.GONE);
                    txt_note.setVisibility(View.GONE);

                    break;

                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                // Any status other than success or connection error is treated as having no cards:
                // the list is emptied, the save button hidden and the empty-state texts shown.
                default:
                    refreshLayout.setRefreshing(false);
                    saveBtn.setVisibility(View.GONE);
                    hideLoader();
                    mList.clear();
                    mAdp.notifyDataSetChanged();
                    txt_note.setVisibility(View.VISIBLE);
                    txtNoCard.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    /**
     * Shows the save button only when there are cards and selects the card flagged is_default. If
     * several cards are flagged, the last one wins; if none is, selectedCardItem keeps its
     * previous value.
     */
    private void setDefaultCardInModel() {
        if (mList.size() == 0) {
            saveBtn.setVisibility(View.GONE);
        } else {
            saveBtn.setVisibility(View.VISIBLE);
            for (AddCardItem card : mList) {
                if (card.is_default) {
                    selectedCardItem = card;
                }
            }
        }
    }

    /**
     * Picks an installation date up to seven days ahead, then a time, and starts orderCheckOutNew
     * only when the combined moment is in the future.
     */
    private void selectInstallationDate() {

        final Calendar c = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Sets only the year, month and day; the hour and minute come from the time
                // picker, and the seconds and milliseconds stay as they were when the Calendar was
                // created.
                date.set(year, monthOfYear, dayOfMonth);

                TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
                        date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        date.set(Calendar.MINUTE, minute);
                        // This check is needed because the date picker allows today, where an
                        // earlier hour can still be picked; such a choice shows a message and
                        // sends nothing.
                        if (new Date().getTime() < date.getTime().getTime()) {
                            installationDate = date.getTime();
                            orderCheckOutNew();
                        } else {
                            makeSnackbar("You cannot select previous date or time");
                        }


                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);

                timePickerDialog.setThemeDark(false);
                timePickerDialog.setTitle("Select Installation Time");
                // Offers times from 9:00 to 17:00 on the library's interval grid of 1 hour, 15
                // minutes and 30 seconds.
                timePickerDialog.setTimeInterval(1, 15, 30);
                timePickerDialog.setMinTime(9, 0, 0);
                timePickerDialog.setMaxTime(17, 0, 0);
                timePickerDialog.setAccentColor(Color.parseColor("#fc4f02"));
                timePickerDialog.show(getActivity().getFragmentManager(), "Timepickerdialog");


            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setTitle("Select Installation Date");
        datePickerDialog.setThemeDark(false);
        datePickerDialog.setAccentColor(Color.parseColor("#fc4f02"));

        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        long timeMilliseconds = System.currentTimeMillis();
        // The minimum is one second before now so that today stays selectable; the maximum is
        // seven days after that.
        timeMilliseconds = timeMilliseconds - 1000;
        min.setTimeInMillis(timeMilliseconds);
        max.setTimeInMillis(min.getTimeInMillis());
        max.add(Calendar.DAY_OF_YEAR, 7);

        datePickerDialog.setMinDate(min);
        datePickerDialog.setMaxDate(max);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
