/*
 * Lets the user pay by cash, check or another method for one of three kinds of purchase. The
 * getInstance overload that built the fragment picks the kind: an approved diagnosis quote on a
 * booking, a price-fixer booking with an installationDate, or an order. The radio group switches
 * the visible panel and sets currentState, which performButtonProceed reads to choose cashMethod,
 * checkMethod or otherMethod. Order payments pass through a consent popup and a date and time
 * picker before an ordersCheckout post. Booking payments pass through a yes/no dialog and then go
 * to the approved-quote or price-fixer endpoint. Check payments first upload frontCheckImage and
 * backCheckImage, and the file names returned are carried into the final checkout request.
 */
package com.obrevan.android.fragments.wallet;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrevan.android.R;
import com.obrevan.android.baseclasses.ImageChooserFragment;
import com.obrevan.android.dialogs.ShowImageDialog;
import com.obrevan.android.dialogs.UsingConsentPopUp;
import com.obrevan.android.interfaces.BottomSheetListener;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.CheckModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * The static factories fill the fields directly rather than through arguments. Each mode leaves
 * the other modes' fields null or false, and the methods below branch on which ones are set.
 */
public class OthersSubWalletFragment extends ImageChooserFragment {
    @BindView(R.id.cash)
    RadioButton cashRadioBtn;
    @BindView(R.id.check)
    RadioButton checkRadioBtn;
    @BindView(R.id.others)
    RadioButton othersRadioBtn;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.check_item)
    RelativeLayout checkItem;
    @BindView(R.id.cash_item)
    TextView cashItem;
    @BindView(R.id.other_item)
    RelativeLayout otherItem;
    @BindView(R.id.nameEdt)
    EditText nameEdt;
    @BindView(R.id.detailsEdt)
    EditText detailsEdt;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.frontImage)
    RoundedImageView frontImage;
    @BindView(R.id.backImage)
    RoundedImageView backImage;
    @BindView(R.id.front_txt)
    TextView frontTxt;
    @BindView(R.id.back_txt)
    TextView backTxt;
    /**
     * Payment-mode codes stored in currentState. performButtonProceed switches on the literals 1,
     * 2 and 3, so these values must stay in step with it.
     */
    int CASH = 1, CHECK = 2, OTHERS = 3;
    /**
     * Only setCashUI, setCheckUI and setOthersUI assign this. It stays 0 until a panel setter
     * runs, and 0 matches no case in performButtonProceed.
     */
    int currentState;
    /**
     * isFront records which image view opened the chooser, so the later onImageSelected callback
     * knows which slot to fill.
     */
    boolean isGreenSky, isFront, isFromApprovedQuote;
    /**
     * Hold the chosen check photos. Both must be non-null before a check payment can start, and
     * uploadMedia sends them as files.
     */
    File frontCheckImage = null, backCheckImage = null;
    BookingModel selectedBooking;
    PriceFixerModel priceFixerModel;
    /**
     * The pfCheckout methods parse this string with the MM-dd-yyyy pattern in UTC. A non-null
     * value marks price-fixer mode.
     */
    String installationDate;
    Order selectedOrder;

    /**
     * Approved-quote mode: the cash text uses the booking's diagnosis total, the others option is
     * hidden, and payments post to the approved-diagnosis endpoint.
     */
    public static OthersSubWalletFragment getInstance(boolean isFromApprovedQuote, BookingModel selectedBooking) {
        OthersSubWalletFragment payment = new OthersSubWalletFragment();
        payment.isFromApprovedQuote = isFromApprovedQuote;
        payment.selectedBooking = selectedBooking;
        return payment;
    }

    /**
     * Price-fixer mode: the amount comes from priceFixerModel, and checkout posts the booking id
     * with installationDate converted to epoch seconds.
     */
    public static OthersSubWalletFragment getInstance(String installationDate, BookingModel selectedBooking, PriceFixerModel priceFixerModel) {
        OthersSubWalletFragment payment = new OthersSubWalletFragment();
        payment.installationDate = installationDate;
        payment.selectedBooking = selectedBooking;
        payment.priceFixerModel = priceFixerModel;
        return payment;
    }

    /**
     * Order mode: every payment type asks for consent and an installation date and time, then
     * posts to the orders checkout endpoint.
     */
    public static OthersSubWalletFragment getInstance(Order selectedOrder) {
        OthersSubWalletFragment payment = new OthersSubWalletFragment();
        payment.selectedOrder = selectedOrder;
        return payment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Payment Method").enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    /**
     * Sets the cash instructions for the active mode, reloads any kept check images, then selects
     * the starting radio option.
     */
    @Override
    public void inits() {
        try {
            if (isFromApprovedQuote) {
                cashItem.setText("Please pay the amount " + selectedBooking.diagnosisSummary.total_text + " in cash to the fyxify PRO to proceed further");
            } else {
                if (selectedOrder != null) {
                    double totalAmount = selectedOrder.total + selectedOrder.parts_total;
                    // Adds parts to the order total, then removes the bootup additional_discount
                    // percentage. For example, total 200, parts 50 and discount 10 give 250 - 25 =
                    // 225.
                    double discountedAmount = totalAmount - (totalAmount * AppStore.getInstance().getBootUpData().additional_discount / 100.00);
                    cashItem.setText("Please pay the amount $" + StaticMethods.getFormattedValue(discountedAmount) + " in cash to the fyxify PRO to proceed further");
                } else {
                    // In price-fixer mode the text is set only when the split-or-package model is
                    // present; otherwise the cash panel keeps its layout text.
                    if (installationDate != null && priceFixerModel != null && priceFixerModel.priceFixerSplitOrPackageModel != null) {
                        double totalAmount = priceFixerModel.priceFixerSplitOrPackageModel.total;
                        double discountedAmount = totalAmount - (totalAmount * AppStore.getInstance().getBootUpData().additional_discount / 100.00);
                        cashItem.setText("Please pay the amount $" + StaticMethods.getFormattedValue(discountedAmount) + " in cash to the fyxify PRO to proceed further");
                    }
                }
            }

            // When the parent wallet reports a kept state, the File fields can still hold earlier
            // picks, so they are drawn into the views again.
            if (getParentWallet().isStateSave) {
                if (frontCheckImage != null)
                    Glide.with(getActivity()).load(frontCheckImage).apply(new RequestOptions().centerCrop()).into(frontImage);
                if (backCheckImage != null)
                    Glide.with(getActivity()).load(backCheckImage).apply(new RequestOptions().centerCrop()).into(backImage);
            }
            setDefaultUI();
        } catch (Exception e) {
            // Any exception in this block is only printed. One thrown before setDefaultUI skips
            // that call, so currentState keeps its previous value.
            e.printStackTrace();
        }
    }

    /**
     * Preselects the order's preferred sub type only when its preferred type is "other". Every
     * other case, non-order modes included, starts on cash. setChecked also fires the radio
     * listener, so the matching panel setter runs twice with the same result. An unmatched sub
     * type selects nothing.
     */
    private void setDefaultUI() {
        if (selectedOrder != null && selectedOrder.getPreferred_payment_type().type.equalsIgnoreCase("other")) {
            String subType = selectedOrder.getPreferred_payment_type().sub_type;
            if (subType.equalsIgnoreCase("cash")) {
                cashRadioBtn.setChecked(true);
                setCashUI();
            } else if (subType.equalsIgnoreCase("check")) {
                checkRadioBtn.setChecked(true);
                setCheckUI();
            } else if (subType.equalsIgnoreCase("other")) {
                othersRadioBtn.setChecked(true);
                setOthersUI();
            }
        } else {
            setCashUI();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_others_sub_wallet;
    }

    /**
     * Others is hidden for approved quotes, so in that mode only cash and check can reach
     * performButtonProceed.
     */
    @Override
    public void setEvents() {
        setRadioListener();
        if (isFromApprovedQuote)
            othersRadioBtn.setVisibility(View.GONE);
        else
            othersRadioBtn.setVisibility(View.VISIBLE);
    }

    private void setRadioListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = group.getCheckedRadioButtonId();
                switch (selectedId) {
                    case R.id.check:
                        setCheckUI();
                        break;
                    case R.id.others:
                        setOthersUI();
                        break;
                    case R.id.cash:
                        setCashUI();
                        break;
                }
            }
        });

    }

    /**
     * Each panel setter shows exactly one of the three panels, relabels the proceed button and
     * records the mode in currentState.
     */
    private void setCheckUI() {
        cashItem.setVisibility(View.GONE);
        checkItem.setVisibility(View.VISIBLE);
        otherItem.setVisibility(View.GONE);
        btnProceed.setText("Proceed with check");
        currentState = CHECK;
    }

    private void setOthersUI() {
        cashItem.setVisibility(View.GONE);
        checkItem.setVisibility(View.GONE);
        otherItem.setVisibility(View.VISIBLE);
        btnProceed.setText("Proceed");
        currentState = OTHERS;
    }

    private void setCashUI() {
        cashItem.setVisibility(View.VISIBLE);
        checkItem.setVisibility(View.GONE);
        otherItem.setVisibility(View.GONE);
        btnProceed.setText("Proceed with cash");
        currentState = CASH;
    }


    /**
     * Image taps store the side in isFront before opening a chooser. A side that already has an
     * image gets an extra view option.
     */
    @OnClick({R.id.frontImage, R.id.backImage, R.id.btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frontImage:
                isFront = true;
                if (frontCheckImage != null)
                    openChooserWithImage(true);
                else
                    openChooser();
                break;
            case R.id.backImage:
                isFront = false;
                if (backCheckImage != null)
                    openChooserWithImage(false);
                else
                    openChooser();
                break;
            case R.id.btn_proceed:
                performButtonProceed();
                break;
        }

    }

    /**
     * Dispatches on the mode the last panel setter stored; a currentState of 0 does nothing.
     */
    private void performButtonProceed() {
        switch (currentState) {
            case 1:
                cashMethod();
                break;
            case 2:
                checkMethod();
                break;
            case 3:
                otherMethod();
                break;

        }
    }

    /**
     * Requires an institution name, while details may be empty. Order mode continues through
     * consent and the date picker. Booking mode proceeds only when installationDate is set, since
     * approved quotes hide this option.
     */
    private void otherMethod() {
        if (nameEdt.getText().toString().trim().isEmpty())
            nameEdt.setError("Field can't be left empty!");
        else {
            if (selectedOrder != null) {
                new UsingConsentPopUp(getActivity(), new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        // Name and details are read only when the order request is built, after
                        // the time is chosen.
                        selectInstallationDate("other");
                    }
                }).show();
            } else {
                DialogHelper.ShowSweetAlertDialogue(getContext(), "Other Payment", "Do you want to proceed?", "Yes", "No", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        if (installationDate != null)
                            pfCheckoutOther();
                    }
                });
            }
        }
    }

    /**
     * Both photos must be chosen first. Front is checked before back, so each tap shows at most
     * one snackbar.
     */
    private void checkMethod() {
        if (frontCheckImage == null)
            makeSnackbar("Front Image Required");
        else if (backCheckImage == null)
            makeSnackbar("Back Image Required");
        else {
            // In order mode the upload waits for consent and a valid future date and time.
            if (selectedOrder != null) {
                new UsingConsentPopUp(getActivity(), new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        selectInstallationDate("check");
                    }
                }).show();
            } else {
                DialogHelper.ShowSweetAlertDialogue(getContext(), "Check Payment", "Do you want to proceed?", "Yes", "No", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        // Both booking branches upload the same way. uploadMedia later picks the
                        // price-fixer or the approved-quote request by whether installationDate is
                        // set.
                        if (isFromApprovedQuote)
                            uploadMedia(selectedBooking.id, "booking", null);
                        else {
                            if (installationDate != null) {
                                String bookingId = selectedBooking.id;
                                uploadMedia(bookingId, "booking", null);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Cash needs no input. Without an order, an approved quote posts straight to the
     * approved-diagnosis endpoint and price-fixer mode needs installationDate. If neither holds,
     * confirming does nothing.
     */
    private void cashMethod() {
        if (selectedOrder != null) {
            new UsingConsentPopUp(getActivity(), new WorkCompletedInterface() {
                @Override
                public void onCompleted() {
                    selectInstallationDate("cash");
                }
            }).show();
        } else {
            DialogHelper.ShowSweetAlertDialogue(getContext(), "Cash Payment", "Do you want to proceed?", "Yes", "No", new WorkCompletedInterface() {
                @Override
                public void onCompleted() {
                    if (isFromApprovedQuote)
                        sendApprovedQuoteToServer("cash", null, null);
                    else {
                        if (installationDate != null)
                            pfCheckoutCash();
                    }
                }
            });
        }
    }

    /**
     * Stores the picked file for the side in isFront and shows it with a centre crop. Clearing the
     * background and rounding the corners replace the placeholder look. The updates run through
     * handler's queue.
     */
    private void setCheckImage(Uri selectedUri) {
        if (isFront) {
            handler.post(() -> {
                frontCheckImage = new File(selectedUri.getPath());
                frontImage.setBackground(null);
                Glide.with(getActivity()).load(frontCheckImage).apply(new RequestOptions().centerCrop()).into(frontImage);
                frontImage.setCornerRadius(10f);
            });
        } else {
            handler.post(() -> {
                backCheckImage = new File(selectedUri.getPath());
                backImage.setBackground(null);
                Glide.with(getActivity()).load(backCheckImage).apply(new RequestOptions().centerCrop()).into(backImage);
                backImage.setCornerRadius(10f);
            });
        }
    }

    /**
     * validateFile checks the file against a limit of 5 before it is kept. A rejected file leaves
     * the previous image in place.
     */
    @Override
    public void onImageSelected(Uri selectedUri) {
        handler.post(() -> {
            File file = new File(selectedUri.getPath());
            if (StaticMethods.validateFile(getActivity(), file, 5d))
                setCheckImage(selectedUri);
        });
    }

    /**
     * Posts the two check images with the id and model, then passes the returned names to the next
     * request. For "booking", pfCheckoutCheck runs when installationDate is set, otherwise the
     * approved-quote post runs. Any other model goes to orderCheckOutCheck with datetime, which
     * only that path uses.
     */
    private void uploadMedia(String id, String model, Date datetime) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("id", id);
        map.put("model", model);
        getActivityViewModel().post(getContext(), map, frontCheckImage,
                backCheckImage, WebServiceConstants.webServicesModel.ordersCheckoutCheckImages)
                .observe(this, listResource -> {
                    switch (listResource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();

                            // A failed cast gives null, and the flow then stops after hiding the
                            // loader.
                            ArrayList<CheckModel> list = StaticMethods.dynamicCast(listResource.data.body, ArrayList.class, CheckModel.class);
                            if (list != null) {
                                String front = null, back = null;
                                // Keys are matched case-insensitively. A missing key leaves its
                                // name null, and the next request then omits that image field.
                                // When a key repeats, the last entry wins.
                                for (CheckModel checkModel : list) {
                                    if (checkModel.key.equalsIgnoreCase("front_image")) {
                                        front = checkModel.name;
                                    } else if (checkModel.key.equalsIgnoreCase("back_image")) {
                                        back = checkModel.name;
                                    }
                                }
                                if (model.equalsIgnoreCase("booking")) {
                                    if (installationDate != null) {
                                        pfCheckoutCheck(front, back);
                                    } else {
                                        sendApprovedQuoteToServer("check", front, back);
                                    }
                                } else {
                                    orderCheckOutCheck(datetime, front, back);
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
     * The request map is the booking's own selectedDiagnosisMap, so the keys put here remain on it
     * after the call.
     */
    private void sendApprovedQuoteToServer(String type, String frontName, String backName) {
        TreeMap<String, String> map = selectedBooking.selectedDiagnosisMap;
        // Sends the numeric diagnosisSummary.total, while inits displays total_text.
        map.put("total_price", String.valueOf(selectedBooking.diagnosisSummary.total));
        map.put("payment_type", type);
        if (frontName != null)
            map.put("front_image", frontName);
        if (backName != null)
            map.put("back_image", backName);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.bookingDiagnosisApproved).
                observe(this, booking -> {
                    switch (booking.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            BookingModel model = StaticMethods.dynamicCast(booking.data.body, BookingModel.class);
                            // Only a parsed booking removes its entry from the diagnostic list and
                            // returns to the job landing screen. A failed cast leaves the user on
                            // this screen.
                            if (model != null) {
                                AppStore.getInstance().removeAndUpdateDiagnosticList(model.id);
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

    /**
     * Bottom sheet indexes are 1-based in label order: 1 views the side's current image, 2 opens
     * the gallery and 3 the camera. The isFront parameter shadows the field, which onViewClicked
     * has already set to the same value.
     */
    public void openChooserWithImage(boolean isFront) {
        getFragmentActivity().openBottomSheet("Select an option", "View Image", "Select from gallery", "Select from camera", new BottomSheetListener() {
            @Override
            public void btnPressed(int index) {
                switch (index) {
                    case 1:
                        new ShowImageDialog(getActivity(), isFront ? frontImage : backImage, isFront ? frontCheckImage : backCheckImage);
                        break;
                    case 2:
                        openGallery();
                        break;
                    case 3:
                        openCamera();
                        break;
                }
            }
        });
    }


    @Override
    public void openChooser() {
        getFragmentActivity().openBottomSheet("Select an option", "Select from gallery", "Select from camera", new BottomSheetListener() {
            @Override
            public void btnPressed(int index) {
                switch (index) {
                    case 1:
                        openGallery();
                        break;
                    case 2:
                        openCamera();
                        break;
                }
            }
        });
    }

    /**
     * Chains a date picker into a time picker and requires the chosen moment to be later than now.
     * type then picks cash checkout, check upload or other checkout. One calendar carries the date
     * into the time step, and its seconds and milliseconds stay as they were when it was created.
     */
    private void selectInstallationDate(String type) {
        final Calendar now = Calendar.getInstance();
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog
                .newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        TimePickerDialog tpd = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                calendar.set(Calendar.MINUTE, minute);
                                long l = System.currentTimeMillis();
                                // Compares full epoch milliseconds, so today with an earlier hour
                                // is rejected: picking 10:00 at 11:30 shows the snackbar.
                                if (l < calendar.getTime().getTime()) {
                                    if (type.equalsIgnoreCase("cash")) {
                                        orderCheckOutCash(calendar.getTime());
                                    } else if (type.equalsIgnoreCase("check")) {
                                        // The order id comes from the parent wallet's
                                        // selectedOrder, not this fragment's field.
                                        uploadMedia(getParentWallet().selectedOrder.id, "order", calendar.getTime());
                                    } else if (type.equalsIgnoreCase("other")) {
                                        orderCheckOutOther(calendar.getTime());
                                    }
                                } else
                                    makeSnackbar("You cannot select previous date or time");
                            }
                        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
                        tpd.setThemeDark(false);
                        tpd.setTitle("Select Installation Time");
                        // Hours step by 1, minutes by 15 and seconds by 30, so the minutes offered
                        // are 0, 15, 30 and 45.
                        tpd.setTimeInterval(1, 15, 30);
                        // Together with the max, this limits choices to 09:00 through 17:00.
                        tpd.setMinTime(9, 0, 0);
                        tpd.setMaxTime(17, 0, 0);
                        tpd.setAccentColor(Color.parseColor("#fc4f02"));
                        tpd.show(getActivity().getFragmentManager(), "Timepickerdialog");
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                        now.get(Calendar.DATE));

        // The range starts one second before now so today stays selectable, and it ends 30 days
        // later: opened on day 1 of a 31-day month, it allows days 1 to 31.
        long date = System.currentTimeMillis() - 1000;
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        from.setTimeInMillis(date);
        to.setTimeInMillis(from.getTimeInMillis());
        to.add(Calendar.DAY_OF_YEAR, 30);
        dpd.setMinDate(from);
        dpd.setMaxDate(to);
        dpd.setTitle("Select Installation Date");
        dpd.setThemeDark(false);
        dpd.setAccentColor(Color.parseColor("#fc4f02"));

        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Sends the datetime as epoch seconds by keeping the first ten digits of the millisecond
     * string: 1700000000123 becomes "1700000000". This equals dividing by 1000 while the
     * millisecond value has 13 digits.
     */
    private void orderCheckOutCash(Date datetime) {
        String displayDate = String.valueOf(datetime.getTime()).substring(0, 10);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("order_id", selectedOrder.id);
        map.put("payment_type", "cash");
        map.put("datetime", displayDate);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.ordersCheckout).observe(this, res -> {
            switch (res.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // Leaving for the order landing screen needs a non-null body. An empty body
                    // only hides the loader and stays here.
                    if (res.data.body != null) {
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
     * Same request as orderCheckOutCash plus the uploaded image names; a null name is left out of
     * the map.
     */
    private void orderCheckOutCheck(Date datetime, String front, String back) {
        String displayDate = String.valueOf(datetime.getTime()).substring(0, 10);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("order_id", selectedOrder.id);
        map.put("payment_type", "check");
        map.put("datetime", displayDate);
        if (front != null)
            map.put("front_image", front);
        if (back != null)
            map.put("back_image", back);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.ordersCheckout).observe(this, res -> {
            switch (res.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    if (res.data.body != null) {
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
     * Sends the trimmed institution name and details with the other payment; details may be empty.
     */
    private void orderCheckOutOther(Date datetime) {
        String displayDate = String.valueOf(datetime.getTime()).substring(0, 10);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("order_id", selectedOrder.id);
        map.put("payment_type", "other");
        map.put("datetime", displayDate);
        map.put("institution_name", nameEdt.getText().toString().trim());
        map.put("description", detailsEdt.getText().toString().trim());
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.ordersCheckout).observe(this, res -> {
            switch (res.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    if (res.data.body != null) {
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
     * Converts installationDate to epoch seconds: the parsed date is midnight UTC, and its
     * millisecond string is cut to ten digits as in orderCheckOutCash.
     */
    private void pfCheckoutCash() {
        String bookingId = String.valueOf(selectedBooking.id);
        String installationDateTime = "";
        DateFormat f = new SimpleDateFormat("MM-dd-yyyy");
        try {
            // Setting UTC before parsing gives the same midnight on any device time zone.
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = f.parse(installationDate);
            installationDateTime = String.valueOf(d.getTime()).substring(0, 10);
        } catch (ParseException e) {
            // A date that fails to parse is only logged, and the request is still sent.
            e.printStackTrace();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("booking_id", bookingId);
        map.put("installation_datetime", installationDateTime);
        map.put("payment_type", "cash");
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.priceFixerCheckoutNew).observe(this, res -> {
            switch (res.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // The diagnostic list is updated only when the cast succeeds. The screen still
                    // closes, unlike the approved-quote path.
                    BookingModel bookingModel = StaticMethods.dynamicCast(res.data.body, BookingModel.class);
                    if (bookingModel != null)
                        AppStore.getInstance().removeAndUpdateDiagnosticList(bookingModel.id);
                    getFragmentActivity().backTillJobLanding();
                    // The server message, when present, is shown after navigating back.
                    if (res != null && res.data != null && res.data.message != null) {
                        makeSnackbar(res.data.message);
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
     * Same flow as pfCheckoutCash, with the uploaded image names added when present.
     */
    private void pfCheckoutCheck(String front, String back) {
        String bookingId = String.valueOf(selectedBooking.id);
        String installationDateTime = "";
        DateFormat f = new SimpleDateFormat("MM-dd-yyyy");
        try {
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = f.parse(installationDate);
            installationDateTime = String.valueOf(d.getTime()).substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("booking_id", bookingId);
        map.put("installation_datetime", installationDateTime);
        map.put("payment_type", "check");
        if (front != null)
            map.put("front_image", front);
        if (back != null)
            map.put("back_image", back);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.priceFixerCheckoutNew).observe(this, res -> {
            switch (res.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    BookingModel bookingModel = StaticMethods.dynamicCast(res.data.body, BookingModel.class);
                    if (bookingModel != null)
                        AppStore.getInstance().removeAndUpdateDiagnosticList(bookingModel.id);
                    getFragmentActivity().backTillJobLanding();
                    if (res != null && res.data != null && res.data.message != null) {
                        makeSnackbar(res.data.message);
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
     * Same flow as pfCheckoutCash, sending the trimmed institution name and details instead of
     * images.
     */
    private void pfCheckoutOther() {
        String bookingId = String.valueOf(selectedBooking.id);
        String installationDateTime = "";
        DateFormat f = new SimpleDateFormat("MM-dd-yyyy");
        try {
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = f.parse(installationDate);
            installationDateTime = String.valueOf(d.getTime()).substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("booking_id", bookingId);
        map.put("installation_datetime", installationDateTime);
        map.put("payment_type", "other");
        map.put("institution_name", nameEdt.getText().toString().trim());
        map.put("description", detailsEdt.getText().toString().trim());
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.priceFixerCheckoutNew).observe(this, res -> {
            switch (res.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    BookingModel bookingModel = StaticMethods.dynamicCast(res.data.body, BookingModel.class);
                    if (bookingModel != null)
                        AppStore.getInstance().removeAndUpdateDiagnosticList(bookingModel.id);
                    getFragmentActivity().backTillJobLanding();
                    if (res != null && res.data != null && res.data.message != null) {
                        makeSnackbar(res.data.message);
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
