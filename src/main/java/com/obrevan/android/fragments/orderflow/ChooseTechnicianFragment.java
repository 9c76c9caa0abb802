/*
 * Builds the technician-selection step of the order flow: a two-tab pager whose tabs receive the
 * same parsed location, scheduling flag and address id, and the steps that assign a chosen
 * technician to selectedOrder. selectTechnicain either opens a date-then-time picker (isLater 0)
 * or uses the current time. Each path then opens OrderWalletFragment when the order's inspection
 * is active, or confirms with a dialog and posts ordersAssign. checkBusyPro shows contact-detail
 * or consent dialogs when the given list is empty or its first user is busy, using isDialogOpen to
 * skip a new check while one of its dialogs is showing. The fields set by getInstance must be
 * present before inits runs, since setupViewPager reads location directly.
 */
package com.obrevan.android.fragments.orderflow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.ChooseTechnicianAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.TechChooseInfoDialog;
import com.obrevan.android.dialogs.UserConsentlDialog;
import com.obrevan.android.dialogs.UserDetailDialog;
import com.obrevan.android.fragments.OrderWalletFragment;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.Locations;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.User;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

public class ChooseTechnicianFragment extends BaseFragment {

    /**
     * 0 sends selectTechnicain through the date and time pickers; any other value takes the
     * immediate path. The same value is handed to both tab fragments.
     */
    int isLater;
    /**
     * Supplies lat and _long as strings for the pager's Location, and id as the address_id sent by
     * assignOrder; it is also passed on to OrderWalletFragment.
     */
    Locations location;
    /**
     * Only forwarded to the two tab fragments; assignOrder sends location.id instead.
     */
    String address_id;
    Order selectedOrder;

