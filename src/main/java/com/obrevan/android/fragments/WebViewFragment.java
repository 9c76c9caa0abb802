/*
 * Shows one web page inside a WebView, chosen by which static factory built the fragment. inits
 * clears cache, history and cookies, then either loads a direct URL for orders and bookings or
 * hands the page name to setWebPages. setWebPages maps that name to a URL from the boot data's
 * static pages, a string resource or the order endpoints. When the page data it needs is absent,
 * it fetches static pages, order URLs or boot data and runs again from the observer.
 * MyWebViewClient watches each navigation for marker substrings and turns them into dialogs,
 * dialing, login or back-stack moves, while a shared loader is shown per navigation and hidden
 * when a page finishes.
 */
package com.obrevan.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.ResponseViewDialog;
import com.obrevan.android.interfaces.UpdateListner;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.BootMeUpModel;
import com.obrevan.android.models.NewSystemSepModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.OrderUrls;
import com.obrevan.android.models.Pages;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;

public class WebViewFragment extends BaseFragment {

    /**
     * Source of the static_pages URLs; set from AppStore in inits or from the body parsed in
     * callBootMeUp.
     */
    BootMeUpModel bootUpData = null;

    @BindView(R.id.url)
    WebView webView;
    @BindView(R.id.cnt_btn)
    LinearLayout cntBtn;
    @BindView(R.id.btn)
    Button checkOutBtn;

    /**
     * Direct URL for the order, disclosure, continue-application and full-name booking cases;
     * stays empty when a factory does not set it.
     */
    String disclosureUrl = "";

    private TitleBar titleBar;
    /**
     * Page name that picks both the title in getTitleBar and the branch in setWebPages; left empty
     * by the order factory, which makes the title System Summary.
     */
    String OPEN_FOR_THIS_URL = "";
    public OrderUrls orderUrls;
    Order selectedOrder;
    BookingModel bookingModel;
    NewSystemSepModel newSystemSepModel;
    String zip;
    /**
     * Set on the first NullPointerException in setWebPages so the boot data is refetched at most
     * once per fragment instance.
     */
    boolean bootRefetched;

    /**
     * Each factory only stores fields on a new instance; nothing is loaded until inits runs with
     * the views bound.
     */
    public static WebViewFragment newInstance(String pageName) {
        WebViewFragment myFragment = new WebViewFragment();
        myFragment.OPEN_FOR_THIS_URL = pageName;
        return myFragment;
    }

    /**
     * The zip is appended as the zip query parameter when the New System Quote page builds a
     * booking URL.
     */
    public static WebViewFragment newInstance(String pageName, String zipCode) {
        WebViewFragment myFragment = new WebViewFragment();
        myFragment.OPEN_FOR_THIS_URL = pageName;
        myFragment.zip = zipCode;
        return myFragment;
    }

    /**
     * The flag only selects this overload; the page name is always Disclosures, whose branch loads
     * url.
     */
    public static WebViewFragment newInstance(String url, boolean isDisclosures) {

        WebViewFragment myFragment = new WebViewFragment();
        myFragment.disclosureUrl = url;
        myFragment.OPEN_FOR_THIS_URL = "Disclosures";
        return myFragment;
    }

    /**
     * Leaves the page name empty, so inits takes the order branch and loads order.url directly.
     */
    public static WebViewFragment newInstance(Order order) {
        WebViewFragment myFragment = new WebViewFragment();
        myFragment.selectedOrder = order;
        myFragment.disclosureUrl = order.url;
        return myFragment;
    }

    /**
     * Here url is a page name, not an address. With the report page name it reaches setWebPages
     * and loads the booking's invoice_url; otherwise inits takes the booking branch, which loads
     * nothing because this overload sets no disclosureUrl.
     */
    public static WebViewFragment newInstance(String url, BookingModel bookingModel) {
        WebViewFragment myFragment = new WebViewFragment();
        myFragment.bookingModel = bookingModel;
        myFragment.OPEN_FOR_THIS_URL = url;
        return myFragment;
    }
    /**
     * Without a url in the model, the New System Quote branch builds a booking URL from the order
     * URLs instead.
     */
    public static WebViewFragment newInstance(NewSystemSepModel newSystemSepModel) {
        WebViewFragment myFragment = new WebViewFragment();
        myFragment.newSystemSepModel = newSystemSepModel;
        myFragment.OPEN_FOR_THIS_URL = "New System Quote";
        return myFragment;
    }

