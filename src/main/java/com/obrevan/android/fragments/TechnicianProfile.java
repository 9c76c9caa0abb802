/*
 * Shows a read-only technician detail page: photo, first and last names, license, experience,
 * weeknight and weekend yes/no flags, comma-joined expertise titles, about text and rating. It is
 * built either from a User already in hand or from an id string. With an id, inits posts to the
 * userProfile endpoint with the id appended to the path and fills the views from the response.
 * When both are set, the id path wins. Any exception while filling views is caught and printed, so
 * filling stops at that point without ending the screen.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class TechnicianProfile extends BaseFragment {
    User profileContents;
    /**
     * Set by the String factory. When non-null, inits loads the profile over the network instead
     * of using profileContents.
     */
    public String order_id;

    @BindView(R.id.tech_profile_image)
    CircleImageView techProfileImage;
    @BindView(R.id.tech_profile_rate)
    RatingBar techProfileRate;
    @BindView(R.id.item_fname)
    TextView itemFname;
    @BindView(R.id.item_lname)
    TextView itemLname;
    @BindView(R.id.state_license)
    TextView stateLicense;
    @BindView(R.id.item_exp)
    TextView itemExp;
    @BindView(R.id.item_wn)
    TextView itemWn;
    @BindView(R.id.item_we)
    TextView itemWe;
    @BindView(R.id.item_expert)
    TextView itemExpert;
    @BindView(R.id.item_about)
    TextView itemAbout;

    public static TechnicianProfile getInstance(String object) {
        TechnicianProfile fragment = new TechnicianProfile();
        fragment.order_id = object;
        return fragment;
    }

    /**
     * Returns Fragment rather than TechnicianProfile, so callers that need the concrete type must
     * cast.
     */
    public static Fragment getInstance(User profileContents) {
        TechnicianProfile fragment = new TechnicianProfile();
        fragment.profileContents = profileContents;
        return fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tech_layout;
    }

    @Override
    public void setEvents() {

    }


    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.resetTitleBar()
                .setTitle("Technician Profile")
                .enableBack();

        // With no user item in the activity view model, the main activity's profile title is
        // switched off. The cast requires the host to be MainActivity.
        if (getActivityViewModel().getUserItem() == null) {
            ((MainActivity) getActivity()).setProfileTitle(false);
        }
    }

    @Override
    public void inits() {
        if (order_id != null) {
            getUserProfile();
        } else if (profileContents != null) {
            setData(profileContents);
        }
    }

    /**
     * Views are filled top to bottom inside a single try. An exception at one step, such as a null
     * availability flag or a null expertises list, leaves every later view unset.
     */
    private void setData(User user) {
        try {
            StaticMethods.SetImageFile(
                    getContext(),
                    user.profile_picture,
                    techProfileImage
            );
            itemFname.setText(user.first_name);
            itemLname.setText(user.last_name);
            stateLicense.setText(user.state_license_number);
            itemExp.setText(user.years_of_experience);
            itemAbout.setText(user.about_technician);

            // Only the string "1" shows Yes; any other value shows No. A null value throws into
            // the catch below.
            itemWn.setText(user.weekday_nights.equals("1") ? "Yes" : "No");
            itemWe.setText(user.weekend.equals("1") ? "Yes" : "No");

            StringBuilder builder = new StringBuilder();
            // Every title is followed by ", ", so titles A and B produce "A, B, " with the
            // trailing separator kept.
            for (int i = 0; i < user.expertises.size(); i++) {
                builder.append(user.expertises.get(i).getTitle() + ", ");
            }
            itemExpert.setText(builder.toString());
            double rate = StaticMethods.getRatingValue(user.rating);

            techProfileRate.setRating((float) rate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts with a null body to the userProfile path followed by "/" and order_id. The observer
     * follows this fragment's lifecycle.
     */
    private void getUserProfile() {
        getActivityViewModel()
                .post(
                        getContext(),
                        null,
                        WebServiceConstants.webServicesModel.userProfile + "/" +
                                order_id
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
                            // The response body is cast to User and passed straight to setData,
                            // which catches any failure while filling the views.
                            setData(StaticMethods.dynamicCast(
                                    resource.data.body, User.class
                                    )
                            );
                            break;
                        default:
                            hideLoader();
                            break;
                    }
                });
    }
}
