/*
 * Lists technicians for an order's address, fetched from the orders-search endpoint, and lets the
 * user sort, search, refresh and pick one. getSortedTechnician appends its results into
 * obtainedLocationsList, so sort picks and refreshes clear that list before fetching. A keyword
 * search shows its results directly and only seeds that list when it is empty, and any edit to the
 * search text redraws whatever the list holds. populateList builds a new adapter each time it has
 * entries. A tap on a busy technician opens a detail dialog; any other choice goes to
 * ChooseTechnicianFragment when that is the activity's current fragment.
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
import java.util.Map;
import java.util.TreeMap;

public class NormalTechnicianFragment extends BaseFragment
{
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
     * Technicians gathered from sorted or unsorted fetches; because getSortedTechnician appends,
     * each caller after the first clears it before fetching. A search can also replace it with its
     * own result list when it is empty.
     */
    ArrayList<User> obtainedLocationsList = new ArrayList<>();
    /**
     * Label of the sort option last picked in the dialog; empty means unsorted.
     */
    String item_name = "";
    /**
     * List most recently handed to populateList.
     */
    ArrayList<User> techsBySearchAndSort;
    String FilterType,address_id;
    TextView tv;
    /**
     * Sent as is_later in both search requests.
     */
    int isLater;
    /**
     * Sort dialog labels; the first three are matched by position to the sort keys distance,
     * rating and company, and any other label maps to full_name.
     */
    ArrayList<String> spinList;
    TechnicianListAdapter chooseTechListviewAdapter;
    Location location;

    /**
     * Stores the three values straight on the new instance; address_id and isLater go into every
     * request.
     */
    public static NormalTechnicianFragment getInstance(int isLater, Location location, String address_id)
    {
        NormalTechnicianFragment fragment = new NormalTechnicianFragment();
        fragment.isLater=isLater;
        fragment.location =location;
        fragment.address_id = address_id;
        return fragment;
    }
    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.normal_tech_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.select_tect)).enableBack().enableRightButton(R.drawable.about_icon_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info button only acts when the activity's current fragment is a
                // ChooseTechnicianFragment; otherwise the tap does nothing.
                if(getFragmentActivity().getCurrentFragment() instanceof ChooseTechnicianFragment)
                {
                    ((ChooseTechnicianFragment)getFragmentActivity().getCurrentFragment()).openTechInfo();
                }
            }
        });
    }


    @Override
    public void inits() {
        // item_name starts empty, so this first fetch takes the unsorted branch and never reads
        // spinList, which is built only below. A label maps by its list position: for example
        // "Services rating" is index 1 and becomes "rating".
        getSortedTechnician(item_name.isEmpty() ? "" : item_name.trim().equalsIgnoreCase(spinList.get(0)) ? "distance" : item_name.trim().equalsIgnoreCase(spinList.get(1)) ? "rating" : item_name.trim().equalsIgnoreCase(spinList.get(2)) ? "company" : "full_name");
        spinList=new ArrayList<>();
        spinList.add("Estimated time of arrival");
        spinList.add("Services rating");
        spinList.add("By company");
        spinList.add("By technician name");
        spinList.add("Clear filters");

       populateSortList(spinList);
       // Pull to refresh drops the current list and refetches with the current sort, because
       // getSortedTechnician appends rather than replaces.
       swipeRefreshLayout.setOnRefreshListener(() -> {
        if(obtainedLocationsList!=null)
            obtainedLocationsList.clear();
        getSortedTechnician(item_name.isEmpty() ? "" : item_name.trim().equalsIgnoreCase(spinList.get(0)) ? "distance" : item_name.trim().equalsIgnoreCase(spinList.get(1)) ? "rating" : item_name.trim().equalsIgnoreCase(spinList.get(2)) ? "company" : "full_name");
        // The spinner is stopped here at once, and again when the response arrives.
        swipeRefreshLayout.setRefreshing(false);
    });
    }

    @Override
    public void setEvents() {
        StaticMethods.initVerticalRecycler(getContext(),true,avialableTechlist);
        getSearchByText();

    }
    /**
     * With entries, the list is shown through a new adapter; a null or empty list hides the
     * recycler and shows the no-data text instead, leaving the old adapter in place.
     */
    private void populateList(ArrayList<User> obtainedLocationsList){
        if(obtainedLocationsList !=null && obtainedLocationsList.size()>0){
            avialableTechlist.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        this.techsBySearchAndSort=obtainedLocationsList;

         chooseTechListviewAdapter = new TechnicianListAdapter(getActivity(),obtainedLocationsList,new AnyObjectReturnCallBack() {
            @Override
            public void onItemClick(Object object) {
                User u= ((User)object);
                // A busy technician is not passed to selectTechnicain; the tap opens a detail
                // dialog instead.
                if (u.is_busy) {
                    openCreateLead(u);
                } else {
                    if(getFragmentActivity().getCurrentFragment() instanceof ChooseTechnicianFragment)
                    ((ChooseTechnicianFragment)getFragmentActivity().getCurrentFragment()).selectTechnicain(u);
                }
            }
        });
        avialableTechlist.setAdapter(chooseTechListviewAdapter);}
        else {
            avialableTechlist.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void populateSortList(ArrayList<String> spinList) {
        // Applies the asset font to the SearchView's inner query field, found by its appcompat id.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "gotham_book.ttf");
        TextView textView = searchItem.findViewById(R.id.search_src_text);
        textView.setTypeface(font);

        materialSpinner.setOnClickListener(v -> {
            try {
                // The callback's item_name parameter shadows the field, which is why the field is
                // written through this.
                DialogHelper.showSortByDialog(getContext(), spinList, (item_name, tag) -> {
                    try {
                        this.item_name = item_name;

                        // The "Sort By" entry only resets the label and keeps the current list;
                        // the field still holds "Sort By", so a later refresh maps it to
                        // full_name.
                        if (item_name.equalsIgnoreCase("Sort By")){
                            materialSpinner.setText("Sort By : ");
                        }else if (this.item_name.equalsIgnoreCase("Clear Filters")){
                            materialSpinner.setText("Sort By : ");
                            this.item_name = "";
                            // A sort refills the fetched list in its order, so the unsorted list is
                            // fetched again.
                            populateSortList(spinList);
                            this.obtainedLocationsList.clear();
                            getSortedTechnician("");
                        }else {
                            // Builds "Sort By : " in grey followed by the chosen label in orange.
                            SpannableStringBuilder str = new SpannableStringBuilder();

                            SpannableString spannableString1 = new SpannableString("Sort By : ");
                            spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey)), 0, spannableString1.length(), 0);
                            str.append(spannableString1);

                            SpannableString spannableString2 = new SpannableString(this.item_name);
                            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryOrange)), 0, spannableString2.length(), 0);
                            str.append(spannableString2);

                            materialSpinner.setText(str, TextView.BufferType.SPANNABLE);
                            if (obtainedLocationsList != null) {
                                obtainedLocationsList.clear();
                            }
                            // For example "By company" maps to "company", which
                            // getSortedTechnician sends in ascending order.
                            getSortedTechnician(this.item_name.trim().equalsIgnoreCase(spinList.get(0)) ? "distance" : this.item_name.trim().equalsIgnoreCase(spinList.get(1)) ? "rating" : this.item_name.trim().equalsIgnoreCase(spinList.get(2)) ? "company" : "full_name");
                        }
                    } catch (Exception e) {
                        // Any failure inside the callback is only printed; the label and list stay
                        // as they were at that point.
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void getSearchByText() {
        searchItem.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs a keyword search on the server; returning false leaves the
                // SearchView's default submit handling in place.
                getSearchTechnician(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Any change to the text, including clearing it, shows the stored fetched list
                // again rather than a local filter of it.
                populateList(obtainedLocationsList);
                return false;
            }});
    }




    /**
     * Fetches technicians with sort key t (distance, rating, company, full_name, or empty for
     * unsorted), appends them to obtainedLocationsList and redraws.
     */
    private void getSortedTechnician(String t) {
        // Rating sorts descending, the other sort keys ascending; no order when unsorted
        String log_asc_desc="";
        if(t.equalsIgnoreCase("distance"))
            log_asc_desc="asc";
        else if(t.equalsIgnoreCase("rating"))
            log_asc_desc="desc";
        else if(t.equalsIgnoreCase("company") || t.equalsIgnoreCase("full_name"))
            log_asc_desc="asc";
        else
            log_asc_desc="";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("address_id", address_id);
        params.put("greensky", "0");
        params.put("is_later", String.valueOf(isLater));
        // An unsorted request leaves out the empty sort key and order (a query map takes no null values).
        if (!t.isEmpty()) params.put("sort_by", t);
        if (!log_asc_desc.isEmpty()) params.put("asc_desc", log_asc_desc);

        // The observer is tied to this fragment's lifecycle; loading shows the loader, while
        // success and every other status hide it and stop the refresh spinner.
        getActivityViewModel().get(getActivity(), params, WebServiceConstants.webServicesModel.ordersSearch).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    ArrayList<User> locationList = StaticMethods.dynamicCast(response.data.body, ArrayList.class, User.class);
                                hideLoader();
                    swipeRefreshLayout.setRefreshing(false);

                    if (locationList != null && locationList.size() > 0) {
                        // Appends, so callers must clear the list first to avoid duplicate rows.
                        obtainedLocationsList.addAll(locationList);
                    }
                    if (obtainedLocationsList != null) {
                        populateList(obtainedLocationsList);
                    }
                     // Only an unsorted fetch reports the full list to the parent's busy check.
                     if (t.isEmpty()) {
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
    /**
     * Searches by keyword with an empty sort key and ascending order, unlike the sorted fetch,
     * which leaves out empty values.
     */
    private void getSearchTechnician(String key) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("address_id", address_id);
        params.put("keyword",key );
        params.put("greensky", "0");
        params.put("is_later", String.valueOf(isLater));

        params.put("sort_by","");
        params.put("asc_desc", "asc" );

        getActivityViewModel().get(getActivity(), params, WebServiceConstants.webServicesModel.ordersSearch).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    ArrayList<User> locationList = StaticMethods.dynamicCast(response.data.body, ArrayList.class, User.class);
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);

                    // The search result becomes the stored list only when nothing was fetched
                    // before, and then both names refer to the same list object.
                    if (obtainedLocationsList != null && obtainedLocationsList.size() == 0 && locationList != null) {
                       obtainedLocationsList=locationList;
                    }
                    if (locationList != null) {
                        // Results are shown directly, so editing or clearing the query later
                        // brings back the stored list through onQueryTextChange.
                        populateList(locationList);
                    }
                    break;
                default:
                    hideLoader();
                    swipeRefreshLayout.setRefreshing(false);

                    break;
            }
        });
    }
    /**
     * Passes the full stored list to ChooseTechnicianFragment only when it is the activity's
     * current fragment.
     */
    private void checkBusyPro(){
        if(getFragmentActivity().getCurrentFragment() instanceof ChooseTechnicianFragment)
            ((ChooseTechnicianFragment)getFragmentActivity().getCurrentFragment()).checkBusyPro(obtainedLocationsList);
    }

    private void openCreateLead(User user) {
        // When the dialog reports a submit, the keyboard is hidden and a success message shown;
        // dismissing the dialog also hides the keyboard.
        UserDetailDialog createLeadDialog = new UserDetailDialog(getActivity(), user, true, () -> {
                hideKeyboard();
                makeSnackbar("Submitted Successfully");
        });
        createLeadDialog.setOnDismissListener(dialog -> {
            hideKeyboard();
        });
        createLeadDialog.show();


    }





}