    /**
     * The full name becomes the title and url is loaded by the booking branch of inits, unless the
     * name equals the report page name.
     */
    public static WebViewFragment newInstance(String fullName, String url, BookingModel bookingModel) {
        WebViewFragment myFragment = new WebViewFragment();
        myFragment.OPEN_FOR_THIS_URL = fullName;
        myFragment.disclosureUrl = url;
        myFragment.bookingModel = bookingModel;
        return myFragment;
    }

    /**
     * The title bar is kept in a field because setWebPages calls enableBack on it; one page name
     * is shown with a longer title, and an empty name with no order leaves the title unset.
     */
    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.resetTitleBar().setTransparent(false);
        this.titleBar = titleBar;
        if (!OPEN_FOR_THIS_URL.isEmpty())
            titleBar.setTitle(OPEN_FOR_THIS_URL.equalsIgnoreCase("Useful Tips") ? "Fyxify Useful Tips" : OPEN_FOR_THIS_URL).enableBack();
        else if (selectedOrder != null)
            titleBar.setTitle("System Summary").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.webview_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void inits() {
        // AppStore hands back a blank model when no boot data is loaded yet, so the static_pages
        // check at the end of inits always has a model to read.
        if (AppStore.getInstance().getBootUpData() != null) {
            bootUpData = AppStore.getInstance().getBootUpData();
        }
        // A scale of 1 percent together with wide viewport and overview mode makes the page open
        // zoomed out to fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // The loader stays up until onPageFinished or an observer's error branch hides it.
        getFragmentActivity().showLoader();

        webView.setWebViewClient(new MyWebViewClient());
        // Clearing cache, history and cookies on every run means a restart confirmation or a boot
        // refetch, both of which call inits again, starts without the earlier page session.
        webView.clearCache(true);
        webView.clearHistory();

        clearCookies(getActivity());
        // The order of these checks matters. selectedOrder wins over bookingModel, and both skip
        // setWebPages, so their title is never matched against the page names; the report page
        // goes on to setWebPages with its booking.
        if (selectedOrder != null) {
            cntBtn.setVisibility(View.GONE);
            if (disclosureUrl != null && !disclosureUrl.isEmpty())
                webView.loadUrl(disclosureUrl);
        } else if (bookingModel != null && !OPEN_FOR_THIS_URL.equals(AppFlowConstants.REVIEWSYSTEMREPORT)) {
            cntBtn.setVisibility(View.GONE);
            if (disclosureUrl != null && !disclosureUrl.isEmpty())
                webView.loadUrl(disclosureUrl);
        } else if (bootUpData.static_pages != null) {
            setWebPages(OPEN_FOR_THIS_URL);
        } else {
            getStaticPages();
        }
    }

    /**
     * Requests the static pages, stores them into the boot data held by AppStore, refreshes
     * bootUpData from there and then loads the page. The observer is tied to this fragment's
     * lifecycle, and a connection error only shows a snackbar.
     */
    private void getStaticPages() {
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.staticPages, false).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    AppStore.getInstance().getBootUpData().static_pages = StaticMethods.dynamicCast(resource.data.body, Pages.class);
                    bootUpData = AppStore.getInstance().getBootUpData();
                    setWebPages(OPEN_FOR_THIS_URL);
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

