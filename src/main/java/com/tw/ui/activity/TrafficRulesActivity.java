/*
 * Shows a scrollable list of traffic rules read from a bundled JSON asset. onCreate sets up the
 * header and ads, fills two parallel lists through loadJsonData, and then hands both lists to the
 * adapter, so entry i of each list describes the same rule. Pressing back starts LandingActivity
 * before this screen finishes.
 */
package com.tw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tw.R;
import com.tw.solrovan.ActivityTrafficRulesBinding;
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

public class TrafficRulesActivity extends BaseAppCompatActivity {

    private ActivityTrafficRulesBinding layoutBinding;
    private List<String> purposeList, feesList;
    private GovernmentDetailsAdapter adapter;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_traffic_rules);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.traffic_rules));
        loadAds();
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());

        // The lists must exist before loadJsonData appends to them, and the adapter receives these
        // same list objects.
        purposeList = new ArrayList<>();
        feesList = new ArrayList<>();
        loadJsonData();

        adapter = new GovernmentDetailsAdapter(purposeList, feesList);
        layoutBinding.rvRtoRules.setLayoutManager(new LinearLayoutManager(this));
        layoutBinding.rvRtoRules.setAdapter(adapter);
    }

    /**
     * Reads the whole asset into memory and expects a top-level array of objects, each with string
     * fields reason and amount. Each object appends one item to both lists in the same order, so
     * [{reason:A, amount:B}] gives purposeList [A] and feesList [B]. If reading or parsing fails
     * partway, the catch keeps whatever was added so far, and the screen shows only that.
     */
    private void loadJsonData() {
        try {
            InputStream inputStream = getAssets().open("traffic_rules.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            String json = new String(buffer, "UTF-8");
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String reason = object.getString("reason");
                String amount = object.getString("amount");

                purposeList.add(reason);
                feesList.add(amount);
            }
        } catch (IOException | JSONException e) {

        }
    }


    private void loadAds() {
        admobAdsUtils.loadBannerAds(TrafficRulesActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(TrafficRulesActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Opens LandingActivity explicitly, then lets the default back handling finish this
        // screen.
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
