package com.obrevan.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseActivity;
import com.obrevan.android.models.WebServicesModel;
import com.obrevan.android.notification.MyFirebaseMessagingService;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.WebServiceConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Launcher. Fetches the map of web service URLs from the backend named in the settings
 * (R.string.backend_base_url + AppConstants.URL_MAP_PATH), installs it, refreshes the push token
 * and hands over to AccountActivity. Logout and session expiry come back here.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Every creation fetches the map again, including a return here after logout or session
     * expiry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        getUrlMap();
    }

    private void getUrlMap() {
        String baseUrl = getString(R.string.backend_base_url);
        // Retrofit needs a base URL before the map names the portal; every call passes its full URL.
        WebServiceConstants.ServerUrl = baseUrl;
        // The observer runs once per status: first loading, then success or any other status.
        getActivityViewModel().get(this, baseUrl + AppConstants.URL_MAP_PATH).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // Re-serialising the body to a tree turns whatever type it was parsed into
                    // into a WebServicesModel; only @Expose fields are copied.
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    WebServicesModel model = gson.fromJson(gson.toJsonTree(resource.data.body), WebServicesModel.class);
                    // Installed for this process and stored in preferences, so BaseActivity can
                    // restore it in a process that starts without this screen.
                    WebServiceConstants.setWebServicesModelInstance(model);
                    PreferencesManager.putObject(AppConstants.URL_MAP_KEY, model);
                    // Runs only once the map has been installed.
                    MyFirebaseMessagingService.getToken();
                    startActivity(new Intent(this, AccountActivity.class));
                    // Closing the splash keeps Back from AccountActivity from returning to it.
                    finish();
                    break;
                default:
                    // On failure the user stays here with a toast, and nothing in this method asks
                    // again.
                    hideLoader();
                    makeToast(getString(R.string.server_response_error_msg));
                    break;
            }
        });
    }

    @Override
    public void showLoader() {
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        findViewById(R.id.progressBar).setVisibility(View.GONE);
    }
}