    /**
     * The parameter shadows the field of the same name, and every caller passes that field. Any
     * NullPointerException in the switch, such as from a null static_pages, booking or order URLs,
     * lands in the catch. A null name also throws there, since switching on a null String throws
     * NullPointerException.
     */
    private void setWebPages(String OPEN_FOR_THIS_URL) {
        try {
            switch (OPEN_FOR_THIS_URL) {
                case AppFlowConstants.ABOUT_THE_APP:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    // Each static page case reads its URL from the boot data; a null static_pages
                    // throws into the catch.
                    webView.loadUrl(bootUpData.static_pages.getAbout_app());
                    break;
                case AppFlowConstants.TERMS_AND_CONDITIONS:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl(bootUpData.static_pages.getTerms_and_conditions());
                    break;
                case AppFlowConstants.PRIVACY_POLICY:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl(bootUpData.static_pages.getPrivacy_policy());
                    break;
                case AppFlowConstants.READ_ABOUT_SERVICES:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl(bootUpData.static_pages.getRead_about_services());
                    break;
                case AppFlowConstants.OUR_GUARANTEE:
                    cntBtn.setVisibility(View.GONE);
                    webView.loadUrl(bootUpData.static_pages.getOur_guarantee());
                    break;
                case AppFlowConstants.WHAT_TO_EXPECT:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl(bootUpData.static_pages.getWhat_to_expect());
                    break;
                case AppFlowConstants.PREFERRED_TECHNICIANS:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl(bootUpData.static_pages.getRead_about_services());
                    break;
                case AppFlowConstants.USEFUL_TIPS:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl(bootUpData.static_pages.getUseful_tips());
                    break;
                case AppFlowConstants.REVIEWSYSTEMREPORT:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    // bookingModel is null unless a booking factory was used. That null reaches
                    // the catch below, which refetches the boot data once and then gives up.
                    webView.loadUrl(bookingModel.invoice_url);
                    break;
                // A fixed video page, not taken from the boot data.
                case "Explainer Video":
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl("https://video-host.example/medias/sample-video");
                    break;
                case "Disclosures":
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    if (disclosureUrl != null && !disclosureUrl.isEmpty())
                        webView.loadUrl(disclosureUrl);
                    break;
                // These two pages join a base URL from a string resource with a fixed path.
                case AppFlowConstants.GREEN_SKY_PRIVACY_POLICY:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl(getString(R.string.greensky_pages_url) + "privacy-policy");
                    break;
                case AppFlowConstants.ELECTRONIC_RECORDS:
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    webView.loadUrl(getString(R.string.greensky_pages_url) + "information");
                    break;
                case "Continue Application":
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    if (disclosureUrl != null && !disclosureUrl.isEmpty()) {
                        webView.loadUrl(disclosureUrl);
                    }
                    break;

                // A URL in the model is loaded as is; otherwise the booking URL is built from the
                // order URLs.
                case "New System Quote":
                    cntBtn.setVisibility(View.GONE);
                    titleBar.enableBack();
                    if (newSystemSepModel != null && newSystemSepModel.url != null) {
                        webView.loadUrl(newSystemSepModel.url);
                    } else {
                        // getOrderUrls is asynchronous. This pass continues with whatever
                        // orderUrls holds, and the success observer runs setWebPages again, which
                        // re-reads AppStore.orderUrls.
                        if (AppStore.getInstance().orderUrls != null) {
                            orderUrls = AppStore.getInstance().orderUrls;
                        } else {
                            getOrderUrls();
                        }
                        String bookingUrl = "";
                        // Signed-in users get their token as a path segment, guests do not. For
                        // example, order_init A, token T and zip 10001 give A/T?zip=10001. If
                        // neither URL applies, an empty string is loaded.
                        if (getActivityViewModel().getUserItem() != null && orderUrls.order_init != null) {
                            bookingUrl = orderUrls.order_init + "/" + getActivityViewModel().getUserItem().getToken() + "?zip=" + zip;
                        } else if (orderUrls.guest_order_init != null) {
                            bookingUrl = orderUrls.guest_order_init + "?zip=" + zip;
                        }
                        webView.loadUrl(bookingUrl);
                    }
                    break;

                // An unmatched name loads nothing and only enables back navigation.
                default:
                    titleBar.enableBack();
                    break;
            }
        } catch (NullPointerException e) {
            // Page data not loaded yet: fetch boot data and start over, once; the same failure
            // again only hides the loader.
            if (bootRefetched) {
                hideLoader();
            } else {
                bootRefetched = true;
                callBootMeUp();
            }
        }
    }

