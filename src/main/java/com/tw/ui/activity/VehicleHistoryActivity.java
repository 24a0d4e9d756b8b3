/*
 * Shows one saved RC record from the local database, chosen by the long id passed in the intent
 * extra VH_NO. initView opens a DBManager, loads the record by that id and copies its fields into
 * the text views; onDestroy closes the same DBManager. When the extra is absent, the fields keep
 * their layout text and no message appears.
 */
package com.tw.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tw.R;
import com.tw.solrovan.ActivityVehicleHistoryBinding;
import com.tw.db.DBManager;
import com.tw.ui.model.RcDetailsModel;
import com.tw.beldelix.AdmobAdsUtils;

public class VehicleHistoryActivity extends AppCompatActivity {

    private ActivityVehicleHistoryBinding layoutBinding;
    private RcDetailsModel rcDetails;
    private DBManager dbManager;
    private AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    /**
     * Stays 0 unless the intent carries VH_NO.
     */
    private long rc_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = ActivityVehicleHistoryBinding.inflate(getLayoutInflater());
        setContentView(layoutBinding.getRoot());
        loadAds();
        initView();
    }

    private void initView() {
        // Passing the application context to the database helper means the helper does not hold a
        // reference to this activity.
        dbManager = new DBManager(getApplicationContext()).open();

        layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.rc_detail));

        if (getIntent().hasExtra("VH_NO")) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("VH_NO")) {
                // Bundle.getLong returns 0 if the extra was stored under another type, which then
                // looks up id 0.
                rc_id = bundle.getLong("VH_NO");  // Get the passed rcId

                // A null result means there is no row for that id; the views then keep their
                // layout text and a toast reports it.
                rcDetails = dbManager.getRcDetailsById(rc_id);
                if (rcDetails != null) {
                    layoutBinding.tvOwnerName.setText(rcDetails.owner_name);
                    layoutBinding.tvVehicleName.setText(rcDetails.vehicle_name);
                    layoutBinding.tvCity.setText(rcDetails.city);
                    layoutBinding.tvState.setText(rcDetails.state);
                    layoutBinding.tvPhone.setText(rcDetails.phone);
                    layoutBinding.tvPuc.setText(rcDetails.puc);
                    layoutBinding.tvIncExpiry.setText(rcDetails.inc_expiry);
                    layoutBinding.tvIncCompany.setText(rcDetails.inc_company);
                    layoutBinding.tvIncPNumber.setText(rcDetails.inc_p_number);
                    layoutBinding.tvAddress.setText(rcDetails.address);
                    layoutBinding.tvOwnerStatus.setText(rcDetails.owner_status);
                    layoutBinding.tvRtoCode.setText(rcDetails.rto_code);
                } else {
                    Log.e("Database", "No RC details found for ID: " + rc_id);
                    Toast.makeText(this, "No RC details found for the selected vehicle", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The Bundle doesn't contain the "VH_NO" key
                Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(VehicleHistoryActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(VehicleHistoryActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Unlike the other screens here, back only finishes this activity and returns to whichever
        // screen opened it.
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
        // The null check covers onDestroy running before initView has opened the database.
        if (dbManager != null) {
            dbManager.close();
        }
        super.onDestroy();
    }
}
