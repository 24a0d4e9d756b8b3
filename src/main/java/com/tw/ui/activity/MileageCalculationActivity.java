/*
 * Collects distance, fuel consumed and fuel cost from three text fields, checks that none is
 * empty, parses them as doubles and passes them to MileageCalculator, then shows the returned
 * mileage and total cost in a result card. onCreate inflates the data-binding layout before
 * calling loadAds and initView, since both read views from layoutBinding. The header shows only
 * its back button, which, like the system back action, opens LandingActivity while closing this
 * screen. Reset empties the fields and hides the card again.
 */
package com.tw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alnomex.shakebuglibrary.ShakeBug;
import com.tw.R;
import com.tw.solrovan.ActivityMileageCalculationBinding;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.MileageCalculator;

public class MileageCalculationActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_mileage_calculation; it is assigned in onCreate and used by
     * every other method, so nothing may touch it before that.
     */
    private ActivityMileageCalculationBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_mileage_calculation);
        loadAds();
        initView();
    }

    private void initView() {

        layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> {
            onBackPressed();
        });

        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.milege_expense_calculator));

        // Set the click listener for the calculate button
        layoutBinding.btnCalculate.setOnClickListener(view -> {
            // Validation only rejects empty fields, so text such as "." or " " passes here and is
            // caught by the NumberFormatException handler below instead.
            if (validateInputs()) {
                // Retrieve input values
                Double distance;
                Double fuelConsumed;
                Double fuelCost;
                // All three values are parsed before any is used; if one fails, the click only
                // shows a toast and returns, leaving any earlier result card as it was. For
                // example "12.5" becomes 12.5, while "12,5" throws.
                try {
                    distance = Double.valueOf(layoutBinding.etDistance.getText().toString());
                    fuelConsumed = Double.valueOf(layoutBinding.etFuelConsumed.getText().toString());
                    fuelCost = Double.valueOf(layoutBinding.etFuelCost.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Invalid inputs provided.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Perform the calculation using MileageCalculator
                MileageCalculator.Result result = MileageCalculator.calculateMileageAndCost(distance, fuelConsumed, fuelCost);

                // A null result from the calculator is reported with the same message as an
                // unparseable input.
                if (result != null) {
                    // Display the results
                    layoutBinding.tvMileage.setText(result.mileage + "Km/L");
                    layoutBinding.tvTotalFuelAmount.setText("₹" + result.totalCost + "");
                    layoutBinding.cvCalculateCard.setVisibility(View.VISIBLE);

                    ShakeBug.sharedInstance().addEventKey("CalculateFuel", "CalculateFuel");

                } else {
                    Toast.makeText(this, "Invalid inputs provided.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        layoutBinding.btnReset.setOnClickListener(view -> {
            layoutBinding.etDistance.setText("");
            layoutBinding.etFuelCost.setText("");
            layoutBinding.etFuelConsumed.setText("");
            layoutBinding.cvCalculateCard.setVisibility(View.GONE);
        });
    }

    /**
     * Checks the fields in the order distance, fuel consumed, fuel cost and stops at the first
     * empty one, so one click shows at most one toast; returns true only when all three hold some
     * text.
     */
    private boolean validateInputs() {
        // Check if the input fields are not empty
        if (layoutBinding.etDistance.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the distance amount.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (layoutBinding.etFuelConsumed.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the fuel consumed amount.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (layoutBinding.etFuelCost.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the fuel cost amount.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
        admobAdsUtils. loadInterstitialAds(this);
    }

    @Override
    public void onBackPressed() {
        // LandingActivity is started before super.onBackPressed closes this activity, so going
        // back lands on the landing screen rather than on whatever screen opened this one.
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
