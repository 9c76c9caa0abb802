/*
 * Fills BaseDialogFragment's hooks with a layout id, initView and initData, using the list,
 * listener and current state that newInstance hands in. The adapter shows the list, receives
 * filtered lists while the user types and reports row taps back through StateListObject. The
 * isChecked flags on the States objects carry the choice, and OK passes the selected state, its
 * index and the full list to the caller's listener.
 */
package com.obrevan.android.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.StateListAdapter;
import com.obrevan.android.baseclasses.BaseDialogFragment;
import com.obrevan.android.interfaces.StateListManagerListener;
import com.obrevan.android.models.greenSkyModels.States;
import com.obrevan.android.utils.StaticMethods;

import java.util.ArrayList;

/**
 * Searchable single-choice list of states. Ticks are kept on the dialog's own copy of the list;
 * OK hands the ticked state and the whole list back to the caller.
 */
public class StateListDialog extends BaseDialogFragment implements StateListManagerListener {

    @BindView(R.id.search_state)
    EditText searchState;
    @BindView(R.id.state_list)
    RecyclerView stateList;

    /**
     * newInstance replaces this with the caller's list, and ticks are written onto those States
     * objects themselves.
     */
    ArrayList<States> states = new ArrayList<>();
    StateListManagerListener listener;
    /**
     * The state reported on OK; null when nothing is ticked.
     */
    States selected;
    StateListAdapter adapter;

    public static StateListDialog newInstance(ArrayList<States> states, StateListManagerListener listener, States selected) {
        StateListDialog dialog = new StateListDialog();
        dialog.states = states;
        dialog.listener = listener;
        dialog.selected = selected;
        return dialog;
    }

    @Override
    public int getLayoutID() {
        return R.layout.statelist_dialog;
    }

    @Override
    public void initView(View view) {
        searchState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters the full list each time with a case-insensitive, trimmed substring
                // match, so " tex " keeps Texas, deleting characters brings rows back, and an
                // empty query keeps every state.
                ArrayList<States> filtered = new ArrayList<>();
                for (States state : states) {
                    if (state.name.toLowerCase().contains(s.toString().trim().toLowerCase()))
                        filtered.add(state);
                }
                adapter.filterList(filtered);
            }
        });
    }

    @Override
    public void initData(Object object) {
        // The state the form holds is ticked when the list has no tick of its own yet.
        boolean anyChecked = false;
        // anyChecked becomes true if any state already carries a tick, for example from an earlier
        // opening with the same list; in that case the caller's selected state is not applied.
        for (States state : states) anyChecked |= state.isChecked;
        if (!anyChecked && selected != null) {
            // Names are compared exactly, so every state with that name is ticked and all the
            // others are cleared.
            for (States state : states) state.isChecked = state.name.equals(selected.name);
        }
        StaticMethods.initVerticalRecycler(getContext(), stateList);
        adapter = new StateListAdapter(getContext(), states, this);
        stateList.setAdapter(adapter);
    }

    /**
     * Row taps from the adapter: a tick clears every other state, an untick leaves none.
     */
    @Override
    public void StateListObject(int pos, States data, ArrayList<States> selectedList, boolean isfromclickchanges, boolean isOkbtnClick) {
        // Clearing every state first keeps at most one tick. An untick from the adapter leaves
        // none ticked and sets selected to null.
        for (States state : states) state.isChecked = false;
        data.isChecked = isfromclickchanges;
        selected = isfromclickchanges ? data : null;
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.cancelbtn, R.id.submitbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelbtn:
                dismiss();
                break;
            case R.id.submitbtn:
                // indexOf searches the full list, not the filtered one, so the index refers to the
                // caller's list; with no selection it is -1 and selected is reported as null.
                listener.StateListObject(states.indexOf(selected), selected, states, false, true);
                dismiss();
                break;
        }
    }
}
