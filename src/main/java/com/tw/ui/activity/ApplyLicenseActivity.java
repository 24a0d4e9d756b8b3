package com.tw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tw.R;
import com.tw.solrovan.ActivityApplyLicenseBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.beldelix.AdmobAdsUtils;

/**
 * Lists the steps to apply for a driving licence; Apply Now opens the Sarathi portal in an outside
 * app.
 */
public class ApplyLicenseActivity extends BaseAppCompatActivity {

    private ActivityApplyLicenseBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_license);

        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.app_license));

        loadAds();

        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());

        layoutBinding.btnApplyNow.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.sarathi_url)));
            // Started only when some app can open it; otherwise startActivity would throw.
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            }
        });
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(this);
    }

    @Override
    public void onBackPressed() {
        // Like the other tool screens, Back ends on the landing screen.
        startActivity(new Intent(this, LandingActivity.class));
        super.onBackPressed();
    }
}
