/*
 * Shows the useful tips page in a WebView. inits takes the tips URL from the boot data cached in
 * AppStore. When no pages are cached, it fetches them, stores them back into the boot data and
 * calls inits again so the URL can then be loaded. The title bar shows the menu rather than a back
 * button.
 */
package com.obrevan.android.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BootMeUpModel;
import com.obrevan.android.models.Pages;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

@SuppressLint("NonConstantResourceId")
public class UsefulTipsFragment extends BaseFragment {

    @BindView(R.id.url)
    WebView webView;
    BootMeUpModel bootUpData = null;
    Pages static_pages = null;


    @Override
    protected int getLayout() {
        return R.layout.tips_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_usefultips_fragment)).enableMenu();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }


    @Override
    public void inits() {
        if (AppStore.getInstance().getBootUpData() != null)
            static_pages = AppStore.getInstance().getBootUpData().static_pages;
        // Scale 1, together with overview mode and a wide viewport, opens the page zoomed out to
        // its full width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // Null pages mean there is no boot data or no static_pages in it, so the pages are fetched
        // first.
        if (static_pages != null)
            webView.loadUrl(static_pages.getUseful_tips());
        else getStaticPages();
    }

    @Override
    public void setEvents() {

    }


    /**
     * Requests the static pages and drives the loader from the status. Success stores the result
     * and reruns inits, a connection error shows a snackbar, and any other status just hides the
     * loader.
     */
    private void getStaticPages() {

        getActivityViewModel()
                .get(getContext(), null, WebServiceConstants.webServicesModel.staticPages, false)
                .observe(this, resource -> {
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            WebResponse<Object> objectResponse = resource.data;
                            AppStore.getInstance().getBootUpData().static_pages = StaticMethods.dynamicCast(objectResponse.body, Pages.class);
                            // Rerunning inits reads the newly stored pages and applies the WebView
                            // settings again before loading the tips URL.
                            inits();
                            break;
                        default:
                            hideLoader();

                            break;
                        case connection_error:
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                    }
                });
    }

}
