/*
 * Looks up manufacturing details for a chassis number and shows them in a card. The calculate
 * button checks that a number was entered and that the network is available, then passes the
 * number to VehicleDetailsFetcher. The fetcher's callback hands back a map of labelled values and
 * posts its work to the UI thread. There the map either fills the card's text views or, if it
 * lacks an entered VIN, triggers an error toast and hides the card. Reset clears the input and
 * hides the card.
 */
package com.tw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.common.base.Strings;
import com.tw.R;
import com.tw.solrovan.ActivityVehicleDetailsBinding;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.NetworkUtil;
import com.tw.beldelix.VehicleDetailsFetcher;

import java.util.HashMap;

public class VehicleDetailsActivity extends AppCompatActivity {
    private ActivityVehicleDetailsBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_details);
        loadAds();
        initView();
    }

    private void initView() {
        layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.vehicle_detail));
        // Nothing is displayed in this click handler; the card is filled from the fetcher's
        // callback.
        layoutBinding.btnCalculate.setOnClickListener(v -> {
            if (validateInputs()) {
                fetchVehicleDetail(layoutBinding.etChassis.getText().toString());
            }
        });

        layoutBinding.btnReset.setOnClickListener(v -> {
            layoutBinding.etChassis.setText("");
            layoutBinding.cvCalculateCard.setVisibility(View.GONE);
        });
    }

    private void fetchVehicleDetail(String chassisNumber) {
        // The chassis text is passed exactly as typed, with no trimming or change of case.
        VehicleDetailsFetcher.fetchVehicleManufacturingDetails(chassisNumber, new VehicleDetailsFetcher.FetchCompletionHandler() {
            @Override
            public void onComplete(HashMap<String, String> vehicleData) {
                // View updates have to run on the main thread, and runOnUiThread covers the case
                // where the fetcher calls back from another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A map without a non-empty Entered VIN value counts as a failed lookup,
                        // whatever other keys it holds.
                        if (vehicleData.isEmpty() || vehicleData == null || Strings.isNullOrEmpty(vehicleData.get("Entered VIN"))) {
                            Toast.makeText(VehicleDetailsActivity.this, "Invalid Chassis Number", Toast.LENGTH_SHORT).show();
                            layoutBinding.cvCalculateCard.setVisibility(View.GONE);
                        } else {
                            // Keys must match the fetcher's labels exactly; a missing key yields
                            // null, and setText(null) shows an empty field.
                            String countryVin = vehicleData.get("Country VIN");
                            String wmi = vehicleData.get("WMI");
                            String vehicleCompanyName = vehicleData.get("Vehicle Company Name");
                            String vds = vehicleData.get("VDS");
                            String serialNumber = vehicleData.get("Serial number");
                            String manufacturingDate = vehicleData.get("Vehicle Manufacturing Date");
                            String vehicleAge = vehicleData.get("Vehicle Age");
                            String vinType = vehicleData.get("VIN type");
                            String checkDigit = vehicleData.get("Check digit");

                            layoutBinding.tvCountryVin.setText(countryVin);
                            layoutBinding.tvWmi.setText(wmi);
                            layoutBinding.tvVehicleName.setText(vehicleCompanyName);
                            layoutBinding.tvVds.setText(vds);
                            layoutBinding.tvSerialNumber.setText(serialNumber);
                            layoutBinding.tvManufacturingDate.setText(manufacturingDate);
                            layoutBinding.tvVehicleAge.setText(vehicleAge);
                            layoutBinding.tvVinType.setText(vinType);
                            layoutBinding.tvCheckDigit.setText(checkDigit);
                            layoutBinding.cvCalculateCard.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Empty input is checked before the network, so when both problems exist only the chassis
     * message appears. Input made only of spaces passes this check.
     */
    private boolean validateInputs() {
        if (layoutBinding.etChassis.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter chassis number.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "Please Check Network connection", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(VehicleDetailsActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(VehicleDetailsActivity.this);
    }


    @Override
    public void onBackPressed() {
        // Starts LandingActivity before the default back handling finishes this screen.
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
