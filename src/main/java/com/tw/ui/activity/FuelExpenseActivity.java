/*
 * Estimates fuel use and running costs from a distance, a mileage and a fuel price using
 * FuelCostCalculator, then shows fuel used, price per km and daily, monthly and yearly cost on a
 * result card. onCreate binds the layout, starts ad loading and then wires the header and buttons
 * in initView. A calculate tap goes through validateInputs, parsing and the calculator call, and
 * on a non-null result fills the card and logs a ShakeBug summary event. Back from the header or
 * the system opens LandingActivity before this screen closes.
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
import com.tw.solrovan.ActivityFuelExpenseBinding;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.FuelCostCalculator;

public class FuelExpenseActivity extends AppCompatActivity {

    /**
     * Set in onCreate by DataBindingUtil; loadAds and initView both read it, so they run only
     * after setContentView.
     */
    private ActivityFuelExpenseBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(FuelExpenseActivity.this, R.layout.activity_fuel_expense);
        loadAds();
        initView();
    }


    /**
     * Sets up the shared header with back visible and history and settings hidden, then attaches
     * the calculate and reset handlers.
     */
    private void initView() {
        layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);

        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> {
            onBackPressed();
        });
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.fuel_expense_calculator));


        layoutBinding.btnCalculate.setOnClickListener(v -> {
            if (validateInputs()) { // Validate inputs before proceeding

                Double distance;
                Double mileage;
                Integer fuelCost;

                // Empty fields were already rejected, so this catch handles text that is present
                // but not a number, such as "." in distance or mileage.
                try {
                    distance = Double.valueOf(layoutBinding.etDistance.getText().toString());
                    mileage = Double.valueOf(layoutBinding.etMileage.getText().toString());
                    // Fuel cost is read as an Integer while distance and mileage are Double, so only
                    // whole-number prices such as "102" parse here; other text counts as invalid.
                    fuelCost = Integer.valueOf(layoutBinding.etFuelCost.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Invalid inputs provided.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A null result shares the invalid-input toast below and leaves any earlier result
                // card unchanged.
                FuelCostCalculator.FuelCostResult fuelCostResult = FuelCostCalculator.calculateFuelCost(distance, mileage, fuelCost);

                if (fuelCostResult != null) {
                    // On-screen values are shown as String.valueOf renders them, without rounding;
                    // only the logged summary below formats to two decimals.
                    layoutBinding.tvFuelUsed.setText(String.valueOf(fuelCostResult.getFuelUsed()) + "Ltr");
                    layoutBinding.tvFuelPrice.setText(String.valueOf(fuelCostResult.getPricePerKM() + "/Km"));
                    layoutBinding.tvDailyFuelCost.setText("₹" + String.valueOf(fuelCostResult.getDailyFuelPrice()));
                    layoutBinding.tvMonthlyFuelCost.setText("₹" + String.valueOf(fuelCostResult.getMonthlyFuelPrice()));
                    layoutBinding.tvYearlyFuelCost.setText("₹" + String.valueOf(fuelCostResult.getYearlyFuelPrice()));
                    layoutBinding.cvCalculateCard.setVisibility(View.VISIBLE);

                    // fuelCost uses %d because it was parsed as an Integer, while the other six
                    // values use %.2f.
                    String summary = String.format(
                            "Distance: ₹%.2f, Mileage: %.2f%%, FuelCost: %d, Total Fuel Used: ₹%.2f, Price Per Km: ₹%.2f, Daily Fuel Cost: ₹%.2f, Monthly Fuel Cost: ₹%.2f",
                            distance, mileage, fuelCost, fuelCostResult.getFuelUsed(),
                            fuelCostResult.getPricePerKM(), fuelCostResult.getDailyFuelPrice(),
                            fuelCostResult.getMonthlyFuelPrice()
                    );
                    ShakeBug.sharedInstance().addEventKey("CalculateFuel", summary);
                } else {
                    Toast.makeText(this, "Invalid inputs provided.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Clears the three inputs and hides the result card in one step.
        layoutBinding.btnReset.setOnClickListener(v -> {
            layoutBinding.etDistance.setText("");
            layoutBinding.etFuelCost.setText("");
            layoutBinding.etMileage.setText("");
            layoutBinding.cvCalculateCard.setVisibility(View.GONE);
        });

    }

    /**
     * Checks distance, then mileage, then fuel cost and returns at the first empty field, so one
     * toast shows per tap; number format is left to the parse step.
     */
    private boolean validateInputs() {
        if (layoutBinding.etDistance.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the distance amount.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (layoutBinding.etMileage.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the mileage amount.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (layoutBinding.etFuelCost.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the fuel cost amount.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    private void loadAds() {
        admobAdsUtils.loadBannerAds(FuelExpenseActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(FuelExpenseActivity.this);
    }


    @Override
    public void onBackPressed() {
        // Opens LandingActivity first, then the default back handling finishes this screen, so
        // back lands on the landing screen.
        Intent home = new Intent(FuelExpenseActivity.this, LandingActivity.class);
        startActivity(home);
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
