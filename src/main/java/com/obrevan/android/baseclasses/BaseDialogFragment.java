/*
 * Subclasses supply the layout and two setup hooks, and the handler runs posted work on the main
 * thread.
 */
package com.obrevan.android.baseclasses;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * Base of the dialog fragments. The view comes from getLayoutID() and is bound with ButterKnife;
 * then initView runs with it, then initData with the fragment's arguments.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutID();

    public abstract void initView(View view);

    public abstract void initData(Object data);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(getLayoutID(), container, false);
        // Binding happens here, before onViewCreated, so the bound fields are ready when initView
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initData receives the arguments Bundle, or null when none were set, so subclasses must
        // handle null.
        initData(getArguments());
    }

    /**
     * The context is passed in explicitly rather than taken from the fragment.
     */
    public void makeToastLong(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
