/*
 * Lets a consumer view and edit their profile: name, email, phone and picture. On first display,
 * inits copies the current user from the activity view model into the inputs. After onDestroyView
 * sets state, a re-created view only reloads the picture and shows a newly chosen file if there is
 * one. A picked image goes through onImageSelected and is held in image until the register button
 * runs UpdateProfile. UpdateProfile validates the form, builds a User and posts the fields and
 * file; on success it stores the returned user and goes back. The address button opens location
 * selection.
 */
package com.obrevan.android.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.ImageChooserFragment;
import com.obrevan.android.fragments.location.SelectLocationFragment;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.models.User;
import com.obrevan.android.models.UserBuilder;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.MaskedImageView;
import com.obrevan.android.views.TitleBar;

import java.io.File;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class ProfileFragment extends ImageChooserFragment {


    @BindView(R.id.img_user_profile)
    MaskedImageView imgUserProfile;
    @BindView(R.id.profileedit)
    ImageView profileedit;
    @BindView(R.id.input_first_name)
    AppCompatEditText inputFirstName;
    @BindView(R.id.input_last_name)
    AppCompatEditText inputLastName;
    @BindView(R.id.input_user_email)
    AppCompatEditText inputUserEmail;
    @BindView(R.id.manage_addr_btn)
    Button manageAddrBtn;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.field_phonenumber)
    AppCompatEditText fieldPhonenumber;

    /**
     * Null until a picked file passes validation in onImageSelected; inits and the update request
     * both read it.
     */
    public File image;
    /**
     * False until the first onDestroyView; decides whether inits refills the inputs from the
     * stored user or only reloads the picture.
     */
    boolean state;
    AppStore appStore;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayout() {
        return R.layout.userprofile_fragment;
    }

    @Override
    protected void activityCreated(Bundle view) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.enableBack().setTitle("Profile");
    }

    @Override
    public void inits() {
        try {
            if (state) {
                // The picture load is posted to handler, so it runs after inits returns and not
                // inside it.
                handler.post(() -> {
                    if (image != null) {
                        StaticMethods.SetImageFile(getActivity(), image, imgUserProfile);
                    } else {
                        StaticMethods.SetProfileImageFile(getActivity(), getActivityViewModel().getUserItem().getUser().profile_picture, imgUserProfile);
                    }
                });
            } else {
                appStore = AppStore.getInstance();
                setUserProfile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUserProfile() {
        // Reads the user from the activity view model; both it and getUser() must be non-null
        // here.
        RootUser user = getActivityViewModel().getUserItem();

        StaticMethods.SetProfileImageFile(getActivity(), user.getUser().profile_picture, imgUserProfile);
        inputFirstName.setText(user.getUser().first_name);
        inputLastName.setText(user.getUser().last_name);
        inputUserEmail.setText(user.getUser().email);
        fieldPhonenumber.setText(user.getUser().phone);
    }

    @Override
    public void setEvents() {
        // Formats the phone number while it is typed, using the device locale's rules.
        fieldPhonenumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

    }

    @Override
    public void onImageSelected(Uri uri) {
        // uri.getPath() is treated as a local file path. Only a file that passes validateFile
        // replaces image; a rejected file leaves the earlier choice in place.
        File file = new File(uri.getPath());
        if (StaticMethods.validateFile(getActivity(), file, 5.0d)) {
            image = new File(uri.getPath());
            StaticMethods.SetImageFile(getActivity(), image, imgUserProfile);
        }
    }

    @OnClick({R.id.profileedit, R.id.manage_addr_btn, R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.profileedit:
                openChooser();
                break;
            case R.id.manage_addr_btn:
                Bundle bundle = new Bundle();
                // An empty bundle is passed; the screen the user came from is carried by
                // FROM_PROFILE in the new fragment.
                getFragmentActivity().replaceFragmentWithBackstack(SelectLocationFragment.newInstance(AppFlowConstants.FROM_PROFILE), bundle, 200, true);
                break;
            case R.id.register_btn:
                UpdateProfile();
                break;
        }
    }


    private void UpdateProfile() {
        if (isValid()) {
            // The user type is fixed to consumer, both in the built user and in the posted map.
            User user = new UserBuilder().setFirst_name(inputFirstName.getText().toString())
                    .setLast_name(inputLastName.getText().toString())
                    .setEmail(inputUserEmail.getText().toString())
                    .setPhone(fieldPhonenumber.getText().toString())
                    .setUser_type("consumer")
                    .setProimage(image)
                    .createUser();
            // TreeMap keeps the posted form keys sorted by name.
            TreeMap<String, String> myMap = new TreeMap<>();


            myMap.put("email", user.email);
            myMap.put("first_name", user.first_name);
            myMap.put("last_name", user.last_name);
            myMap.put("phone", user.phone);
            myMap.put("user_type", "consumer");

            // The result is observed with this fragment as lifecycle owner, so callbacks stop once
            // the fragment is destroyed. The loading status shows the loader, and every other
            // status hides it.
            getActivityViewModel().post(getContext(), myMap, user.proimage,
                    WebServiceConstants.webServicesModel.consumerUpdate).observe(this, response -> {
                switch (response.status) {
                    case success:
                        hideLoader();
                        // Starts from the user saved in preferences under user_pref_obj, which
                        // must exist, replaces only its inner user with the response body, then
                        // hands the result to the view model.
                        RootUser mainuser = PreferencesManager.getObject("user_pref_obj", RootUser.class);
                        mainuser.setUser(StaticMethods.dynamicCast(response.data.body, User.class));
                        getActivityViewModel().setUserItem(mainuser);
                        makeSnackbar("Profile Updated Successfully");
                        // Goes back only on success; after an error the form stays filled in for
                        // another try.
                        getFragmentActivity().onBackPressed();
                        break;
                    case loading:
                        showLoader();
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

    private boolean isValid() {
        if (inputFirstName.getText().toString().trim().isEmpty()) {
            makeSnackbar("First name required");
            return false;
        }
        if (inputLastName.getText().toString().trim().isEmpty()) {
            makeSnackbar("Last name required");
            return false;
        }
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        if (inputUserEmail.getText().toString().trim().isEmpty() || !pattern.matcher(inputUserEmail.getText().toString()).matches()) {
            makeSnackbar(inputUserEmail.getText().toString().trim().isEmpty() ? "Email required" : getString(R.string.error_validation_email));
            return false;
        }

        return true;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Never reset to false, so every later inits for this instance takes the picture-only
        // path.
        state = true;

    }
}