    /**
     * The arguments are assigned straight to fields rather than to an arguments Bundle, so this
     * factory is the way to get a usable instance.
     */
    public static ChooseTechnicianFragment getInstance(Order order,int isLate, Locations location, String address_id) {
        ChooseTechnicianFragment f = new ChooseTechnicianFragment();
        f.isLater = isLate;
        f.location = location;
        f.address_id = address_id;
        f.selectedOrder = order;
        return f;
    }

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public ChooseTechnicianFragment() {
        // Required empty public constructor
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        // The right-hand button opens the same info dialog as openTechInfo.
        titleBar.setTitle(getString(R.string.select_tect)).enableBack().enableRightButton(R.drawable.about_icon_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTechInfo();
            }
        });


    }

    @Override
    protected int getLayout() {
        return R.layout.choose_tech_fragment;
    }

    @Override
    public void inits() {
        // The adapter is set before setupWithViewPager so the tabs take their titles from the
        // adapter's two pages.
        setupViewPager(viewpager);
        tabs.setupWithViewPager(viewpager);
        // The TabLayout's first child is checked to be a LinearLayout before casting; if it is
        // not, the tabs just get no dividers.
        View slidingTabStrip = tabs.getChildAt(0);
        if (slidingTabStrip instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) slidingTabStrip;
            ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setSize(5, 5);
            ll.setDividerPadding(10);
            ll.setDividerDrawable(drawable);
        }
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    public void setEvents() {
    }

    private void setupViewPager(ViewPager viewPager) {
        // Double.parseDouble throws on a null or non-numeric lat or _long, so an unparsable
        // location stops the pager from being built.
        Location location_ = new Location("Selected Location");
        location_.setLatitude(Double.parseDouble(location.lat));
        location_.setLongitude(Double.parseDouble(location._long));

        // Child fragment manager keeps the tab fragments owned by this fragment; page order here
        // is tab order, "All Pros" first.
        ChooseTechnicianAdapter adapter = new ChooseTechnicianAdapter(getChildFragmentManager());
        NormalTechnicianFragment nTech = NormalTechnicianFragment.getInstance(isLater, location_, address_id);
        adapter.addFragment(nTech, "All Pros");

        GreenSkyTechnicianFragment gTech = GreenSkyTechnicianFragment.getInstance(isLater, location_, address_id);
        adapter.addFragment(gTech, "Financing Pro Only");

        viewPager.setAdapter(adapter);
    }


    /**
     * Entry point once a technician is picked; the user's user_id becomes the technician id sent
     * on every path.
     */
    public void selectTechnicain(User user) {
        if (isLater == 0) {
            DateTimePicker(user);
        } else {
            // With inspection active no date is chosen here; OrderWalletFragment takes over
            // without assigning.
            if (selectedOrder.inspection_active) {
                getFragmentActivity().replaceFragmentWithBackstack(OrderWalletFragment.newInstance(selectedOrder, false, location, user.user_id + "", true));
            } else {
                // The current-time assignment runs only from the dialog's completion callback, so
                // declining sends nothing.
                DialogHelper.ShowSweetAlertDialogueWithTwoBtn(getContext(), getContext().getString(R.string.inspectionText), "No", "Yes", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        getCurrentDate(user);
                    }
                });
            }
        }
    }

    /**
     * Takes the first 10 digits of the millisecond epoch time, i.e. whole seconds, e.g.
     * 1700000000123 gives "1700000000"; this holds while the millisecond value has 13 digits.
     */
    private void getCurrentDate(User user) {
        Date date = new Date();
        String datetime = String.valueOf(date.getTime()).substring(0, 10);
        assignOrder(user, datetime);
    }

    /**
     * Shared by the nested date and time listeners so the day set in one survives to the other;
     * DateTimePicker resets it on every call.
     */
    private Calendar date;
    /**
     * Chains two dialogs: choosing a date opens the time picker, and only choosing a time reaches
     * selectedDateTime, so cancelling either dialog assigns nothing.
     */
    private void DateTimePicker( final User user){
        Calendar now = Calendar.getInstance();
        date = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, matching Calendar.set, so it is passed
                        // through unchanged.
                        date.set(year, monthOfYear, dayOfMonth);

                        TimePickerDialog tpd = TimePickerDialog.newInstance(
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                                        // Only hour and minute are set; seconds and milliseconds
                                        // keep the values from when date was created.
                                        date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                        date.set(Calendar.MINUTE, minute);
                                        selectedDateTime(date.getTime(),user);
                                    }
                                },
                                now.get(Calendar.HOUR_OF_DAY), // Initial hour selection
                                now.get(Calendar.MINUTE),   // Initial minute selection
                                false
                        );
                        tpd.setThemeDark(false);
                        tpd.setTitle("Select PerfectMatch Time");
                        // Hour step 1, minute step 15, second step 30, with the 9:00 to 17:00
                        // bounds below, limits choices to quarter hours such as 9:00, 9:15 …
                        // 17:00.
                        tpd.setTimeInterval(1, 15, 30);
                        tpd.setMinTime(9,0,0);
                        tpd.setMaxTime(17,0,0);
                        tpd.setAccentColor(Color.parseColor("#fc4f02"));
                        tpd.show(getActivity().getFragmentManager(), "Timepickerdialog");
                    }
                },
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH),   // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Inital day selection
        );

        // Selectable range: from two days ahead for the next 30 days
        long todayTimeStamp = System.currentTimeMillis()-1000;
        // 1000*60*60*24*2 is 172,800,000 ms, two days, which fits in an int. Adding 29 days to
        // that minimum gives a 30-day window, e.g. a minimum on day 3 gives a maximum on day 32.
        Calendar min_date_c = Calendar.getInstance();
        Calendar max_date_c = Calendar.getInstance();
        min_date_c.setTimeInMillis(todayTimeStamp+(1000*60*60*24*2));
        max_date_c.setTimeInMillis(min_date_c.getTimeInMillis());

        max_date_c.add(Calendar.DAY_OF_YEAR,29);

        dpd.setMinDate(min_date_c);
        dpd.setMaxDate(max_date_c);

        dpd.setTitle("Select PerfectMatch Date");
        dpd.setThemeDark(false);
        dpd.setAccentColor(Color.parseColor("#fc4f02"));
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Same branching as selectTechnicain's immediate path, but the wallet screen also gets the
     * chosen datetime, and assignOrder gets its seconds string (first 10 digits of getTime()).
     */
    private void selectedDateTime(final Date datetime,final User user) {
        if (selectedOrder.inspection_active) {
            getFragmentActivity().replaceFragmentWithBackstack(OrderWalletFragment.newInstance(selectedOrder, false, location, user.user_id + "", true, datetime));
        } else {
            DialogHelper.ShowSweetAlertDialogueWithTwoBtn(getContext(), "Submit PerfectMatch", getContext().getString(R.string.inspectionText), "No", "Yes", new WorkCompletedInterface() {
                @Override
                public void onCompleted() {
                    assignOrder(user, String.valueOf(datetime.getTime()).substring(0, 10));
                }
            });
        }
    }

    /**
     * A TreeMap keeps the keys sorted; all values are strings, with ids turned into text by string
     * concatenation.
     */
    private void assignOrder(final User user,String datetime) {
        TreeMap<String,String> params = new TreeMap<>();
        params.put("order_id", selectedOrder.id);
        params.put("datetime", datetime);
        params.put("address_id", location.id+"");
        params.put("technician_id", user.user_id+"");
        // Observed with this fragment as owner, so updates stop when its lifecycle ends.
        getActivityViewModel().post(getActivity(), params, WebServiceConstants.webServicesModel.ordersAssign).observe(this, resource -> {
            switch (resource.status) {
                case success:
                    hideLoader();
                    WebResponse response = resource.data;
                    // Leaving the flow depends on a non-null body; a success with a null body only
                    // hides the loader and stays on this screen.
                    if (response.body != null) {
                        getFragmentActivity().backTillOrderLanding();
                        makeSnackbar("Your request has been sent successfully");

                    }
                    break;
                case loading:
                    showLoader();
                    break;
                // Any other status, including errors, only hides the loader, with no message.
                default:
                    hideLoader();
                    break;
            }
        });
    }

    public void openTechInfo() {
        TechChooseInfoDialog dialog = new TechChooseInfoDialog(getActivity());
        dialog.show();
    }

    /**
     * Blocks checkBusyPro while a dialog it started is open; dismiss listeners set it back to
     * false.
     */
    boolean isDialogOpen = false;
    /**
     * Does nothing once the user's details are recorded in AppStore, while a dialog is open, or
     * for a null list.
     */
    public void checkBusyPro(ArrayList<User> users) {
        if(!AppStore.getInstance().isUserDetailSubmitted && !isDialogOpen && users!=null) {
            Dialog dialog = null;
            // Only the first user's is_busy is checked. A busy first user leads to
            // tag_link_contractor, which shows its own dialog, so dialog stays null here. An empty
            // list gets the detail dialog with no preset user, and a non-empty list whose first
            // user is not busy gets nothing.
            if (users.size() > 0 && users.get(0).is_busy) {
                tag_link_contractor();
            }
            else if (users.size() < 1) {
                dialog = new UserDetailDialog(getActivity(), null, true, new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        hideKeyboard();
                        isDialogOpen = false;
                        makeSnackbar("Submitted Successfully");
                    }
                });
                dialog.show();
            }

            // Reached only by the empty-list case; the dismiss listener is what clears
            // isDialogOpen again.
            if (dialog != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        hideKeyboard();
                        isDialogOpen = false;
                    }
                });
                dialog.show();
                isDialogOpen = true;
            }
        }
    }

    /**
     * Fetches users to pick from before asking for details: more than one gives a consent dialog
     * listing them, exactly one prefills a detail dialog, and none gives a blank detail dialog.
     */
    private void tag_link_contractor() {
        getActivityViewModel().get(getContext(),null,WebServiceConstants.webServicesModel.tag_link_contractor).observe(this,resource -> {
            switch (resource.status) {
                case connection_error:
                    hideLoader();
                    makeToast("Please check your internet connection.");
                    break;
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    WebResponse response = resource.data;
                    Dialog dialog;
                    // The body is converted to a list of User before its size picks the dialog.
                    ArrayList<User> users = StaticMethods.dynamicCast(response.body,ArrayList.class,User.class);
                    if(users.size()>0) {
                        if (users.size() > 1) {
                            dialog = new UserConsentlDialog(getActivity(), users, true, new WorkCompletedInterface() {
                                @Override
                                public void onCompleted() {
                                    hideKeyboard();
                                    makeSnackbar("Submitted Successfully");
                                }
                            });
                            dialog.setOnDismissListener(dialog1 -> hideKeyboard());
                            dialog.show();
                        }
                        else {
                            dialog = new UserDetailDialog(getActivity(), users.get(0), true, () -> {
                                hideKeyboard();
                                makeSnackbar("Submitted Successfully");
                            });
                            dialog.setOnDismissListener(dialog1 -> hideKeyboard());
                            dialog.show();
                        }
                    }
                    else {

                        dialog = new UserDetailDialog(getActivity(), null, true, () -> {
                            hideKeyboard();
                            makeSnackbar("Submitted Successfully");
                        });
                        dialog.setOnDismissListener(dialog1 -> hideKeyboard());
                        dialog.show();
                    }

                    // A Dialog holds one dismiss listener, so this replaces the one set in the
                    // branch above; it hides the keyboard and also clears isDialogOpen.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hideKeyboard();
                            isDialogOpen = false;
                        }
                    });
                    dialog.show();
                    isDialogOpen = true;
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }


}
