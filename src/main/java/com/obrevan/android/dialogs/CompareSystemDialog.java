/*
 * Lets the user describe an extra system to compare (type, seer, size, price, labor warranty and
 * brand), sends it with the booking to the server, and returns the resulting TrueLowerCost list.
 * The constructor takes the owning FragmentHandlingActivity, a result callback, the booking and
 * optionally a CompareSystemModel. That model's lists feed the bottom-sheet pickers, and its
 * defaults prefill the form in setData. On submit the fields are validated and turned into a
 * CompareCost that is stored in the AppStore singleton; the stored list is then posted as JSON,
 * and the observed response drives the progress bar, the callback and dismissal. Touch dispatch is
 * filtered to swallow rapid repeated taps.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.interfaces.BottomSheetListListener;
import com.obrevan.android.interfaces.ObjectReturnCallback;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.CompareCost;
import com.obrevan.android.models.CompareSystemModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.TrueLowerCost;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.TreeMap;

public class CompareSystemDialog extends Dialog {
    @BindView(R.id.edt_type)
    TextInputEditText edt_type;
    @BindView(R.id.edt_seer)
    TextInputEditText edt_seer;
    @BindView(R.id.edt_size)
    TextInputEditText edt_size;
    @BindView(R.id.edt_price)
    TextInputEditText edt_price;
    @BindView(R.id.edt_labor)
    TextInputEditText edt_labor;
    @BindView(R.id.edt_brand)
    TextInputEditText edt_brand;
    @BindView(R.id.pBar)
    ProgressBar pBar;
    /**
     * Both constructors set this by a cast, so the context passed in must be a
     * FragmentHandlingActivity or construction throws ClassCastException.
     */
    FragmentHandlingActivity context;
    BookingModel bookingModel;
    ObjectReturnCallback callback;
    CompareSystemModel compareSystemModel;
    /**
     * Posted 200 ms after each dispatched event. When it runs, the tap counter returns to zero and
     * the next ACTION_DOWN is dispatched normally.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            touchCount = 0;
        }
    };
    Handler handler = new Handler();
    int touchCount = 0;
    AppStore appStore;
    ArrayList<CompareCost> compareCostArrayList;
    ConditionAnalysisDetailModel conditionAnalysisDetailModel;

    public CompareSystemDialog(Context context, ObjectReturnCallback callback, BookingModel bookingModel, CompareSystemModel compareSystemModel) {
        super(context, R.style.MyDialog);
        this.context = (FragmentHandlingActivity) context;
        this.callback = callback;
        this.bookingModel = bookingModel;
        this.compareSystemModel = compareSystemModel;
    }

    /**
     * Leaves compareSystemModel null, so setData prefills nothing and every picker click is
     * ignored.
     */
    public CompareSystemDialog(Context context, ObjectReturnCallback callback, BookingModel bookingModel) {
        super(context, R.style.MyDialog);
        this.context = (FragmentHandlingActivity) context;
        this.bookingModel = bookingModel;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setContentView(R.layout.compare_system_dialog);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        setEvents();
    }

    private void resetTouchCounter() {
        handler.postDelayed(runnable, 200);
    }

    /**
     * Reschedules the reset and reports whether the counter still exceeds one. On its only call
     * path that is true, so dispatchTouchEvent reports the event as handled.
     */
    private boolean checkTouchCount() {
        resetTouchCounter();
        return touchCount > 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchCount++;
        if (touchCount > 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(runnable);
                return checkTouchCount();
            }
        }
        handler.removeCallbacks(runnable);
        resetTouchCounter();
        return super.dispatchTouchEvent(event);
    }

    private void setEvents() {
        appStore = AppStore.getInstance();
        compareCostArrayList = appStore.getCompareCostList();
        setData();
    }

    /**
     * Prefills only from the model's defaults. Seer and labor are set only when the default is
     * non-zero and present in the matching list, while size is set whenever a default exists. For
     * example, with seers holding 14.0 and 16.0 and a default of 16.0, indexOf gives 1 and the
     * field shows the element at that index.
     */
    private void setData() {
        if (null != compareSystemModel && compareSystemModel.aDefault != null) {
            if (compareSystemModel.aDefault.seers != 0.0 && compareSystemModel.seers.indexOf(compareSystemModel.aDefault.seers) != -1
                    || compareSystemModel.aDefault.seers != 0.0 && compareSystemModel.seers.indexOf(compareSystemModel.aDefault.seers) != -1) {
                int seerIndex = compareSystemModel.seers.indexOf(compareSystemModel.aDefault.seers);
                edt_seer.setText(String.valueOf(compareSystemModel.seers.get(seerIndex)));
            }
            if (compareSystemModel.aDefault.warranties != 0 && compareSystemModel.warranties.indexOf(compareSystemModel.aDefault.warranties) != -1) {
                int warrantyIndex = compareSystemModel.warranties.indexOf(compareSystemModel.aDefault.warranties);
                edt_labor.setText(String.valueOf(compareSystemModel.warranties.get(warrantyIndex)));
            }
            edt_size.setText(String.valueOf(compareSystemModel.aDefault.size));
        }
    }

    /**
     * Both IDs stay null, and nothing is sent, unless the booking and the AppStore's condition
     * analysis detail are both present. bookingModel.id must be numeric text, since
     * Integer.parseInt throws otherwise.
     */
    private void getTotalLowerCost() {
        Integer bookingId = null;
        Integer rq_id = null;
        conditionAnalysisDetailModel = AppStore.getInstance().getConditionAnalysisDetailModel();
        if (null != bookingModel && null != conditionAnalysisDetailModel) {
            bookingId = Integer.parseInt(bookingModel.id);
            rq_id = conditionAnalysisDetailModel.rq_id;
        }
        if (bookingId != null && rq_id != null) {
            TreeMap<String, String> map = new TreeMap<>();
            map.put("booking_id", String.valueOf(bookingId));
            map.put("rq_id", String.valueOf(rq_id));
            // The list returned by appStore.getCompareCostList is serialized to one JSON string
            // and sent as a single form value.
            String data = new Gson().toJson(appStore.getCompareCostList());
            map.put("additional_systems", data);
            // The observer is tied to the activity's lifecycle. Loading shows the progress bar,
            // and every other status hides it.
            context.getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.true_lowest_cost_new)
                    .observe(context, resource -> {
                        switch (resource.status) {
                            case loading:
                                pBar.setVisibility(View.VISIBLE);
                                break;
                            case success: {
                                pBar.setVisibility(View.INVISIBLE);
                                // The response body is converted into a TrueLowerCost list and
                                // passed to the callback with true, and the dialog then closes.
                                ArrayList<TrueLowerCost> data1 = StaticMethods.dynamicCast(resource.data.body, ArrayList.class, TrueLowerCost.class);
                                callback.onItemClick(data1, true);
                                dismiss();
                                break;
                            }
                            case connection_error: {
                                pBar.setVisibility(View.INVISIBLE);
                                showMessage("Please check your internet connection.");
                                break;
                            }
                            // Server errors and any unlisted status only hide the progress bar,
                            // with no message shown.
                            case error:
                            default:
                                pBar.setVisibility(View.INVISIBLE);
                                break;
                        }
                    });

        }

    }

    /**
     * A null or empty message falls back to the app's generic server-error string.
     */
    private void showMessage(String message) {
        if (message != null && !message.isEmpty()) {
            context.makeToast(message);
        } else {
            context.makeToast(context.getString(R.string.server_response_error_msg));
        }
    }

    @OnClick({R.id.edt_type, R.id.edt_seer, R.id.edt_labor, R.id.edt_brand, R.id.btn_submit, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_type:
                // Each picker opens only when its option list exists and is non-empty; otherwise
                // the tap does nothing.
                if (null != compareSystemModel && compareSystemModel.systemTypes != null && compareSystemModel.systemTypes.size() > 0) {
                    openTypeSelection();
                }
                break;
            case R.id.edt_seer:
                if (null != compareSystemModel && compareSystemModel.seers != null && compareSystemModel.seers.size() > 0) {
                    openSeerSelection();
                }
                break;
            case R.id.edt_brand:
                if (null != compareSystemModel && compareSystemModel.brands != null && compareSystemModel.brands.size() > 0) {
                    openBrandSelection();
                }
                break;
            case R.id.edt_labor:
                if (null != compareSystemModel && compareSystemModel.warranties != null && compareSystemModel.warranties.size() > 0) {
                    openLaborSelection();
                }

                break;
            case R.id.btn_submit:
                // The cost is handed to the AppStore before the request, and getTotalLowerCost
                // reads the list back from there.
                if (this.validation()) {
                    CompareCost cost = getSelectedCostData();
                    appStore.setCompareCostList(cost);
                    getTotalLowerCost();
                }
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    private void openBrandSelection() {
        // The options are copied into a fresh list before being passed to the bottom sheet.
        ArrayList<String> brands = new ArrayList<>();
        brands.addAll(compareSystemModel.brands);
        context.openBottomSheetList(false, "Select", brands, new BottomSheetListListener() {
            @Override
            public void btnPressed(Object selection, int selectionIndex) {
                edt_brand.setText((String) selection);
            }
        });
    }

    private void openLaborSelection() {
        // Warranties and seers go to openBottomSheetListOfObject as an object list, unlike brands
        // and types, which use the string-list sheet.
        ArrayList<Object> warranties = new ArrayList<>();
        warranties.addAll(compareSystemModel.warranties);
        context.openBottomSheetListOfObject(false, "Select", warranties, new BottomSheetListListener() {
            @Override
            public void btnPressed(Object selection, int selectionIndex) {
                edt_labor.setText((String) selection);
            }
        });
    }

    private void openSeerSelection() {
        ArrayList<Object> seers = new ArrayList<>();
        seers.addAll(compareSystemModel.seers);
        context.openBottomSheetListOfObject(false, "Select", seers, new BottomSheetListListener() {
            @Override
            public void btnPressed(Object selection, int selectionIndex) {
                edt_seer.setText((String) selection);
            }
        });
    }

    private void openTypeSelection() {
        ArrayList<String> systemTypes = new ArrayList<>();
        systemTypes.addAll(compareSystemModel.systemTypes);
        context.openBottomSheetList(false, "Select", systemTypes, new BottomSheetListListener() {
            @Override
            public void btnPressed(Object selection, int selectionIndex) {
                edt_type.setText((String) selection);
            }
        });
    }

    private boolean validation() {
        // Fields are checked in form order and only the first blank one is reported, so each
        // submit shows at most one message.
        if (edt_type.getText().toString().trim().isEmpty()) {
            showMessage("Select System Type");
            return false;
        } else if (edt_seer.getText().toString().trim().isEmpty()) {
            showMessage("Select Seer");
            return false;
        } else if (edt_price.getText().toString().trim().isEmpty()) {
            showMessage("Enter Price");
            return false;
        } else if (edt_labor.getText().toString().trim().isEmpty()) {
            showMessage("Select Labor Warranty");
            return false;
        } else if (edt_brand.getText().toString().trim().isEmpty()) {
            showMessage("Select Brand");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Seer, size and price must parse as doubles and labor as an int, or parseDouble or parseInt
     * throws NumberFormatException on blank or non-numeric text. The text is trimmed first, so
     * surrounding spaces are accepted.
     */
    private CompareCost getSelectedCostData() {
        CompareCost cost = new CompareCost();
        cost.brand = edt_brand.getText().toString().trim();
        cost.seer = Double.parseDouble(edt_seer.getText().toString().trim());
        cost.system = edt_type.getText().toString().trim();
        cost.tonnage = Double.parseDouble(edt_size.getText().toString().trim());
        cost.total = Double.parseDouble(edt_price.getText().toString().trim());
        cost.warranty = Integer.parseInt(edt_labor.getText().toString().trim());
        return cost;
    }
}
