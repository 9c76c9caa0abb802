/*
 * Shows a technician's summary page with a package price list, an expertise list that can expand
 * past six rows, and a star rating that opens a reviews dialog. The User given to getInstance
 * fills the header. Its user_id drives two network requests whose observers fill itemsList and
 * techReviewsList. inits sends those requests only on the first view build. onDestroyView sets
 * state, so a rebuilt view reuses the lists already held. Taps reach onViewClicked, which opens
 * the reviews dialog, reattaches the package adapter, toggles the expertise list, or stores the
 * technician in AppStore and opens ChooseYourService.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.TechnicianExpertiseAdapter;
import com.obrevan.android.adapters.TechnicianPackageListAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.PackageDetailDialog;
import com.obrevan.android.dialogs.ReadReviewsDialog;
import com.obrevan.android.models.TechPackageItem;
import com.obrevan.android.models.TechnicianReadReviews;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.MultipleClicksHandling;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.TreeMap;

public class TechnicianPricesProfileFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    TechnicianPackageListAdapter technicianPackageListAdapter;
    /**
     * Backing list for the package adapter. getPriceList replaces this reference on success, so a
     * new adapter must be attached afterwards or the view keeps showing the old list object.
     */
    ArrayList<TechPackageItem> itemsList = new ArrayList<>();
    String technicianId;
    TechnicianExpertiseAdapter technicianExpertiseAdapter;
    @BindView(R.id.tech_profile_circular_image)
    CircleImageView techProfileCircularImage;
    @BindView(R.id.tech_eta_tv)
    TextView techEtaTv;
    @BindView(R.id.tech_profile_name)
    TextView techProfileName;
    @BindView(R.id.technician_ratingreview_btn)
    LinearLayout technician_ratingreview_btn;
    @BindView(R.id.tech_work_package_list)
    RecyclerView techWorkPackageList;
    @BindView(R.id.tech_work_expertise)
    RecyclerView techWorkExpertise;
    @BindView(R.id.technician_ratingreview_frame)
    LinearLayout technicianRatingreviewFrame;
    @BindView(R.id.more_btn)
    TextView moreBtn;
    @BindView(R.id.technician_ratingreview)
    RatingBar technicianRatingreview;
    @BindView(R.id.more_btn_expertise)
    TextView more_btn_expertise;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Reviews for the read-reviews dialog. A null or empty list makes the rating button show a
     * snackbar instead of the dialog.
     */
    ArrayList<TechnicianReadReviews> techReviewsList;
    User profileContents;
    /**
     * Set in onDestroyView. Once true, inits skips the network requests when the view is rebuilt
     * from the back stack, and the fields keep the earlier results.
     */
    boolean state;
    /**
     * Read and flipped by expertiseState. False means the next call may cap the list at six rows;
     * true means the next call shows every row.
     */
    boolean expertiseStateLess;

    /**
     * The User is held in a plain field rather than in a Bundle argument, so only this instance
     * carries it.
     */
    public static TechnicianPricesProfileFragment getInstance(User profileContents) {
        TechnicianPricesProfileFragment fragment = new TechnicianPricesProfileFragment();
        fragment.profileContents = profileContents;
        return fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_technician_prices_profile;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        // The right-hand title button opens TechnicianProfile with the same User, so the detail
        // page needs no second request.
        titleBar.resetTitleBar()
                .setTitle(getString(R.string.title_technicianprofile_fragment))
                .enableBack()
                .enableRightButton(R.drawable.about_icon_new, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getFragmentActivity().replaceFragmentWithBackstack(
                                TechnicianProfile.getInstance(profileContents),
                                200
                        );
                    }
                });

        // With no user item in the activity view model, the main activity's profile title is
        // switched off. The cast requires the host to be MainActivity.
        if (getActivityViewModel().getUserItem() == null) {
            ((MainActivity) getActivity()).setProfileTitle(false);
        }
    }

    @Override
    public void inits() {
        // Remote data is only requested the first time the view is built
        if (!state) {
            // Created before getTheReviews runs, because its success handler fills the list only
            // when it is already non-null.
            techReviewsList = new ArrayList<>();

            // Attaches an adapter over the current itemsList, which is still empty here on a first
            // build, before the price request starts.
            techPackageListConsumption_Count3();


            // Both requests are skipped when the User or its user_id is null or empty. The header
            // below is still filled from profileContents.
            if (profileContents != null && profileContents.user_id != null && !profileContents.user_id.isEmpty()) {
                technicianId = profileContents.user_id;
                getPriceList();
                getTheReviews(technicianId);
            }

        }
        // Runs on every view build because the RecyclerView is a new instance each time. The
        // adapter is attached again on the next line so the new view shows the retained itemsList.
        initRecyclerView();
        techPackageListConsumption_Count3();

        techDetailCompilation(profileContents);
    }


    /**
     * Clears itemsList first, so calling this again leaves exactly four fixed packages rather than
     * eight.
     */
    private void setDefaultList() {
        itemsList.clear();
        TechPackageItem item = new TechPackageItem(
                "$49",
                "Diagnostic and System Inspection",
                "A Certified Pro technician will perform a complete diagnostic and safety inspection of your system for a nominal $49 fee. Next, you will receive an exact Transparent Price\uf0e4 of the required repairs, suggested maintenance items and recommendations through the fyxify App. Upon your approval, the technician will promptly make the repairs. "
        );
        itemsList.add(item);
        TechPackageItem item1 = new TechPackageItem(
                "$79",
                "Heating and Cooling System Tune-Up",
                "Maintenance by a Certified Pro Technician\uf0e4 is the best way to reduce inconvenient breakdowns, reduce utility bills, extend the life of your system and meet the service standards required by most manufacturers to keep your systems warranty valid. Fyxify maintenance consists of diagnostic testing and includes a comprehensive safety inspection.  Any necessary adjustments required to bring your system up to factory suggested specifications will be performed."
        );
        itemsList.add(item1);
        TechPackageItem item2 = new TechPackageItem(
                "$199",
                "Heating and Cooling System Repair",
                "Get it fixed right and get it fixed fast.  Fyxify’s repair service is only $199 plus parts – and parts are usually under $30. There’s never any hidden charges or fine print.  That’s called Transparent\uf0e4! Repairs will be performed by a Certified Pro Technician expertly trained on all makes and models of equipment.  Plus, fyxify technicians utilize a proprietary inventory management system that keeps their truck fully stocked, assuring your system is repaired quickly and efficiently."
        );
        itemsList.add(item2);
        TechPackageItem item3 = new TechPackageItem(
                "$599",
                "Heating and Cooling System Rebuild",
                "As your system ages, some components will require a rebuild.  Rebuilds are required in less than 5% of all service calls.  In these rare cases, your Certified Pro Technician will provide you with a rebuild cost with complete and total transparency that outlines the job, including  the breakdown of the part(s).  All rebuilds are $599 plus parts.  Not recommended for systems over 10-years old."
        );
        itemsList.add(item3);
    }

    /**
     * Gives the package list a vertical linear layout. The expertise list gets its layout manager
     * inside expertiseState instead.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        techWorkPackageList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Requests the technician's package prices with technician_id as the only parameter. The
     * observer is bound to this fragment's lifecycle, so results stop arriving once it is
     * destroyed.
     */
    public void getPriceList() {

        TreeMap<String, String> map = new TreeMap<>();
        map.put("technician_id", technicianId);
        getActivityViewModel()
                .get(
                        getContext(),
                        map,
                        WebServiceConstants.webServicesModel.bookingServicePrice
                )
                .observe(this, resource -> {
                    switch (resource.status) {
                        case loading:
                            //loading
                            showLoader();
                            break;
                        case connection_error:
                            //connection error
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                            break;
                        case success:
                            hideLoader();
                            itemsList.clear();
                            // The response body is cast to a list of TechPackageItem and replaces
                            // the field's reference. That is why a new adapter is attached right
                            // after.
                            itemsList = StaticMethods.dynamicCast(
                                    resource.data.body, ArrayList.class, TechPackageItem.class
                            );
                            //setting item data to list


                            techPackageListConsumption_Count3();
                            break;
                        default:
                            hideLoader();
                            break;
                    }
                });
    }

    /**
     * Called from the more_btn tap. It attaches a new adapter over whatever itemsList holds at
     * that moment.
     */
    private void techPackageListConsumption() {
        technicianPackageListAdapter = new TechnicianPackageListAdapter(getActivity(), itemsList);
        techWorkPackageList.setAdapter(technicianPackageListAdapter);
    }

    /**
     * Called from inits and from getPriceList's success branch. A new adapter is needed each time
     * itemsList is swapped for another list object.
     */
    private void techPackageListConsumption_Count3() {
        technicianPackageListAdapter = new TechnicianPackageListAdapter(getActivity(), itemsList);
        techWorkPackageList.setAdapter(technicianPackageListAdapter);
    }

    /**
     * Fills the header from the User and does nothing when it is null. It also overwrites
     * technicianId with String.valueOf(user_id), which yields "null" for a null id.
     */
    private void techDetailCompilation(User items) {
        if (items != null) {
            technicianId = String.valueOf(items.user_id);
            String itemImage = items.profile_picture;

            StaticMethods.SetImageFile(getActivity(), itemImage, techProfileCircularImage);

            // The distance is rounded to one decimal place. For 12.345, multiplying by 10 gives
            // 123.45, Math.round gives 123, and dividing by 10 gives 12.3, shown as "12.3 mins".
            techEtaTv.setText((double) (Math.round(items.distance * 10)) / 10 + " mins");
            techProfileName.setText(items.full_name);
            SpannableStringBuilder builder = new SpannableStringBuilder();


            // The expertise list is built only when expertises is non-null; otherwise its more
            // button is hidden. Each expertiseState call also toggles between the capped and full
            // list.
            if (items.expertises != null) {
                expertiseState();
            } else {
                more_btn_expertise.setVisibility(View.GONE);
            }
            double rate = StaticMethods.getRatingValue(items.rating);
            // RatingBar takes a float, so the double from getRatingValue is narrowed here.
            technicianRatingreview.setRating((float) rate);
        }
    }


    @OnClick({R.id.technician_ratingreview_btn, R.id.more_btn, R.id.more_btn_expertise, R.id.goto_booking_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.technician_ratingreview_btn:
                // The dialog opens only after the reviews request has filled at least one entry. A
                // null or empty list gives a snackbar instead.
                if (techReviewsList != null && techReviewsList.size() > 0) {
                    ReadReviewsDialog dialog = new ReadReviewsDialog(getActivity(), techReviewsList);
                    dialog.setCancelable(true);
                    dialog.show();
                } else {
                    makeSnackbar("No reviews for this technician to display");
                }
                break;
            case R.id.more_btn:
                // Reattaches the package adapter and hides the button, so the action runs once per
                // view build.
                techPackageListConsumption();
                moreBtn.setVisibility(View.GONE);
                break;
            case R.id.more_btn_expertise:
                expertiseState();
                break;
            case R.id.goto_booking_btn:
                // The technician is stored in the shared booking flow model before
                // ChooseYourService is pushed with the same User.
                AppStore.getInstance().getBookingFlowModel().setTechnician(profileContents);
                getFragmentActivity().replaceFragmentWithBackstack(
                        ChooseYourService.getInstance(profileContents),
                        200
                );
                break;
        }
    }


    /**
     * Opens the detail dialog for one package. It returns without a dialog when
     * MultipleClicksHandling's TimesOfButtonClick returns true.
     */
    public void showInspectionViewPopup(TechPackageItem items) {

        if (MultipleClicksHandling.getInstance().TimesOfButtonClick()) {
            return;
        }
        PackageDetailDialog dialog = new PackageDetailDialog(getActivity(), items);
        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * Requests reviews for the given id. The observer follows this fragment's lifecycle like
     * getPriceList, and it also toggles the rating frame's enabled state.
     */
    private void getTheReviews(String technicianIds) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("technician_id", technicianIds);

        getActivityViewModel()
                .get(
                        getContext(),
                        map,
                        WebServiceConstants.webServicesModel.techniciansReview
                )
                .observe(this, resource -> {
                    switch (resource.status) {
                        case loading:
                            //loading
                            showLoader();
                            // The rating frame stays disabled from loading until a success
                            // response whose body is cast into techReviewsList. A connection error
                            // leaves it disabled.
                            technicianRatingreviewFrame.setEnabled(false);
                            break;
                        case connection_error:
                            //connection error
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                            break;
                        case success:
                            hideLoader();
                            // A null body leaves techReviewsList as it was. A non-null body
                            // replaces it only when the list already exists; otherwise an empty
                            // list is created.
                            if (resource.data.body != null) {
                                if (techReviewsList != null) {
                                    techReviewsList = StaticMethods.dynamicCast(
                                            resource.data.body, ArrayList.class, TechnicianReadReviews.class
                                    );
                                    technicianRatingreviewFrame.setEnabled(true);
                                } else {
                                    techReviewsList = new ArrayList<>();

                                }
                            }
                            break;
                        default:
                            hideLoader();
                            break;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the fragment as already loaded, so the next inits on a rebuilt view skips both
        // requests.
        state = true;
    }

    /**
     * Builds a new expertise adapter on each call and toggles it. Requires
     * profileContents.expertises to be non-null. With 8 entries and the flag false, the count is
     * capped at 6, "Read more" is shown and the flag becomes true. The next call shows all 8,
     * hides the button and resets the flag. With 6 or fewer entries and the flag false, the button
     * stays hidden and the flag is unchanged.
     */
    private void expertiseState() {
        StaticMethods.initVerticalRecycler(getContext(), techWorkExpertise);
        technicianExpertiseAdapter = new TechnicianExpertiseAdapter(getActivity(), profileContents.expertises);
        if (!expertiseStateLess) {
            if (profileContents.expertises.size() > 6) {
                more_btn_expertise.setVisibility(View.VISIBLE);
                technicianExpertiseAdapter.setCount(6);
                more_btn_expertise.setText("Read more");
                expertiseStateLess = true;
            } else {
                more_btn_expertise.setVisibility(View.GONE);
            }
        } else {
            more_btn_expertise.setVisibility(View.GONE);
            expertiseStateLess = false;
            technicianExpertiseAdapter.setCount(profileContents.expertises.size());
        }
        techWorkExpertise.setAdapter(technicianExpertiseAdapter);
    }
}
