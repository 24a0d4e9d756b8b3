/*
 * Collects a loan amount, an annual interest rate and a period in years and months, computes the
 * EMI through EmiCalculator and shows monthly EMI, total interest and total payable on a result
 * card. onCreate binds the layout, starts banner and interstitial ad loading, then wires the
 * header and buttons in initView. The calculate button runs validateInputs, parses the four fields
 * and, on a non-null result, fills the card and records a formatted summary as a ShakeBug event.
 * Back navigation from the header or the system opens LandingActivity before this screen finishes.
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
import com.tw.solrovan.ActivityEmiCalculatorBinding;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.EmiCalculator;

public class EmiCalculatorActivity extends AppCompatActivity {
    /**
     * Generated binding for activity_emi_calculator, assigned in onCreate; loadAds and initView
     * read it, so both must run after setContentView.
     */
    private ActivityEmiCalculatorBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(EmiCalculatorActivity.this, R.layout.activity_emi_calculator);
        loadAds();
        initView();
    }


    /**
     * Hides the history and settings icons in the shared header, shows the back icon, and attaches
     * the calculate and reset handlers; nothing is computed until the button is tapped.
     */
    private void initView() {
        layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);

        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> {
            onBackPressed();
        });
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.emi_calculator));

        layoutBinding.btnCalculate.setOnClickListener(v -> {
            if (validateInputs()) { // Validate inputs before proceeding

                Double loanAmount;
                Double rate;
                Integer year;
                Integer month;

                // validateInputs only rejects empty fields, so text such as "." still reaches this
                // point and lands in the catch. Year and month must be whole numbers, e.g. "2.5"
                // fails Integer.valueOf.
                try {
                    loanAmount = Double.valueOf(layoutBinding.etLoanAmount.getText().toString());
                    rate = Double.valueOf(layoutBinding.etRateAmount.getText().toString());
                    year = Integer.valueOf(layoutBinding.etLoanPeriodYear.getText().toString());
                    month = Integer.valueOf(layoutBinding.etLoanPeriodMonth.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Invalid inputs provided.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A null result is treated the same as unparsable input: the same toast is shown
                // and the card is left as it was.
                EmiCalculator.EMIResult emiResult = EmiCalculator.calculateEMI(loanAmount, rate, year, month);

                if (emiResult != null) {
                    layoutBinding.tvMonthlyEmi.setText("₹" + emiResult.getEmi());
                    layoutBinding.tvTotalInterest.setText("₹" + emiResult.getTotalInterest());
                    layoutBinding.tvPayableAmount.setText("₹" + emiResult.getTotalPayable());
                    layoutBinding.cvCalculateCard.setVisibility(View.VISIBLE);
                    // Formats every amount to two decimals, e.g. 100000 at 8.5 for 1 year 0 months
                    // gives "Loan Amount: ₹100000.00, Interest Rate: 8.50%, Period: 1 years 0
                    // months, ..."; %% emits a literal percent sign.
                    String summary = String.format(
                            "Loan Amount: ₹%.2f, Interest Rate: %.2f%%, Period: %d years %d months, Monthly EMI: ₹%.2f, Total Interest: ₹%.2f, Total Payable: ₹%.2f",
                            loanAmount, rate, year, month, emiResult.getEmi(), emiResult.getTotalInterest(), emiResult.getTotalPayable()
                    );
                    ShakeBug.sharedInstance().addEventKey("CalculateEMI", summary);
                } else {
                    Toast.makeText(this, "Invalid inputs provided.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Clears all four inputs and hides the result card together, so an old result is not shown
        // beside empty fields.
        layoutBinding.btnReset.setOnClickListener(v -> {
            layoutBinding.etLoanAmount.setText("");
            layoutBinding.etRateAmount.setText("");
            layoutBinding.etLoanPeriodYear.setText("");
            layoutBinding.etLoanPeriodMonth.setText("");
            layoutBinding.cvCalculateCard.setVisibility(View.GONE);
        });

    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(EmiCalculatorActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(EmiCalculatorActivity.this);
    }


    @Override
    public void onBackPressed() {
        // Launches LandingActivity first, then lets the default back handling finish this screen,
        // so back returns to the landing screen rather than only closing this one.
        Intent home = new Intent(EmiCalculatorActivity.this, LandingActivity.class);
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


    /**
     * Checks the fields in screen order and stops at the first empty one, so one toast shows per
     * tap. Only emptiness is checked: whitespace-only text passes here and fails at the parse
     * step.
     */
    private boolean validateInputs() {
        if (layoutBinding.etLoanAmount.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the loan amount.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (layoutBinding.etRateAmount.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the interest rate.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (layoutBinding.etLoanPeriodYear.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the loan period in years.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (layoutBinding.etLoanPeriodMonth.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter the loan period in months.", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true; // All fields are filled
    }

}
