package com.tw.ui.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.tw.R;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.ApiHelper;
import com.tw.solrovan.ActivityChallanViewBinding;
import com.tw.ui.BaseAppCompatActivity;

/**
 * Shows a challan document (its page or PDF link) in a WebView. The link comes in the extra
 * "CHALLAN_KEY", either as the URL itself (as WebViewActivity takes it) or as a challan's JSON,
 * whose "pdf_url" is shown; the title comes in "STATE_KEY". A document the WebView cannot show
 * (a PDF file) is saved to Downloads; Android 6 to 9 first ask for the storage permission.
 */
public class ChallanViewActivity extends BaseAppCompatActivity {

    public static final String EXTRA_CHALLAN = "CHALLAN_KEY";
    public static final String EXTRA_TITLE = "STATE_KEY";
    private static final int REQUEST_STORAGE_PERMISSION = 301;
    private static final long PROGRESS_TIMEOUT_MS = 10 * 1000;

    private ActivityChallanViewBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** A download waiting for the storage permission: url, user agent, disposition, mime type. */
    private String[] pendingDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_challan_view);

        Bundle extras = getIntent().getExtras();
        String title = extras != null ? extras.getString(EXTRA_TITLE, "") : "";
        layoutBinding.headerLayout.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.tb_e_challan) : title);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());

        loadAds();

        String url = challanUrl(extras);
        if (TextUtils.isEmpty(url)) {
            showSnackbarError(this, "No challan document to show.");
            return;
        }
        startWebView(url);
    }

    /** The document link from the extras, or "" when there is none. */
    private static String challanUrl(Bundle extras) {
        if (extras == null) {
            return "";
        }
        String value = extras.getString(EXTRA_CHALLAN, "").trim();
        if (!value.startsWith("{")) {
            return value;
        }
        try {
            JsonObject challan = JsonParser.parseString(value).getAsJsonObject();
            JsonElement pdfUrl = challan.get("pdf_url");
            return pdfUrl == null || pdfUrl.isJsonNull() ? "" : pdfUrl.getAsString().trim();
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            return "";
        }
    }

    private void startWebView(String url) {
        WebView webView = layoutBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links of the challan page open in this WebView.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideProgress();
                showSnackbarError(ChallanViewActivity.this, description);
            }
        });
        webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimeType, contentLength) -> {
            hideProgress();
            downloadDocument(new String[]{downloadUrl, userAgent, contentDisposition, mimeType});
        });

        showProgress(this);
        webView.loadUrl(url);
        // The progress dialog goes after at most 10 seconds, even when the page never finishes.
        handler.postDelayed(this::hideProgress, PROGRESS_TIMEOUT_MS);
    }

    private void downloadDocument(String[] download) {
        // Writing to the shared Downloads folder needs the storage permission up to Android 9.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                && ApiHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingDownload = download;
            ApiHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            return;
        }
        enqueueDownload(download);
    }

    private void enqueueDownload(String[] download) {
        String url = download[0];
        String fileName = URLUtil.guessFileName(url, download[2], download[3]);
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            if (!TextUtils.isEmpty(download[3])) {
                request.setMimeType(download[3]);
            }
            if (!TextUtils.isEmpty(download[1])) {
                request.addRequestHeader("User-Agent", download[1]);
            }
            String cookies = CookieManager.getInstance().getCookie(url);
            if (!TextUtils.isEmpty(cookies)) {
                request.addRequestHeader("Cookie", cookies);
            }
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            Toast.makeText(this, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            // A link DownloadManager cannot take (not http/https) or no shared storage.
            showSnackbarError(this, "The challan document could not be saved.");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_STORAGE_PERMISSION || pendingDownload == null) {
            return;
        }
        String[] download = pendingDownload;
        pendingDownload = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enqueueDownload(download);
        } else {
            showSnackbarError(this, "Storage permission is needed to save the challan document.");
        }
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
    }

    @Override
    public void onBackPressed() {
        // Back first walks back through the pages opened inside the WebView.
        if (layoutBinding != null && layoutBinding.webView.canGoBack()) {
            layoutBinding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
