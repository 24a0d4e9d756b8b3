/*
 * Displays a web page whose address and title arrive as the intent extras CHALLAN_KEY and
 * STATE_KEY. startWebView configures the WebView and shows a progress indicator. It then installs
 * a client that keeps navigation inside the view and hides the progress when a page finishes or
 * fails, and loads the URL. A ten-second timer also hides the progress in case the page never
 * reports completion. Pressing back finishes the screen and starts LandingActivity with the
 * FRAGMENT extra.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.tw.R;
import com.tw.solrovan.ActivityWebviewBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.beldelix.AdmobAdsUtils;

public class WebViewActivity extends BaseAppCompatActivity {

    private final String TAG = this.getClass().getSimpleName();
    private Activity mActivity = this;
    private ActivityWebviewBinding layoutBinding;
    private String StateName = "";
    private String loadUrl = "";
    /**
     * Sent as FRAGMENT to LandingActivity on back; nothing in this class changes it from 0.
     */
    private int fragment = 0;
    private AdRequest adRequest;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        // Requires the intent to carry extras; only missing keys fall back to empty strings, which
        // leave the title blank and the URL empty.
        StateName = getIntent().getExtras().getString("STATE_KEY", "");
        loadUrl = getIntent().getExtras().getString("CHALLAN_KEY", "");
        layoutBinding.headerLayout.tvTitle.setText(StateName);

        loadAds();

        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> {
            onBackPressed();
        });

        initView();

    }

    private void initView() {
        startWebView(loadUrl);
    }

    private void startWebView(String url) {
        // JavaScript and DOM storage let script-driven pages run; the wide viewport with overview
        // mode scales a desktop-width layout to fit the screen.
        layoutBinding.mWebView.getSettings().setJavaScriptEnabled(true);
        layoutBinding.mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        layoutBinding.mWebView.getSettings().setDomStorageEnabled(true);
        layoutBinding.mWebView.getSettings().setBuiltInZoomControls(true);
        layoutBinding.mWebView.getSettings().setUseWideViewPort(true);
        layoutBinding.mWebView.getSettings().setLoadWithOverviewMode(true);


        layoutBinding.mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // The default user agent is read and written back unchanged, so pages see the WebView's
        // normal agent.
        final String userAgent = layoutBinding.mWebView.getSettings().getUserAgentString();

        layoutBinding.mWebView.getSettings().setUserAgentString(userAgent);
        // Clearing the cache and history makes each visit fetch fresh content and start with an
        // empty back stack inside the view.
        layoutBinding.mWebView.clearCache(true);
        layoutBinding.mWebView.clearHistory();

        layoutBinding.mWebView.getSettings().setJavaScriptEnabled(true);
        layoutBinding.mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Shown before loading; three paths hide it: the page finishing, a load error, or the
        // timer below.
        showProgress(mActivity);
        layoutBinding.mWebView.setWebViewClient(new SSLTolerentWebViewClient());

        layoutBinding.mWebView.setWebChromeClient(new WebChromeClient());
        layoutBinding.mWebView.setWebViewClient(new WebViewClient() {

            // Every link the page follows is loaded back into this same view rather than handed to
            // another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // open the requested url inside this WebView
                view.loadUrl(url);
                return true; // then it is not handled by default action
            }

            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideProgress();
                showSnackbarError(mActivity, description);
            }
        });
        layoutBinding.mWebView.loadUrl(url);
        // hide the progress after at most 10 seconds
        new CountDownTimer(10 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            // Fires after ten seconds whether or not the page has already finished.
            public void onFinish() {
                hideProgress();
            }
        }.start();
    }

    /**
     * Maps the primary SSL error code to a message, so SSL_EXPIRED becomes "The certificate has
     * expired. Do you want to continue anyway?", and leaves the choice to the user: continue calls
     * handler.proceed and cancel calls handler.cancel.
     */
    private class SSLTolerentWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {

            // android does by default cancel the SSL certificate error
            hideProgress();
            final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            final int certError = error.getPrimaryError();
            String alertMessage;

            switch (certError) {
                case SslError.SSL_NOTYETVALID:
                    alertMessage = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    alertMessage = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    alertMessage = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    alertMessage = "The certificate authority is not trusted.";
                    break;
                default:
                    alertMessage = "SSL Certificate error.";
            }

            alertMessage += " Do you want to continue anyway?";

            builder.setTitle("SSL Certificate Error");
            builder.setMessage(alertMessage);
            builder.setPositiveButton("continue", (dialog, which) -> handler.proceed());
            builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());

            // Create the AlertDialog and show it
            builder.create().show();

        }
    }

    private void loadAds() {

        admobAdsUtils.loadBannerAds(WebViewActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(WebViewActivity.this);
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen first; the intent is then started from the finishing
        // activity, reopening LandingActivity with the FRAGMENT value.
        super.onBackPressed();
        Intent intent = new Intent(this, LandingActivity.class);
        intent.putExtra("FRAGMENT", fragment);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
