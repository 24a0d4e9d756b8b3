package com.tw.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tw.R;
import com.tw.solrovan.ActivityDisclaimerBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.beldelix.AdmobAdsUtils;

/**
 * The disclaimer and the source of the information, as fixed text from the layout. Back returns
 * to the settings screen that opened it.
 */
public class DisclaimerActivity extends BaseAppCompatActivity {

    private ActivityDisclaimerBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_disclaimer);

        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.Disclaimer));
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());

        // Called after setContentView because loadAds reads layoutBinding.adView.
        loadAds();
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
    }
}
