/*
 * Loads the challan URL into a JavaScript-enabled WebView behind a progress dialog. The dialog
 * goes when the page finishes, when it fails, when the page turns into a download, or after ten
 * seconds, whichever comes first. A download first passes the permission gate in the download
 * listener. If the permission must be asked for, the link waits in pendingDownload until
 * onRequestPermissionsResult hands it to download, which queues it with the system
 * DownloadManager.
 */
package com.tw.ui.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tw.R;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.ApiHelper;
import com.tw.solrovan.ActivityChallanViewBinding;
import com.tw.ui.BaseAppCompatActivity;

/**
 * Shows a challan document in a WebView: its URL in the extra "CHALLAN_KEY", the title in
 * "STATE_KEY" (as WebViewActivity takes them). A document the WebView cannot show (a PDF) is
 * saved to Downloads; Android 6 to 9 first ask for the storage permission.
 */
public class ChallanViewActivity extends BaseAppCompatActivity {

    /**
     * Ties the answer in onRequestPermissionsResult to the request made by the download listener.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 301;

    private ActivityChallanViewBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    /** A document link waiting for the storage permission. */
    private String pendingDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_challan_view);
        layoutBinding.headerLayout.tvTitle.setText(getIntent().getStringExtra("STATE_KEY"));
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);

        WebView webView = layoutBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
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
        // Runs when the WebView hands content off as a download instead of showing it; only the
        // URL is used, so the saved file's name comes from the link alone.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            hideProgress();
            // Only API 23 to 28 ask at run time; below 23 the declared permission is granted at
            // install, and from 29 the download goes ahead without asking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                    && ApiHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Only one link can wait at a time: a second download before the answer replaces
                // the first.
                pendingDownload = url;
                ApiHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            } else {
                download(url);
            }
        });
        // Shown before loadUrl so the dialog covers the whole load; any of the four hide paths may
        // close it.
        showProgress(this);
        webView.loadUrl(getIntent().getStringExtra("CHALLAN_KEY"));
        // The progress dialog goes after at most 10 seconds, even when the page never finishes.
        webView.postDelayed(this::hideProgress, 10 * 1000);
    }

    private void download(String url) {
        // With no Content-Disposition or MIME type passed, the name comes from the URL, e.g. a
        // link ending in /challan.pdf is saved as challan.pdf.
        String fileName = URLUtil.guessFileName(url, null, null);
        try {
            // VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps a notification up while downloading and
            // after the download ends.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        } catch (RuntimeException e) {
            // A link DownloadManager cannot take (not http/https) or no shared storage.
            showSnackbarError(this, "The challan document could not be saved.");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers with another request code, or with no link waiting, go only to super.
        if (requestCode == REQUEST_STORAGE_PERMISSION && pendingDownload != null) {
            // An empty grantResults means the request was interrupted, and it is handled like a
            // refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                download(pendingDownload);
            } else {
                showSnackbarError(this, "Storage permission is needed to save the challan document.");
            }
            // Cleared in both branches so a repeated answer cannot start the same download twice.
            pendingDownload = null;
        }
    }
}
