package com.obrevan.android.baseclasses;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.obrevan.android.R;
import com.obrevan.android.models.WebServicesModel;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.utils.permissionutils.PermissionResult;
import com.obrevan.android.viewmodels.ActivityViewModel;
import com.google.android.material.snackbar.Snackbar;

/**
 * Base of every screen: the shared ActivityViewModel, loader, message and permission helpers.
 * Each start also loads the app's settings (preferences, GeoJSON base) and, in a process that SplashActivity did
 * not start, the URL map it kept.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Answers that carry any other request code are ignored by onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 701;

    /**
     * This activity, for code that needs it as a Context, an Activity or a LifecycleOwner.
     */
    public BaseActivity context;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private ActivityViewModel activityViewModel;
    /**
     * Where snackbars are shown; the content view until a screen sets its own.
     */
    private View parentView;
    /**
     * Only one request is pending at a time: asking again before the answer comes replaces this
     * callback.
     */
    private PermissionResult permissionResult;

    public abstract void showLoader();

    public abstract void hideLoader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, which can recreate saved fragments, so they already
        // find the preferences, the GeoJSON base and the URL map in place.
        PreferencesManager.init(this);
        AppConstants.GEOJSON_URL = getString(R.string.geojson_base_url);
        // A map SplashActivity installed in this process comes first; if no copy was kept either,
        // the map stays null.
        if (WebServiceConstants.webServicesModel == null) {
            WebServicesModel kept = PreferencesManager.getObject(AppConstants.URL_MAP_KEY, WebServicesModel.class);
            if (kept != null) WebServiceConstants.setWebServicesModelInstance(kept);
        }
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate, so it is null while saved fragments are recreated.
        context = this;
        // Activity-scoped, so the instance survives configuration changes and is the same one
        // BaseFragment.getActivityViewModel returns.
        activityViewModel = ViewModelProviders.of(this).get(ActivityViewModel.class);
    }

    public ActivityViewModel getActivityViewModel() {
        return activityViewModel;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public void makeSnackbar(String message) {
        // Falls back to the content view when the screen has set no parent view.
        View view = parentView != null ? parentView : findViewById(android.R.id.content);
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * For longer messages: the text may run to maxLines lines.
     */
    public void makeSnackbar(String message, int maxLines) {
        View view = parentView != null ? parentView : findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(maxLines);
        snackbar.show();
    }

    public void makeToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void Log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /**
     * Starts cls with one boolean extra and closes this screen.
     */
    public void changeActivity(Class<?> cls, String key, boolean value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
        // Closed after the start, so Back does not come back to this screen.
        finish();
    }

    /**
     * Adds fragment over the current one in the screen's fragment frame (FragmentHandlingActivity
     * screens only), on the back stack under its class name.
     */
    public void showFragment(Fragment fragment) {
        // Throws ClassCastException on other screens. Because add is used, the fragment below
        // stays in place, and the class-name entry lets the stack be popped back to it.
        getSupportFragmentManager().beginTransaction()
                .add(((FragmentHandlingActivity) this).getFrameLayoutId(), fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    public void askCompactPermission(String permission, PermissionResult result) {
        askCompactPermissions(new String[]{permission}, result);
    }

    /**
     * Granted at once when every permission is already held; otherwise asks, and the answer comes
     * in onRequestPermissionsResult.
     */
    public void askCompactPermissions(String[] permissions, PermissionResult result) {
        // Stays true for an empty array, so an empty request is granted at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            result.permissionGranted();
            return;
        }
        // Kept only when the system is asked; an immediate grant never stores it.
        permissionResult = result;
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * All granted: permissionGranted. A refusal that may be asked again: permissionDenied; one the
     * user told never to ask again: permissionForeverDenied. A dismissed request (no results):
     * NotSelectedAnything.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requests made with another code, or with no callback waiting, pass through untouched.
        if (requestCode != PERMISSION_REQUEST_CODE || permissionResult == null) {
            return;
        }
        PermissionResult result = permissionResult;
        // Cleared before the callback runs, so the callback can ask again and a repeated answer is
        // ignored.
        permissionResult = null;
        if (grantResults.length == 0) {
            result.NotSelectedAnything();
            return;
        }
        // The first refused permission decides the outcome; later results are not looked at.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // After a refusal, false here means the user chose never to be asked again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    result.permissionDenied();
                } else {
                    result.permissionForeverDenied();
                }
                return;
            }
        }
        result.permissionGranted();
    }
}
