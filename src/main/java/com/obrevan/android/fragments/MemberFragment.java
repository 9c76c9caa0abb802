/*
 * Edits one family member through a form of first and last name, relation, masked phone and an
 * "allowed" checkbox. getInstance decides the mode. With a MemberModel, the form is filled and the
 * button reads "Update", sending a PUT that carries member_id. With null, the form is a blank "New
 * Member" sent by POST. Remove asks for confirmation, then either deletes the stored member on the
 * server or, for an unsaved form, only tells the parent. Each request shows the loader while
 * loading and, on success, reports to the enclosing ProfileManagementFragment through getFragment.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.MemberModel;
import com.obrevan.android.models.UpdateMemberModel;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;
import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;

import java.util.TreeMap;

public class MemberFragment extends BaseFragment {
    /**
     * Stores the model directly on the instance; null means a new member.
     */
    public static MemberFragment getInstance(MemberModel model)
    {
        MemberFragment frag=new MemberFragment();
        frag.model=model;
        return frag;
    }
    @BindView(R.id.input_first_name)AppCompatEditText inputFirstName;
    @BindView(R.id.input_last_name)AppCompatEditText inputLastName;
    @BindView(R.id.input_relation)AppCompatEditText input_relation;
    @BindView(R.id.field_phonenumber)AppCompatEditText fieldPhonenumber;
    @BindView(R.id.title)TextView title;
    @BindView(R.id.save_btn)Button save_btn;
    @BindView(R.id.check)CheckBox isAllowed;
    /**
     * Member being edited, or null for a new one. updateMember and removeMember read member_id
     * from it, and onViewClicked calls them only when it is non-null.
     */
    MemberModel model;
    @Override
    protected int getLayout() {
        return R.layout.member_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.enableBack().setTitle("Profile");
    }

    @Override
    protected void activityCreated(Bundle savedInstance) {

    }

    @Override
    public void inits() {
        // Masks the phone as "(NNN) NNN-NNNN", which is 14 characters for a full number, the
        // length isValid requires.
        final SimpleMaskFormatter smf = new SimpleMaskFormatter("(NNN) NNN-NNNN");
        MaskTextWatcher mtw = new MaskTextWatcher(fieldPhonenumber, smf);
        fieldPhonenumber.addTextChangedListener(mtw);
    }

    @Override
    public void setEvents() {
        if(model!=null){
            save_btn.setText("Update");
            inputFirstName.setText(model.first_name);
            inputLastName.setText(model.last_name);
            fieldPhonenumber.setText(model.phone);
            input_relation.setText(model.relation);
            // The heading shows the relation with its first character capitalized.
            title.setText(StaticMethods.capitalizeFirstChar(model.relation));
            isAllowed.setChecked(model.is_allowed);
        }else{
            save_btn.setText("Save");
            title.setText("New Member");
        }
    }

    @OnClick({R.id.save_btn, R.id.remove_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                // Nothing is sent unless isValid passes; when it fails, it has already shown a
                // snackbar naming the first failing field.
                if(isValid()){
                    if(model!=null){
                        updateMember();
                    }else{
                        saveMember();
                    }
                }
                break;

            case R.id.remove_btn:
                // The callback given to the confirmation dialog picks the path. An existing member
                // (model set) is deleted on the server first, while a new form is removed from the
                // parent right away.
                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "Are you sure you want to delete this member?", "Yes", "No", () -> {
                    if(model!=null){
                        removeMember();
                    }else{
                        getFragment().removeMember();
                    }
                });
                break;

        }
    }

    private void updateMember() {
        TreeMap<String,String> tm=new TreeMap<>();
        tm.put("first_name", inputFirstName.getText().toString().trim());
        tm.put("last_name", inputLastName.getText().toString().trim());
        tm.put("phone", fieldPhonenumber.getText().toString().trim());
        tm.put("relation", input_relation.getText().toString().trim());
        // The checkbox is sent as "1" when checked and "0" otherwise.
        tm.put("is_allowed", isAllowed.isChecked() ? "1" : "0");
        tm.put("member_id", model.member_id);
        // The current time in milliseconds has 13 digits, so keeping the first 10 gives whole
        // seconds; for example, 1234567890123 becomes "1234567890".
        tm.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        // The stored user's token goes with every member request.
        tm.put("_token", StaticMethods.getUserItem().token);

        // PUT for an existing member. The loader shown on loading stays up until any other status
        // arrives.
        getActivityViewModel().put(getContext(), tm, WebServiceConstants.webServicesModel.updateMember).observe(this, resource -> {
            switch (resource.status)
            {
                case loading:
                    showLoader();
                    break;

                case success:
                {
                    hideLoader();
                    makeSnackbar("Member Updated Successfully");
                    // The response body is converted to UpdateMemberModel, and its member is
                    // handed to the parent's updateMember.
                    UpdateMemberModel obj = StaticMethods.dynamicCast(resource.data.body, UpdateMemberModel.class);
                    getFragment().updateMember(obj.member);
                }
                break;

                case connection_error:
                {
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                }
                break;

                // Any other status only hides the loader, with no message.
                default:
                    hideLoader();
                    break;

            }
            });
    }

    /**
     * Sends the same fields as updateMember except member_id, by POST. The reply also goes to the
     * parent's updateMember, just as an update does.
     */
    private void saveMember() {
        TreeMap<String,String> tm=new TreeMap<>();
        tm.put("first_name", inputFirstName.getText().toString().trim());
        tm.put("last_name", inputLastName.getText().toString().trim());
        tm.put("phone", fieldPhonenumber.getText().toString().trim());
        tm.put("relation", input_relation.getText().toString().trim());
        tm.put("is_allowed", isAllowed.isChecked() ? "1" : "0");
        tm.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        tm.put("_token", StaticMethods.getUserItem().token);

        getActivityViewModel().post(getContext(), tm, WebServiceConstants.webServicesModel.saveMember).observe(this, (Resource<WebResponse> resource) -> {
            switch (resource.status)
            {
                case loading:
                    showLoader();
                    break;

                case success:
                {
                    hideLoader();
                    makeSnackbar("Member Added Successfully");
                    UpdateMemberModel obj = StaticMethods.dynamicCast(resource.data.body, UpdateMemberModel.class);
                    getFragment().updateMember(obj.member);
                }
                break;

                case connection_error:
                {
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                }
                break;

                default:
                    hideLoader();
                    break;

            }
        });

    }

    /**
     * A DELETE sends only timestamp, token and member_id. The parent is told to remove the member
     * only after the server reports success.
     */
    private void removeMember() {
        TreeMap<String,String> tm=new TreeMap<>();
        tm.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        tm.put("_token", StaticMethods.getUserItem().token);
        tm.put("member_id", model.member_id);

        getActivityViewModel().delete(getContext(), tm, WebServiceConstants.webServicesModel.removeMember).observe(this, resource -> {
            switch (resource.status)
            {
                case loading:
                    showLoader();
                    break;

                case success:
                {
                    hideLoader();
                    getFragment().removeMember();
                }
                break;

                case connection_error:
                {
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                }
                break;

                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure. For example, with both names filled, a
     * phone of nine digits masks to 13 characters and fails the length check before the relation
     * is looked at.
     */
    public boolean isValid() {
        try {
            if (inputFirstName.getText().toString().trim().isEmpty())
            {
                makeSnackbar("First name field is required");
                return false;
            } else if (inputLastName.getText().toString().trim().isEmpty())
            {
                makeSnackbar("Last name field is required");
                return false;
            } else if (fieldPhonenumber.getText().toString().trim().isEmpty())
            {
                makeSnackbar("Phone field is required");
                return false;
            } else if (fieldPhonenumber.getText().toString().trim().length() < 14)
            {
                makeSnackbar("Please enter a valid phone number");
                return false;
            } else if (input_relation.getText().toString().trim().isEmpty())
            {
                makeSnackbar("Relation field is required");
                return false;
            }
            return true;
        } catch (Exception w) {
            w.printStackTrace();
            return true;
        }
    }

    /**
     * This fragment must be nested in a ProfileManagementFragment, or the cast throws
     * ClassCastException.
     */
    public ProfileManagementFragment getFragment()
    {
        return (ProfileManagementFragment) getParentFragment();
    }

}
