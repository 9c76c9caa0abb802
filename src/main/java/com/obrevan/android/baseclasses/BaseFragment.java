package com.obrevan.android.baseclasses;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.obrevan.android.activities.AccountActivity;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.fragments.ChooseTechnicianFragment;
import com.obrevan.android.fragments.wallet.NewWalletFragment;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.permissionutils.PermissionResult;
import com.obrevan.android.viewmodels.ActivityViewModel;
import com.obrevan.android.views.TitleBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen fragment. The view comes from getLayout() and is bound with ButterKnife;
 * once the activity is there the hooks run in this order: getTitleBar, activityCreated, inits,
 * setEvents.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The host activity, kept from onAttach, so it stays reachable from callbacks that arrive
     * after the fragment is detached.
     */
    public FragmentHandlingActivity fragmentActivity;
    public Unbinder unbinder;

    protected abstract int getLayout();

    /**
     * Receives the host's title bar (MainActivity or AccountActivity) to set up for this screen.
     */
    protected abstract void getTitleBar(TitleBar titleBar);

    protected abstract void activityCreated(Bundle savedInstanceState);

    public abstract void inits();

    public abstract void setEvents();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Every host must be a FragmentHandlingActivity, or this cast throws ClassCastException.
        fragmentActivity = (FragmentHandlingActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs first, so the title bar is set before activityCreated; under any other host it
        // receives null, and implementations must accept that.
        getTitleBar(getHostTitleBar());
        activityCreated(savedInstanceState);
        inits();
        setEvents();
    }

    private TitleBar getHostTitleBar() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).titleBar;
        }
        if (getActivity() instanceof AccountActivity) {
            return ((AccountActivity) getActivity()).titlebar;
        }
        // Hosts other than MainActivity and AccountActivity have no title bar to hand over.
        return null;
    }

    /**
     * No enter or exit animation while the back stack is popped in bulk.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returns a zero-length animation rather than null, so it also overrides nextAnim and the
        // change is instant.
        if (AppConstants.sDisableFragmentAnimations) {
            Animation animation = new Animation() {
            };
            animation.setDuration(0);
            return animation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * The host activity, so it can be passed where an Activity or LifecycleOwner is needed.
     */
    @Override
    public BaseActivity getContext() {
        // Null before attach and after detach; throws ClassCastException under a host that is not
        // a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public FragmentHandlingActivity getFragmentActivity() {
        return fragmentActivity;
    }

    /**
     * The view model shared with the host activity.
     */
    public ActivityViewModel getActivityViewModel() {
        // Throws IllegalStateException when the fragment is not attached; otherwise it returns the
        // same instance as the activity's own.
        return ViewModelProviders.of(requireActivity()).get(ActivityViewModel.class);
    }

    /**
     * The ChooseTechnicianFragment that hosts this screen, or this one itself.
     */
    public ChooseTechnicianFragment getParentChooseTech() {
        // Throws ClassCastException under any other parent, and returns null when there is no
        // parent.
        return this instanceof ChooseTechnicianFragment ? (ChooseTechnicianFragment) this : (ChooseTechnicianFragment) getParentFragment();
    }

    /**
     * The NewWalletFragment that hosts this payment tab.
     */
    public NewWalletFragment getParentWallet() {
        return (NewWalletFragment) getParentFragment();
    }

    /**
     * Shows the host's loader and closes the keyboard.
     */
    public void showLoader() {
        // The keyboard is closed before the loader shows.
        hideKeyboard();
        showLoaderWithoutKeyBoardClose();
    }

    public void showLoaderWithoutKeyBoardClose() {
        // Goes through fragmentActivity, which stays set after detach, unlike getActivity.
        fragmentActivity.showLoader();
    }

    public void hideLoader() {
        fragmentActivity.hideLoader();
    }

    public void hideKeyboard() {
        fragmentActivity.hideKeyboard();
    }

    public void makeSnackbar(String message) {
        fragmentActivity.makeSnackbar(message);
    }

    public void makeSnackbar(String message, int maxLines) {
        fragmentActivity.makeSnackbar(message, maxLines);
    }

    public void makeToast(String message) {
        fragmentActivity.makeToast(message);
    }

    public void askCompactPermission(String permission, PermissionResult result) {
        fragmentActivity.askCompactPermission(permission, result);
    }

    public void askCompactPermissions(String[] permissions, PermissionResult result) {
        fragmentActivity.askCompactPermissions(permissions, result);
    }

    /**
     * Opens this app's page in the system settings, where permissions can be turned on.
     */
    public void openSettingsApp(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings screen needs the "package:" URI with this app's package name to open the
        // right page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
