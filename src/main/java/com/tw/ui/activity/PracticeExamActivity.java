/*
 * Shows the practice exam screen with a back header, banner and interstitial ads, and an apply
 * button that opens the licence application link from the apply_license_url string resource in an
 * external app.
 */
package com.tw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tw.R;
import com.tw.solrovan.ActivityPracticeExamBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.beldelix.AdmobAdsUtils;

public class PracticeExamActivity extends BaseAppCompatActivity {

    private ActivityPracticeExamBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_practice_exam);

        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.practice_exam));

        // Ads load only after the binding is set, because loadAds reads adView from it.
        loadAds();

        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> {
            onBackPressed();
        });

        layoutBinding.btnApplyNow.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.apply_license_url)));
            // A null from resolveActivity means no installed app can view the link; the tap then
            // does nothing instead of throwing ActivityNotFoundException.
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            }
        });

    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
        admobAdsUtils. loadInterstitialAds(this);
    }

    @Override
    public void onBackPressed() {
        // Starting LandingActivity before super.onBackPressed closes this screen makes back return
        // to the landing screen.
        startActivity(new Intent(this, LandingActivity.class));
        super.onBackPressed();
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
