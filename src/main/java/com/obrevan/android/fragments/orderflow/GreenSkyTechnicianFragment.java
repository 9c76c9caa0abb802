/*
 * Shows the technicians that the ordersSearch web service returns for one address with greensky
 * set, and lets the user sort, search and pick one. getInstance stores the request inputs, inits
 * fetches the unsorted list and builds the sort labels, and setEvents wires up the list and the
 * search box. Sorted fetches append into the shared obtainedLocationsList cache, which
 * populateList renders and text changes show again; search results become the cache only when it
 * is empty. Picks, the info button and the busy check are forwarded to the activity's current
 * fragment when that is a ChooseTechnicianFragment.
 */
package com.obrevan.android.fragments.orderflow;

import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.TechnicianListAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.UserDetailDialog;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class GreenSkyTechnicianFragment extends BaseFragment {

    @BindView(R.id.search_item)
    SearchView searchItem;
    @BindView(R.id.avialable_techlist)
    RecyclerView avialableTechlist;
    @BindView(R.id.material_spinner)
    TextView materialSpinner;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.load_more_progress)
    ProgressBar loadMoreProgress;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Sent as the address_id parameter on every request.
     */
    String address_id;
    /**
     * Sort labels whose positions pick the sort key: index 0 gives distance, 1 rating, 2 company,
     * and any other label full_name.
     */
    ArrayList<String> spinList;
    TechnicianListAdapter chooseTechListviewAdapter;

    /**
     * Cached results; sorted fetches append to it, so callers clear it first or the list would
     * hold duplicates. Text changes show it again and checkBusyPro passes it on.
     */
    ArrayList<User> obtainedLocationsList = new ArrayList<>();
    /**
     * Sent as is_later in its decimal string form.
     */
    int isLater;
    Location location;
    TextView tv;
    String FilterType;
    /**
     * The last non-empty list handed to the adapter.
     */
    ArrayList<User> techsBySearchAndSort;
    /**
     * Label of the chosen sort, or empty when none is chosen or filters were cleared; inits and
     * swipe refresh map it back to a sort key.
     */
    String item_name = "";

    /**
     * The inputs are set straight on the new instance rather than through an arguments Bundle.
     */
    public static GreenSkyTechnicianFragment getInstance(int isLater, Location location, String address_id) {
        GreenSkyTechnicianFragment greenSkyTechnicianFragment = new GreenSkyTechnicianFragment();
        greenSkyTechnicianFragment.isLater = isLater;
        greenSkyTechnicianFragment.location = location;
        greenSkyTechnicianFragment.address_id = address_id;
        return greenSkyTechnicianFragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        // If the current fragment is of another type, a tap on the right button does nothing.
        titleBar.setTitle(getString(R.string.select_tect))
                .enableBack()
                .enableRightButton(R.drawable.about_icon_new, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getFragmentActivity().getCurrentFragment() instanceof ChooseTechnicianFragment) {
                            ((ChooseTechnicianFragment) getFragmentActivity().getCurrentFragment()).openTechInfo();
                        }
                    }
                });

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.greensky_tech_fragment;
    }

    @Override
    public void inits() {
        // item_name is still empty on the first call, so spinList is not read before it is built
        getSortedTechnician(item_name.isEmpty() ? "" : item_name.trim().equalsIgnoreCase(spinList.get(0)) ? "distance" :
                item_name.trim().equalsIgnoreCase(spinList.get(1)) ? "rating" :
                        item_name.trim().equalsIgnoreCase(spinList.get(2)) ? "company" : "full_name");
        // The labels are built after the first fetch; only the first three are compared with
        // item_name.
        spinList = new ArrayList<>();
        spinList.add("Estimated time of arrival");
        spinList.add("Services rating");
        spinList.add("By company");
        spinList.add("By technician name");
        spinList.add("Clear filters");
        populateSortList(spinList);
        // Refresh clears the cache so that the re-fetch does not append duplicates, and keeps the
        // current sort.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (obtainedLocationsList != null) {
                obtainedLocationsList.clear();
            }
            getSortedTechnician(item_name.isEmpty() ? "" : item_name.trim().equalsIgnoreCase(spinList.get(0)) ? "distance" :
                    item_name.trim().equalsIgnoreCase(spinList.get(1)) ? "rating" :
                            item_name.trim().equalsIgnoreCase(spinList.get(2)) ? "company" : "full_name");
            // The spinner is stopped at once; the success and failure handlers stop it again.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void setEvents() {
        StaticMethods.initVerticalRecycler(getContext(), true, avialableTechlist);
        getSearchByText();
    }

    /**
     * A non-empty list gets a new adapter on each call; a null or empty one hides the recycler,
     * shows noData and leaves the old adapter set.
     */
    private void populateList(ArrayList<User> techsBySearchAndSort) {
        if (techsBySearchAndSort != null && techsBySearchAndSort.size() > 0) {
            avialableTechlist.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            this.techsBySearchAndSort = techsBySearchAndSort;
            chooseTechListviewAdapter = new TechnicianListAdapter(getActivity(),

                    techsBySearchAndSort,
                    new AnyObjectReturnCallBack() {
                        @Override
                        public void onItemClick(Object object) {
                            User user = (User) object;
                            // Busy technicians open the lead dialog instead of being selected.
                            if (user.is_busy) {
                                openCreateLead(user);
                            } else {
                                if (getFragmentActivity().getCurrentFragment() instanceof ChooseTechnicianFragment) {
                                    ((ChooseTechnicianFragment) getFragmentActivity().getCurrentFragment()).selectTechnicain(user);
                                }
                            }
                        }
                    });
            avialableTechlist.setAdapter(chooseTechListviewAdapter);
        } else {
            avialableTechlist.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void populateSortList(ArrayList<String> spinList) {
        // The font is applied to the SearchView's inner text field, found by its search_src_text
        // id.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "gotham_book.ttf");
        TextView textView = searchItem.findViewById(R.id.search_src_text);
        textView.setTypeface(font);

        materialSpinner.setOnClickListener(v -> {
            try {
                // The position argument is not used; the sort is chosen by comparing the label
                // text.
                DialogHelper.showSortByDialog(getContext(), spinList, (spinner_item, position) -> {
                    try {
                        item_name = spinner_item;
                        if (spinner_item.equalsIgnoreCase("Sort By")) {
                            materialSpinner.setText("Sort By : ");
                        } else if (spinner_item.equalsIgnoreCase("Clear Filters")) {
                            item_name = "";
                            materialSpinner.setText("Sort By : ");
                            // A sort refills the cached list in its order, so the unsorted list is
                            // fetched again.
                            this.populateSortList(spinList);
                            obtainedLocationsList.clear();
                            getSortedTechnician("");
                        } else {
                            // For example, choosing "Services rating" shows "Sort By : " in grey
                            // followed by "Services rating" in orange.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            SpannableString spannableString = new SpannableString("Sort By : ");
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey)), 0, spannableString.length(), 0);
                            spannableStringBuilder.append(spannableString);

                            spannableString = new SpannableString(item_name);
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryOrange)), 0, spannableString.length(), 0);
                            spannableStringBuilder.append(spannableString);
                            materialSpinner.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);


                            if (obtainedLocationsList != null) {
                                obtainedLocationsList.clear();
                            }
                            // For example, "Services rating" equals spinList.get(1), so "rating"
                            // is requested, which getSortedTechnician sends with desc.
                            getSortedTechnician(item_name.trim().equalsIgnoreCase(spinList.get(0)) ? "distance" :
                                    item_name.trim().equalsIgnoreCase(spinList.get(1)) ? "rating" :
                                            item_name.trim().equalsIgnoreCase(spinList.get(2)) ? "company" : "full_name");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void getSearchByText() {
        // Both callbacks return false, so the SearchView also handles each event in its default
        // way.
        searchItem.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting asks the server for technicians matching the query as a keyword.
                getSearchTechnician(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any text change, clearing included, shows the cached list again in place of the
                // search results.
                populateList(obtainedLocationsList);


                return false;
            }

        });
    }

    private void getSortedTechnician(String sort_by) {
        // rating sorts descending and the other three keys ascending; an empty or unknown key
        // gives an empty order, which is then left out. Example: "company" gives asc.
        String asc_desc = sort_by.equalsIgnoreCase("distance") ? "asc" :
                sort_by.equalsIgnoreCase("rating") ? "desc" :
                        sort_by.equalsIgnoreCase("company") ? "asc" :
                                sort_by.equalsIgnoreCase("full_name") ? "asc" : "";
        TreeMap<String, String> params = new TreeMap<>();
        params.put("address_id", address_id);
        params.put("greensky", "1");
        params.put("is_later", String.valueOf(isLater));
        // An unsorted request leaves out the empty sort key and order (a query map takes no null
        // values).
        if (!sort_by.isEmpty()) params.put("sort_by", sort_by);
        if (!asc_desc.isEmpty()) params.put("asc_desc", asc_desc);
        // Each call adds a new observer, tied to this fragment's lifecycle, to the data returned
        // for this request; loading shows the loader and every other status hides it.
        getActivityViewModel().get(getActivity(), params, WebServiceConstants.webServicesModel.ordersSearch).observe(this, res -> {
            switch (res.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    // A null or empty result leaves the cache as it was.
                    ArrayList<User> techs = StaticMethods.dynamicCast(res.data.body, ArrayList.class, User.class);
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    if (techs!=null&& techs.size() > 0) {
                        obtainedLocationsList.addAll(techs);
                    }
                    if (obtainedLocationsList != null) {
                        populateList(obtainedLocationsList);
                    }
                    // Only unsorted fetches (the first load, clear filters, or a refresh with no
                    // sort) run the busy check.
                    if (sort_by.isEmpty()) {
                        checkBusyPro();
                    }
                    break;
                default:
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    break;
            }
        });
    }


    private void getSearchTechnician(String query) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("address_id", address_id);
        // Search sends an empty sort_by and asc order.
        params.put("keyword", query);
        params.put("greensky", "1");
        params.put("is_later", String.valueOf(isLater));
        params.put("sort_by", "");
        params.put("asc_desc", "asc");

        getActivityViewModel().get(getActivity(), params, WebServiceConstants.webServicesModel.ordersSearch).observe(this, res -> {
            switch (res.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    ArrayList<User> techs = StaticMethods.dynamicCast(res.data.body, ArrayList.class, User.class);
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    if (obtainedLocationsList != null) {
                        // Results become the cache only when it is empty, as the same list object,
                        // so later sorted fetches append to it.
                        if (obtainedLocationsList.size() == 0 && techs != null) {
                            obtainedLocationsList = techs;
                        }
                    }

                    if (techs != null) {
                        // An empty result shows noData, while a null one leaves the list as it is.
                        populateList(techs);
                    }
                    break;
                default:
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    break;
            }
        });
    }

    private void checkBusyPro() {
        // Hands the cached list to the current fragment only when that is a
        // ChooseTechnicianFragment.
        if (getFragmentActivity().getCurrentFragment() instanceof ChooseTechnicianFragment) {
            ((ChooseTechnicianFragment) getFragmentActivity().getCurrentFragment()).checkBusyPro(obtainedLocationsList);
        }
    }

    private void openCreateLead(User technician) {
        // The dialog's completion callback hides the keyboard and shows a success snackbar;
        // dismissing the dialog also hides the keyboard.
        UserDetailDialog customDialog = new UserDetailDialog(getActivity(),

                technician, true, () -> {
            hideKeyboard();
            makeSnackbar("Submitted Successfully");
        });
        customDialog.setOnDismissListener(dialog -> hideKeyboard());
        customDialog.show();
    }


}
