/*
 * Shows licence fee rows read from the bundled asset license_fees.json, an array of objects that
 * each hold purpose and fees strings. The values go into two parallel lists that
 * GovernmentDetailsAdapter displays. Back reopens LandingActivity before finishing.
 */
package com.tw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tw.R;
import com.tw.solrovan.ActivityLicenseFeesBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.GovernmentDetailsAdapter;
import com.tw.beldelix.AdmobAdsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LicenseFeesActivity extends BaseAppCompatActivity {
    private ActivityLicenseFeesBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    private GovernmentDetailsAdapter adapter;
    private List<String> purposeList;
    private List<String> feesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_license_fees);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.license_fees));
        loadAds();
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        purposeList = new ArrayList<>();
        feesList = new ArrayList<>();
        // Must run before the adapter is created, because the adapter receives the two lists
        // already filled.
        loadJsonData();
        adapter = new GovernmentDetailsAdapter(purposeList, feesList);
        layoutBinding.rvRtoRules.setLayoutManager(new LinearLayoutManager(this));
        layoutBinding.rvRtoRules.setAdapter(adapter);
    }

    /**
     * Reads the whole asset in one read, taking available() as its size, and decodes it as UTF-8.
     * A row is added only after both keys are read, so the two lists always stay equal in length.
     * Errors are ignored: a failed open leaves both lists empty, and a bad third object keeps the
     * first two rows.
     */
    private void loadJsonData() {
        try {
            InputStream is = getAssets().open("license_fees.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String purpose = jsonObject.getString("purpose");
                String fees = jsonObject.getString("fees");
                purposeList.add(purpose);
                feesList.add(fees);
            }


        } catch (IOException | JSONException ignored) {
        }
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(LicenseFeesActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(LicenseFeesActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Started without a FRAGMENT extra, so LandingActivity opens on its home tab; super then
        // finishes this screen.
        startActivity(new Intent(LicenseFeesActivity.this, LandingActivity.class));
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