    /**
     * Requests the order URLs, passes the live data to setOrderUrl on the view model, and on
     * success runs setWebPages again for the same page name.
     */
    private void getOrderUrls() {
        MutableLiveData<Resource<WebResponse>> orderUrlResponse = getActivityViewModel().get(getActivity(), WebServiceConstants.webServicesModel.ordersUrls);
        getActivityViewModel().setOrderUrl(getContext(), orderUrlResponse);
        orderUrlResponse.observe(this, (Observer<Resource>) resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    setWebPages(OPEN_FOR_THIS_URL);
                    break;
                default:
                    hideLoader();
            }
        });
    }

    @Override
    public void setEvents() {
    }

    /**
     * Routes navigations by substring, and the first match in the order written wins; a URL
     * holding both booking-to-order-success and another marker takes the success branch. Returning
     * false lets the WebView load the URL itself, which happens in every branch except dialing and
     * restart.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("shouldOverridewebUrl", url);
            // Shown for every navigation. onPageFinished hides it, and the dial branch hides it
            // itself since no page loads there.
            getFragmentActivity().showLoader();
            if (url.contains("booking-to-order-success")) {
                // The success dialog opens, then the activity moves back through its stack; the
                // cast requires the host to be MainActivity.
                ResponseViewDialog responseViewDialog = new ResponseViewDialog(getContext());
                responseViewDialog.setCancelable(true);
                responseViewDialog.show();
                ((MainActivity) getContext()).backTillJoblanding();
            } else if (url.contains("booking-to-order-error")) {
                // Confirming the alert pops this fragment off the back stack.
                DialogHelper.ShowSweetAlertDialogue(getContext(), "Alert",  "Your order could not be placed. Please try again." , "OK", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        ((MainActivity) getContext()).getSupportFragmentManager().popBackStack();
                    }
                });
            } else if(url.contains("unauthorized")) {
                ((MainActivity) getContext()).sessionExpired(false);
            } else {
                // The case-insensitive tel check hands phone links to the dialer, which shows the
                // number without calling. Returning true keeps the WebView from loading the link.
                if (url.toLowerCase().startsWith("tel")) {
                    getFragmentActivity().hideLoader();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                if (url.contains("order/success")) {
                    StaticMethods.hideSoftKeyboard(getActivity());
                    fragmentActivity.getSupportFragmentManager().popBackStack();
                    // The dialog opens 400 ms later, after popBackStack has finished removing this
                    // fragment, so it goes through the activity this fragment was in.
                    new Handler().postDelayed(() -> {
                        ((MainActivity) fragmentActivity).openOrderDialog();
                    }, 400);
                } else if (url.contains("attempt_login=")) {
                    // The order id is the text after the first attempt_login= up to any next one;
                    // for example, .../checkout?attempt_login=42 stores 42 before the login screen
                    // opens.
                    String id = url.split("attempt_login=")[1];
                    AppStore.getInstance().setTempOrderId(id);

                    getFragmentActivity().replaceFragmentWithBackstack(LoginFragment.getInstance("Order"));
                } else if (url.contains("order/fail")) {
                    StaticMethods.hideSoftKeyboard(getActivity());
                    // A failed order drops the whole back stack.
                    getFragmentActivity().clearBackStack();
                } else if (url.contains("restart=true")) {
                    // The restart URL is not loaded. Confirming re-runs inits, which clears the
                    // cache and cookies and reloads from scratch.
                    view.stopLoading();
                    // Yes re-runs inits from the start; No only hides the loader shown for this
                    // navigation.
                    DialogHelper.ShowSweetAlertDialogue(getContext(), "Confirm your selection", "Starting over will discard your current system selection. Are you sure you want to continue?", "Yes", "No", new UpdateListner() {
                        @Override
                        public void Update() {
                            inits();
                        }

                        @Override
                        public void Dismiss() {
                            hideLoader();
                        }
                    });
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loader shown in shouldOverrideUrlLoading or inits once any page finishes.
            getFragmentActivity().hideLoader();
        }


    }

    /**
     * Clears every WebView cookie of the app, since CookieManager is a single instance per
     * process. From API 22 cookies are removed and flushed to storage. Older versions remove all
     * cookies and session cookies between startSync and stopSync, then sync. The warning
     * suppression covers the deprecated calls of that older branch.
     */
    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Fetches boot data, parses it into bootUpData and re-runs inits. A connection error only
     * hides the loader, and no further refetch follows because bootRefetched is already set.
     */
    private void callBootMeUp() {
        MutableLiveData<Resource<WebResponse>> catalogueResponse = getActivityViewModel().get(getActivity(), WebServiceConstants.webServicesModel.bootMe);
        catalogueResponse.observe(this, (Observer<Resource>) resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case connection_error:
                    hideLoader();
                    break;
                case success:
                    hideLoader();
                    bootUpData = StaticMethods.dynamicCast(((WebResponse) resource.data).body, BootMeUpModel.class);
                    inits();
                    break;
                default:
                    hideLoader();
            }
        });

    }
}
