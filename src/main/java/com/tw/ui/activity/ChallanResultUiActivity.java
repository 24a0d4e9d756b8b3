package com.tw.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.IntentUtils;
import com.tw.solrovan.ActivityChallanResultUiBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.ChallanDataListAdapter;
import com.tw.ui.model.LkChallanModel;
import com.tw.ui.model.LkChallanResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the challans of one e-challan search, passed in as the whole LkChallanResponse JSON under
 * "Challan_MODEL". A row's details icon opens ChallanDetailActivity; View RC opens the RC lookup.
 */
public class ChallanResultUiActivity extends BaseAppCompatActivity {

    private ActivityChallanResultUiBinding binding;
    private ChallanDataListAdapter challanAdapter;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChallanResultUiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        setListeners();
        loadData();
        loadAds();
    }

    private void initViews() {
        binding.rvChallan.setLayoutManager(new LinearLayoutManager(this));
        challanAdapter = new ChallanDataListAdapter(this, new ArrayList<>());
        binding.rvChallan.setAdapter(challanAdapter);
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(v -> finish());
        // LandingActivity is singleTask and reads "FRAGMENT" only when created, so it is started
        // afresh on the Vehicle tab.
        binding.btnViewRC.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("FRAGMENT", 1);
            IntentUtils.getInstance().navigateToNextActivity(this, LandingActivity.class, bundle, true, true);
        });
    }

    private void loadData() {
        // True when the challans were just fetched from the server rather than read back locally.
        boolean fromApi = getIntent().getBooleanExtra("FROM_API", false);
        String jsonData = getIntent().getStringExtra("Challan_MODEL");
        LkChallanResponse challanResponse = jsonData != null ? new Gson().fromJson(jsonData, LkChallanResponse.class) : null;

        // Any level of the nested response may be missing; that reads as no challans.
        List<LkChallanModel> challans = null;
        if (challanResponse != null
                && challanResponse.getChallan_details_obj() != null
                && challanResponse.getChallan_details_obj().getData() != null
                && challanResponse.getChallan_details_obj().getData().getChallan_details() != null) {
            challans = challanResponse.getChallan_details_obj().getData().getChallan_details().getChallans();
        }
        if (challans == null) {
            challans = new ArrayList<>();
        }

        challanAdapter.updateAdapter(challans);
        if (!challans.isEmpty()) {
            binding.tvChallansHeader.setText("Challans (" + challans.size() + ")");
        } else if (fromApi) {
            binding.tvChallansHeader.setText("No challans found for this vehicle");
        } else {
            binding.tvChallansHeader.setText("No challan details available");
        }
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, binding.adView);
        admobAdsUtils.loadInterstitialAds(this);
    }
}
