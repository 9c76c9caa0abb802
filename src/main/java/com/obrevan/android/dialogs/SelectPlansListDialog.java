/*
 * Shows a list of Plans in a dialog, lets the user pick one, and passes the chosen plan to the
 * UserInfoFragment given at creation. The selection is stored in each Plans' isSelected flag,
 * which is changed in place through two indices: the plan already flagged when initData ran, and
 * the plan tapped in this session. The adapter reports taps through UpdateSelect. Continue hands
 * the plan over, while Back or tearing down the view runs ResetList to put the flags back.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.GreenSkyPlanAdapter;
import com.obrevan.android.baseclasses.BaseDialogFragment;
import com.obrevan.android.fragments.UserInfoFragment;
import com.obrevan.android.models.greenSkyModels.Plans;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

public class SelectPlansListDialog extends BaseDialogFragment {

    @BindView(R.id.plans_list_view)
    RecyclerView plansListView;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.cont)
    Button cont;
    ArrayList<Plans> plansLists = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    GreenSkyPlanAdapter greenSkyPlanAdapter;
    UserInfoFragment userInfoFragment;
    /**
     * -1 means no plan has been tapped in this dialog yet; otherwise it is an index into
     * plansLists.
     */
    int lastSlectedPosiotn = -1;
    /**
     * Index of the plan already flagged when initData ran, or -1 if none was; Continue sets it
     * back to -1 after handing a plan over.
     */
    int anySelectedBefore = -1;
    /**
     * Once true, ResetList leaves the pick made in this session in place instead of undoing it.
     */
    Boolean ContButtonPressed = false;

    public static SelectPlansListDialog newInstance(ArrayList<Plans> plansLists, UserInfoFragment userInfoFragment) {
        SelectPlansListDialog selectPlansListDialog = new SelectPlansListDialog();
        // Copies the references into this dialog's own list, so the caller's list can change
        // without changing what is shown; the Plans objects are shared, so flag changes reach the
        // caller.
        selectPlansListDialog.plansLists.addAll(plansLists);
        selectPlansListDialog.userInfoFragment = userInfoFragment;
        return selectPlansListDialog;
    }

    @Override
    public int getLayoutID() {
        return R.layout.greenskyplan_dialog;
    }

    @Override
    public void initView(View v) {
        initAdapter();
    }

    private void initAdapter() {
        linearLayoutManager = StaticMethods.initVerticalRecycler(getContext(), false, plansListView);
        greenSkyPlanAdapter  = new GreenSkyPlanAdapter(getContext(),plansLists,this);
        plansListView.setAdapter(greenSkyPlanAdapter);
    }

    @Override
    public void initData(Object object) {
        // If several plans are flagged, the last one wins: flags at 1 and 3 leave
        // anySelectedBefore at 3.
        for (int i=0; i<plansLists.size(); i++)
        {
            if (plansLists.get(i).isSelected)
                anySelectedBefore = i;
        }
    }

    public void UpdateSelect(Plans plans,int position)
    {
        // Clears both the previous tap and the preselected plan before flagging the new one; with
        // plan 2 preselected, tapping 5 sets plan 2 to false and plan 5 to true.
        if (lastSlectedPosiotn != -1)
            plansLists.get(lastSlectedPosiotn).isSelected=false;
        if (anySelectedBefore != -1)
            plansLists.get(anySelectedBefore).isSelected=false;

        lastSlectedPosiotn = position;
        plansLists.get(position).isSelected=true;
    }

    public void ResetList()
    {
        // Without Continue, the tap is undone and the preselected plan is flagged again: with plan
        // 2 preselected and plan 5 tapped, 5 becomes false and 2 becomes true. After Continue,
        // anySelectedBefore is -1, so the plan tapped in this session keeps its flag.
        if(!ContButtonPressed) {
            if (lastSlectedPosiotn != -1)
                plansLists.get(lastSlectedPosiotn).isSelected = false;
            if (anySelectedBefore != -1)
                plansLists.get(anySelectedBefore).isSelected = true;
        }
        else
        {
            if (anySelectedBefore != -1)
                plansLists.get(anySelectedBefore).isSelected = true;
        }
    }

    @OnClick({R.id.back, R.id.cont})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ResetList();
                dismiss();
                break;
            case R.id.cont:
                    if (lastSlectedPosiotn == -1 && anySelectedBefore == -1)
                        makeToastLong("Please Select Plan First",getContext());
                    else {
                        // Prefers the plan tapped in this session and falls back to the
                        // preselected one.
                        userInfoFragment.GreenSkySelectedPlan(plansLists.get(lastSlectedPosiotn == -1 ? anySelectedBefore : lastSlectedPosiotn));
                        ContButtonPressed = true;
                        anySelectedBefore = -1;
                        dismiss();
                    }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // This also runs after Back, which has already called ResetList; the second call sets the
        // same flags again.
        ResetList();
        super.onDestroyView();
    }
}
