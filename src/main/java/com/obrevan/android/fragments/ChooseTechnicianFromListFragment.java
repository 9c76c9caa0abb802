/*
 * Shows the technician list passed to getInstance and lets the user re-sort it from a drop-down or
 * search it by keyword. A tap opens either a technician's price profile or, for a busy one, a
 * detail dialog. Sorting, pull-to-refresh and clearing filters all end in getSortedTechnician,
 * while typed text goes through a 500 ms debounced runnable into populateList_Search. Both post
 * the location and linked contractors to the nearByTechnicians service and redraw through
 * populateList. The shared obtainedLocationsList is cleared before each sorted fetch and refilled
 * in place from the response. The state flag set in onDestroyView makes inits and the text watcher
 * restore the last sort and search instead of reusing the passed list.
 */
package com.obrevan.android.fragments;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.FilterDropDownAdapter;
import com.obrevan.android.adapters.TechnicianListAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.UserConsentlDialog;
import com.obrevan.android.dialogs.UserDetailDialog;
import com.obrevan.android.interfaces.BottomSheetListListener;
import com.obrevan.android.interfaces.OnDropDownItemSelectedListener;
import com.obrevan.android.models.User;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.FilterlDropDown;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class ChooseTechnicianFromListFragment extends BaseFragment {
    /**
     * List shown by the adapter. It is set once by getInstance, then cleared and refilled in place
     * by the fetches, so the adapter, the fetch handlers and checkBusyPro all read the same
     * object.
     */
    ArrayList<User> obtainedLocationsList;
    @BindView(R.id.search_item)
    EditText searchItem;
    @BindView(R.id.avialable_techlist)
    RecyclerView avialableTechlist;
    @BindView(R.id.material_spinner)
    FilterlDropDown materialSpinner;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.load_more_progress)
    ProgressBar loadMoreProgress;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clear_search)
    ImageView clearSearch;
    TechnicianListAdapter chooseTechListviewAdapter;
    ArrayList<String> spinList;
    Location location;
    TextView tv;
    /**
     * Label of the chosen sort option, empty for no sort. It becomes a sort_by key by comparing it
     * with spinList entries 0 to 2, and any other label falls through to full_name.
     */
    String item_name = "";
    /**
     * Last search text. It is null until the user first types, which is why getSortedTechnician
     * checks it before adding a keyword.
     */
    String filterText;
    ArrayList<User> techsBySearchAndSort;
    /**
     * When true, the next text change runs no search and only resets this flag to false.
     */
    boolean skipFilter = false;
    String FilterType;
    /**
     * True once the view has been destroyed while the fragment lives on. A rebuilt view then
     * re-runs the last sort, and the text watcher clears the flag on its first change.
     */
    boolean state;

    /**
     * Keeps the location and list as plain fields, not as arguments. The location must be non-null
     * because every fetch reads its latitude and longitude.
     */
    public static ChooseTechnicianFromListFragment getInstance(Location location, ArrayList<User> obtainedLocationsList) {
        ChooseTechnicianFromListFragment fragment = new ChooseTechnicianFromListFragment();
        fragment.obtainedLocationsList = obtainedLocationsList;
        fragment.location = location;
        return fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Choose Your Technician").enableBack();
        // With no logged-in user item, the activity's profile title is switched off.
        if (getActivityViewModel().getUserItem() == null)
            ((MainActivity) getActivity()).setProfileTitle(false);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_choose_tech_listview;
    }

    @Override
    public void inits() {
        // A rebuilt view fetches the last sort again and shows the clear icon only if search text
        // was kept. A first creation shows the passed list and runs the busy check.
        if (state) {
            selectFilter();
            StaticMethods.initVerticalRecycler(getContext(), true, avialableTechlist);
            clearSearch.setVisibility(StaticMethods.isEmptyOrNull(filterText) ? View.INVISIBLE : View.VISIBLE);
        } else {
            if (obtainedLocationsList != null)
                populateList(obtainedLocationsList);
            checkBusyPro();
        }


        // Order matters: entries 0 to 2 are compared to pick distance, rating and company, any
        // other label sorts by full_name, and the last entry matches the Clear Filters case in
        // selectFilter, ignoring case.
        spinList = new ArrayList<>();
        spinList.add("Estimated time of arrival");
        spinList.add("Services rating");
        spinList.add("By company");
        spinList.add("By technician name");
        spinList.add("Clear filters");
        StaticMethods.initVerticalRecycler(getContext(), true, avialableTechlist);
        initSpinner();
        getSearchByText();
        // Pull-to-refresh stops the spinner at once and empties the list so the success handler
        // refills it, then repeats the current sort. For example, "Services rating" sends sort_by
        // rating, while an empty item_name sends no sort.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            if (obtainedLocationsList != null)
                obtainedLocationsList.clear();
            getSortedTechnician(item_name.isEmpty() ? "" : item_name.trim().equalsIgnoreCase(spinList.get(0)) ? "distance" : item_name.trim().equalsIgnoreCase(spinList.get(1)) ? "rating" : item_name.trim().equalsIgnoreCase(spinList.get(2)) ? "company" : "full_name");
        });

    }

    private void initSpinner() {
        materialSpinner.setOnItemSelectedListener(new OnDropDownItemSelectedListener() {
            @Override
            public void onItemSelected(final View view, final int position) {
                // The position indexes spinList because the drop-down adapter is built from that
                // same list.
                item_name = spinList.get(position);
                selectFilter();

            }
        });


        materialSpinner.setDropDownAdapter(new FilterDropDownAdapter(getActivity(), R.layout.row_custom_dropdown, spinList));
        materialSpinner.changeHeaderText("Sort By : ");
    }


    /**
     * Builds a new adapter on every call over the given list. A click on a busy technician opens
     * the detail dialog; otherwise the price profile is pushed with a back-stack entry. Null or
     * empty input hides the list and shows noData instead.
     */
    private void populateList(ArrayList<User> techsBySearchAndSort) {
        if (techsBySearchAndSort != null && techsBySearchAndSort.size() > 0) {
            avialableTechlist.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            this.techsBySearchAndSort = techsBySearchAndSort;
            chooseTechListviewAdapter = new TechnicianListAdapter(getActivity(), techsBySearchAndSort, object -> {
                User user = (User) object;
                if (user.is_busy)
                    openCreateLead(user);
                else
                    getFragmentActivity().replaceFragmentWithBackstack(TechnicianPricesProfileFragment.getInstance(user), 200);
            });
            avialableTechlist.setAdapter(chooseTechListviewAdapter);
        } else {
            avialableTechlist.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the options in a bottom sheet. The tapped item's tag is taken as the sort label, so it
     * must be a String; a failed cast is only printed.
     */
    private void populateSortList(ArrayList<String> sortTechnician) {
        getFragmentActivity().openBottomSheetList(true, null, sortTechnician, new BottomSheetListListener() {
            @Override
            public void btnPressed(Object Tag, int pos) {
                try {
                    item_name = (String) Tag;
                    selectFilter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * "Sort By" only resets the header. "Clear Filters" matches the last spinner label, ignoring
     * case, and fetches the unsorted list again. Any other label colours the header and fetches
     * again.
     */
    private void selectFilter() {
        if (item_name.equalsIgnoreCase("Sort By")) {
            materialSpinner.changeHeaderText("Sort By : ");
        } else if (item_name.equalsIgnoreCase("Clear Filters")) {
            materialSpinner.changeHeaderText("Sort By : ");
            item_name = "";
            if (obtainedLocationsList != null)
                obtainedLocationsList.clear();
            getSortedTechnician("");
        } else {
            // The header is "Sort By : " in grey followed by the label in orange, built as two
            // coloured spans appended in that order.
            SpannableStringBuilder headerText = new SpannableStringBuilder();
            SpannableString obText = new SpannableString("Sort By : ");
            obText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey)), 0, obText.length(), 0);
            headerText.append(obText);
            SpannableString store_name = new SpannableString(item_name);
            store_name.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryOrange)), 0, store_name.length(), 0);
            headerText.append(store_name);
            materialSpinner.changeHeaderText(headerText, TextView.BufferType.SPANNABLE);
            if (obtainedLocationsList != null)
                obtainedLocationsList.clear();
            // For example, "Estimated time of arrival" matches entry 0 and sends distance, while
            // "By technician name" matches none of entries 0 to 2 and sends full_name.
            getSortedTechnician(item_name.trim().equalsIgnoreCase(spinList.get(0)) ? "distance" : item_name.trim().equalsIgnoreCase(spinList.get(1)) ? "rating" : item_name.trim().equalsIgnoreCase(spinList.get(2)) ? "company" : "full_name");
        }
    }

    /**
     * Apart from the first change after a rebuild, non-blank text with the clear icon hidden shows
     * the icon. In either remaining search branch the text is saved and the search is re-posted
     * after 500 ms, cancelling any pending one, so only the last keystroke in a burst fetches.
     * Emptied text is searched too.
     */
    private void getSearchByText() {
        searchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (state) { // ignore the text restored after the view was recreated
                    state = false;
                } else if (!editable.toString().trim().isEmpty() && clearSearch.getVisibility() != View.VISIBLE) {
                    clearSearch.setVisibility(View.VISIBLE);
                    filterText = editable.toString();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 500);
                } else if (!skipFilter) {
                    filterText = editable.toString();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 500);
                } else {
                    skipFilter = false;
                }
            }
        });
    }

    /**
     * Runs on the fragment's handler once the debounce ends. It shows the clear icon for non-empty
     * text and searches even when filterText is empty, sending an empty keyword.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (filterText.length() > 0)
                clearSearch.setVisibility(View.VISIBLE);

            populateList_Search(filterText);
        }
    };

    /**
     * Posts the location, linked contractors and keyword, with no sort, token or timestamp. On
     * success the shared list is replaced in place and redrawn; a null body leaves the old list on
     * screen.
     */
    private void populateList_Search(String filterText) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("lat", String.valueOf(location.getLatitude()));
        map.put("long", String.valueOf(location.getLongitude()));
        List link_contr = null;
        // Linked contractors come from the logged-in user when that user has any, otherwise from
        // the LINKED_CONTRACTOR_LIST preference. The key is sent only for a non-empty list.
        if (StaticMethods.getUserItem() != null && StaticMethods.getUserItem().getUser() != null && StaticMethods.getUserItem().getUser().linked_contractor != null && StaticMethods.getUserItem().getUser().linked_contractor.size() > 0)
            link_contr = StaticMethods.getUserItem().getUser().linked_contractor;
        else if (PreferencesManager.getObjetList("LINKED_CONTRACTOR_LIST", Integer[].class) != null)
            link_contr = Arrays.asList(PreferencesManager.getObjetList("LINKED_CONTRACTOR_LIST", Integer[].class));
        if (link_contr != null && link_contr.size() > 0)
            map.put("linked_contractor", link_contr);
        map.put("keyword", filterText);

        // The position of default among the cases does not matter: it handles every status other
        // than connection_error, loading and success.
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.nearByTechnicians).observe(this, (Resource<WebResponse> t) -> {
            switch (t.status) {
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case loading:
                    showLoaderWithoutKeyBoardClose();
                    break;
                case success:
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    if (t.data.body != null) {
                        obtainedLocationsList.clear();
                        obtainedLocationsList.addAll(StaticMethods.dynamicCast(t.data.body, ArrayList.class, User.class));
                        populateList(obtainedLocationsList);
                    }
                    break;
            }
        });
    }

    private void getSortedTechnician(String sortBy) {
        // distance, company and full_name sort ascending, rating descending, and an empty or
        // unknown key gives an empty order.
        String order = sortBy.equalsIgnoreCase("distance") ? "asc" : sortBy.equalsIgnoreCase("rating") ? "desc" : sortBy.equalsIgnoreCase("company") ? "asc" : sortBy.equalsIgnoreCase("full_name") ? "asc" : "";
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("lat", String.valueOf(location.getLatitude()));
        map.put("long", String.valueOf(location.getLongitude()));
        if (filterText != null)
            map.put("keyword", filterText);
        // Whole seconds taken as the first 10 digits of the millisecond clock, for example
        // 1234567890123 becomes 1234567890. This holds while the millisecond count has 13 digits.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        if (StaticMethods.getUserItem() != null)
            map.put("_token", StaticMethods.getUserItem().getToken());
        List link_contr = null;
        if (StaticMethods.getUserItem() != null && StaticMethods.getUserItem().getUser() != null && StaticMethods.getUserItem().getUser().linked_contractor != null && StaticMethods.getUserItem().getUser().linked_contractor.size() > 0)
            link_contr = StaticMethods.getUserItem().getUser().linked_contractor;
        else if (PreferencesManager.getObjetList("LINKED_CONTRACTOR_LIST", Integer[].class) != null)
            link_contr = Arrays.asList(PreferencesManager.getObjetList("LINKED_CONTRACTOR_LIST", Integer[].class));
        if (link_contr != null && link_contr.size() > 0)
            map.put("linked_contractor", link_contr);
        // An empty sort or order is stored as a null value, so the sort_by and asc_desc keys are
        // still present in the map.
        map.put("sort_by", sortBy.isEmpty() ? null : sortBy);
        map.put("asc_desc", order.isEmpty() ? null : order);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.nearByTechnicians).observe(this, (Resource<WebResponse> t) -> {
            switch (t.status) {
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    // The list is refilled only when it is empty, which holds because every caller
                    // clears it first. The busy check runs again only for an unsorted fetch whose
                    // search text is non-null and empty.
                    if (obtainedLocationsList != null && obtainedLocationsList.size() == 0)
                        obtainedLocationsList.addAll(StaticMethods.dynamicCast(t.data.body, ArrayList.class, User.class));
                    if (obtainedLocationsList != null)
                        populateList(obtainedLocationsList);
                    if (sortBy.isEmpty() && filterText != null && filterText.isEmpty())
                        checkBusyPro();
                    break;
            }
        });
    }

    @OnClick({R.id.mapview_btn, R.id.material_spinner, R.id.clear_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text fires afterTextChanged, which debounces a search with the empty
            // text.
            case R.id.clear_search:
                clearSearch.setVisibility(View.INVISIBLE);
                searchItem.getText().clear();
                break;
            case R.id.mapview_btn:
                getParentChooseTech().openMapFragment();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next inits sees this flag and restores the sort and search rather than showing the
        // passed list again.
        state = true;
    }

    /*
     * Only while the user details are not submitted yet:
     * - if the first technician in the list is busy, fetch the linked
     *   contractors (tag_link_contractor) and show the matching dialog
     * - if no technician is available, show an empty user-detail dialog
     * */
    private void checkBusyPro() {
        if (!AppStore.getInstance().isUserDetailSubmitted && obtainedLocationsList != null) {
            // with no technician available nothing is prefilled, the user fills in all the fields
            if ((!obtainedLocationsList.isEmpty() && obtainedLocationsList.get(0).is_busy)) {
                tag_link_contractor();
            } else if (obtainedLocationsList.size() < 1) {
                new UserDetailDialog(getActivity(), null, () -> {
                    hideKeyboard();
                    makeSnackbar("Submitted Successfully");
                }).show();
            }
        }
    }

    /**
     * Sends a GET with no parameters. Each dialog it opens hides the keyboard and shows a
     * confirmation on submit, and every dialog opened on success also hides the keyboard when
     * dismissed.
     */
    private void tag_link_contractor() {
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.tag_link_contractor).
                observe(this, t -> {
                    switch (t.status) {
                        default:
                            hideLoader();
                            break;
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            // more than one contractor: user-consent dialog, exactly one: prefilled user-detail dialog, none: empty user-detail dialog
                            ArrayList<User> users = StaticMethods.dynamicCast(t.data.body, ArrayList.class, User.class);
                            if (users.size() > 0) {
                                if (users.size() > 1) {
                                    UserConsentlDialog userConsentlDialog = new UserConsentlDialog(getActivity(), users, () -> {
                                        hideKeyboard();
                                        makeSnackbar("Submitted Successfully");
                                    });
                                    userConsentlDialog.setOnDismissListener(dialog -> hideKeyboard());
                                    userConsentlDialog.show();
                                } else {
                                    // fill the contractor fields of the only returned user
                                    User user = users.get(0);
                                    // Copies fields for the detail dialog: full_name is
                                    // first_name, a space and last_name (a null part shows as the
                                    // text null), and user_id and phone become the employer id and
                                    // contractor phone.
                                    user.full_name = user.first_name + " " + user.last_name;
                                    user.employer_id = user.user_id;
                                    user.contractor_phone = user.phone;
                                    UserDetailDialog userDetailDialog = new UserDetailDialog(getActivity(), user, () -> {
                                        hideKeyboard();
                                        makeSnackbar("Submitted Successfully");
                                    });
                                    userDetailDialog.setOnDismissListener(dialog -> hideKeyboard());
                                    userDetailDialog.show();
                                }
                            } else {
                                UserDetailDialog userDetailDialog = new UserDetailDialog(getActivity(), null, () -> {
                                    hideKeyboard();
                                    makeSnackbar("Submitted Successfully");
                                });
                                userDetailDialog.setOnDismissListener(dialog -> hideKeyboard());
                                userDetailDialog.show();
                            }
                            break;
                        case connection_error:
                            hideLoader();
                            makeToast("Please check your internet connection.");
                            break;

                    }
                });
    }

    /**
     * Opens the detail dialog prefilled with the tapped busy technician; submitting hides the
     * keyboard and shows a confirmation.
     */
    private void openCreateLead(User user) {
        UserDetailDialog userDetailDialog = new UserDetailDialog(getActivity(), user, () -> {
            hideKeyboard();
            makeSnackbar("Submitted Successfully");
        });
        userDetailDialog.setOnDismissListener(dialog -> hideKeyboard());
        userDetailDialog.show();
    }
}
