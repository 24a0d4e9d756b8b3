/*
 * Opens a challan payment web page inside an embedded WebView for the registration number passed
 * in the CHALLAN_ID extra. onCreate decodes the optional CHALLAN_KEY extra from JSON into a
 * ChallanResponse.Challan and builds the page URL. startWebView then configures the WebView, shows
 * a progress indicator and loads the page. The indicator is hidden by whichever comes first: the
 * page finishing, a load error, or a ten-second timer. Links clicked in the page load in the same
 * WebView, so the user stays inside the app.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.print.PrintJob;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.tw.R;
import com.tw.solrovan.ActivityPayChallanBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.model.ChallanResponse;
import com.tw.beldelix.AdmobAdsUtils;

public class PayChallanActivity extends BaseAppCompatActivity {
    /**
     * The timer in startWebView runs for MILLIS_IN_FUTURE with a tick every COUNT_DOWN_INTERVAL,
     * giving ten one-second ticks before onFinish.
     */
    private static final long COUNT_DOWN_INTERVAL = 1000, MILLIS_IN_FUTURE = 10000;
    private WebView webView;
    private ProgressDialog progressDialog;
    private ChallanResponse.Challan challan;
    PrintJob printJob;
    private ActivityPayChallanBinding layoutBinding;
    boolean printBtnPressed = false;
    private String loadUrl = "";
    /**
     * Holds this activity so the anonymous WebView callbacks can pass the activity itself, not the
     * client object, to the base class's progress and snackbar helpers.
     */
    private Activity mActivity = this;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_pay_challan);

        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);

        String jsonChallan = getIntent().getStringExtra("CHALLAN_KEY");
        String challanId = getIntent().getStringExtra("CHALLAN_ID");
        // The challan extra is optional; when present it is parsed with Gson into the model and
        // only logged here, so a malformed JSON string would make fromJson throw.
        if (jsonChallan != null) {
            Gson gson = new Gson();
            challan = gson.fromJson(jsonChallan, ChallanResponse.Challan.class);
            // Log data to console
            Log.d("ChallanDetailActivity", "Received Challan: " + challan.toString());
        }
        // challanId is appended as the rc_number query parameter without URL encoding; if the
        // extra is absent, Java string concatenation inserts the text null.
        loadUrl = "https://www.legalkart.com/car-challans/YOUR_PARTNER_KEY?utm_source=partnership&utm_campaign=rto_examplepartner&rc_number="+challanId+"&mobile_no=XXXXXXXXXX";
        webView = layoutBinding.webView;
        progressDialog = new ProgressDialog(PayChallanActivity.this);
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        layoutBinding.headerLayout.imvBack.setOnClickListener(view -> {
            onBackPressed();
        });
        startWebView(loadUrl);
        loadAds();
        loadWebPage(loadUrl);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Configures the WebView for pages that need JavaScript, DOM storage and script-opened
     * windows, with zoom controls and the page scaled to fit the screen width. Clearing the cache
     * and history first means each visit fetches the page fresh and back navigation inside the
     * view starts empty.
     */
    private void startWebView(String url) {
        layoutBinding.webView.getSettings().setJavaScriptEnabled(true);
        // draw scrollbars over the content
        layoutBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        layoutBinding.webView.getSettings().setDomStorageEnabled(true);
        layoutBinding.webView.getSettings().setBuiltInZoomControls(true);
        layoutBinding.webView.getSettings().setUseWideViewPort(true);
        layoutBinding.webView.getSettings().setLoadWithOverviewMode(true);
        layoutBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        String userAgent = layoutBinding.webView.getSettings().getUserAgentString();
        layoutBinding.webView.getSettings().setUserAgentString(userAgent);
        layoutBinding.webView.clearCache(true);
        layoutBinding.webView.clearHistory();
        //To enable JavaScript
        layoutBinding.webView.getSettings().setJavaScriptEnabled(true);
        //To enable windows auto open
        layoutBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The progress indicator is shown before the client is attached and the page requested, so
        // it covers the whole first load.
        showProgress(mActivity);

        layoutBinding.webView.setWebViewClient(new SSLTolerentWebViewClient());
        layoutBinding.webView.setWebChromeClient(new WebChromeClient());

        layoutBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideProgress();
                showSnackbarError(mActivity, description);
            }
        });
        layoutBinding.webView.loadUrl(url);

        // A fallback that hides the progress indicator after ten seconds even if neither
        // onPageFinished nor onReceivedError fires; onTick does nothing because only the end time
        // matters.
        CountDownTimer secondsTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // do nothing
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        };
        secondsTimer.start();

    }


    private class SSLTolerentWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            hideProgress();
            AlertDialog.Builder alertDialog;
            alertDialog = new AlertDialog.Builder(view.getContext());

            String message;

            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                default:
                    message = "SSL Certificate error.";
                    break;
            }
            message += " Do you want to continue anyway?";

            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(message);

            alertDialog.setPositiveButton("continue", (dialog, which) -> {
                handler.proceed();
            });

            alertDialog.setNegativeButton("cancel", (dialog, which) -> {
                handler.cancel();
            });
            alertDialog.create().show();
        }

    }

    /**
     * Loads the given URL into the WebView field, relying on the settings and client that
     * startWebView has already applied to the same view.
     */
    private void loadWebPage(String pdfUrl) {
        webView.loadUrl(pdfUrl);
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
        admobAdsUtils. loadInterstitialAds(this);
    }
}
