/*
 * Lists the user's linked contractors and lets the user unlink one. inits sets the empty or list
 * state, attaches the adapter, then fetches the list. Every list response replaces the contents of
 * the shared list in place and refreshes the adapter. Tapping an item asks for confirmation and
 * posts an unlink request, whose response carries the remaining contractors. When that list comes
 * back empty, the user record is reloaded, stored in the activity view model and the screen is
 * closed.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.LinkContractorAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.models.User;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class LinkContratorFragment extends BaseFragment {

    @BindView(R.id.list_link_contrac)
    RecyclerView list_link_contrac;
    @BindView(R.id.noData)
    TextView noData;
    LinkContractorAdapter linkContractorAdapter;
    /**
     * The adapter holds this same list, so responses clear and refill it rather than replace the
     * reference.
     */
    ArrayList<User> linkContractorsModelArrayList = new ArrayList<>();
    /**
     * The confirm callback reads this field when the user answers, so it unlinks the most recently
     * tapped contractor.
     */
    User linkContractorsModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_link_contractor;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar
                .resetTitleBar()
                .enableBack()
                .setTitle("Linked Contractors");

    }

    @Override
    public void inits() {
        // On the first pass the list is empty, so the empty view shows until data arrives. The
        // adapter must exist before the fetch succeeds, because success calls notifyDataSetChanged
        // on it.
        findListOfContractors();
        initAdapter();
        tag_link_contractor();
    }

    @Override
    public void setEvents() {

    }

    private void findListOfContractors() {
        // One or more contractors shows the list and hides noData, and zero does the reverse.
        if (linkContractorsModelArrayList.size() > 0) {
            list_link_contrac.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        } else {
            list_link_contrac.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        StaticMethods.initVerticalRecycler(getContext(), true, list_link_contrac);
        linkContractorAdapter = new LinkContractorAdapter(getContext(), linkContractorsModelArrayList, item -> {
            linkContractorsModel = (User) item;
            // The prompt shows the contractor's company name in bold primary orange within the
            // sentence.
            Spannable sb = StaticMethods.boldWithColor("Are you sure you want to remove " + linkContractorsModel.company + " from your preferred list?",
                    linkContractorsModel.company,
                    getResources().getColor(R.color.primaryOrange));
            DialogHelper.ShowSweetAlertDialog(getActivity(),
                    "Alert",
                    sb,
                    "Yes",
                    "No",
                    () -> {
                        if (linkContractorsModel != null) {
                            untag_link_contractor(linkContractorsModel);
                        }
                    });
        });
        list_link_contrac.setAdapter(linkContractorAdapter);
    }

    private void tag_link_contractor() {
        // A GET with no params, observed with this fragment as lifecycle owner.
        getActivityViewModel().get(getContext(), null,
                WebServiceConstants.webServicesModel.tag_link_contractor)
                .observe(this, new Observer<Resource<WebResponse>>() {
                    @Override
                    public void onChanged(@Nullable Resource<WebResponse> resource) {
                        switch (resource.status) {
                            case loading:
                                showLoader();
                                break;

                            case success:
                                hideLoader();
                                // The response body is converted to an ArrayList of User before it
                                // replaces the list.
                                setLinkedContractorList(StaticMethods.dynamicCast(resource.data.body, ArrayList.class, User.class));
                                break;

                            case connection_error:
                                hideLoader();
                                makeToast("Please check your internet connection.");
                                break;

                            default:
                                hideLoader();
                                break;
                        }
                    }
                });
    }

    private void untag_link_contractor(User linkContractorsModel) {
        TreeMap<String, String> params = new TreeMap<>();
        // The contractor's user_id becomes the contractor_id param as text, for example 17 becomes
        // "17".
        params.put("contractor_id", String.valueOf(linkContractorsModel.user_id));

        getActivityViewModel().post(getContext(), params,
                WebServiceConstants.webServicesModel.tag_unlink)
                .observe(this, new Observer<Resource<WebResponse>>() {
                    @Override
                    public void onChanged(@Nullable Resource<WebResponse> resource) {
                        switch (resource.status) {
                            case loading:
                                showLoader();
                                break;
                            case success:

                                hideLoader();

                                // The unlink response returns the remaining contractors, which
                                // replace the displayed list.
                                ArrayList<User> users = StaticMethods.dynamicCast(resource.data.body, ArrayList.class, User.class);
                                setLinkedContractorList(users);

                                // Only a non-null empty list triggers the user reload, and a null
                                // body leaves the screen open.
                                if (users != null && users.size() == 0) {
                                    getUser();
                                }
                                break;
                            case connection_error:
                                hideLoader();
                                makeToast("Please check your internet connection.");
                                break;
                            default:
                                hideLoader();
                                break;
                        }
                    }
                });
    }

    /**
     * A null body keeps the previous contents, but visibility is recomputed either way.
     */
    private void setLinkedContractorList(ArrayList<User> body) {
        if (body != null) {
            linkContractorsModelArrayList.clear();
            linkContractorsModelArrayList.addAll(body);
            linkContractorAdapter.notifyDataSetChanged();
        }
        findListOfContractors();
    }

    /**
     * Posts with no params to the user endpoint. On success it swaps the User inside the stored
     * RootUser, saves the root record back and leaves the screen. A connection error only hides
     * the loader, with no message.
     */
    private void getUser() {
        getActivityViewModel().post(getContext(), null,
                WebServiceConstants.webServicesModel.user)
                .observe(this, new Observer<Resource<WebResponse>>() {
                    @Override
                    public void onChanged(@Nullable Resource<WebResponse> resource) {
                        switch (resource.status) {
                            case loading:
                                showLoader();
                                break;
                            case success:
                                hideLoader();
                                User user = StaticMethods.dynamicCast(resource.data.body, User.class);
                                // Reads the current root record so that only its user part changes
                                // before it is stored again.
                                RootUser rootUser = getActivityViewModel().getUserItem();
                                rootUser.setUser(user);
                                getActivityViewModel().setUserItem(rootUser);
                                getFragmentActivity().actionBack();
                                break;

                            case connection_error:
                                hideLoader();
                                break;

                            default:
                                hideLoader();
                                break;
                        }

                    }
                });
    }
}
