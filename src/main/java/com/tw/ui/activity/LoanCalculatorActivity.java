/*
 * Takes a loan amount, interest rate and period in years and months from four fields, validates
 * and parses them, and hands them to LoanDetailsCalculator.calculateLoanDetails. A non-null result
 * fills three result views, shows the result card and records a text summary as an event. Reset
 * clears the fields and hides the card. Unlike the other screens, it extends AppCompatActivity
 * directly.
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
import com.tw.solrovan.ActivityLoanCalculatorBinding;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.LoanDetailsCalculator;

public class LoanCalculatorActivity extends AppCompatActivity {
    private ActivityLoanCalculatorBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_loan_calculator);
        loadAds();
        initView();
    }

    private void initView() {
        layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.loan_calculator));

        // Two checks guard the calculation: validateInputs rejects empty fields, and the parse
        // below rejects text that is not a number, such as 12.5 in the years field, which
        // Integer.valueOf refuses.
        layoutBinding.btnCalculate.setOnClickListener(view -> {
            if (validateInputs()) {
                Double loanAmount;
                Double interestRate;
                Integer years;
                Integer months;
                try {
                    loanAmount = Double.valueOf(layoutBinding.etEmiAmount.getText().toString());
                    interestRate = Double.valueOf(layoutBinding.etRateAmount.getText().toString());
                    years = Integer.valueOf(layoutBinding.etLoanPeriodYear.getText().toString());
                    months = Integer.valueOf(layoutBinding.etLoanPeriodMonth.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Invalid inputs provided.", Toast.LENGTH_SHORT).show();
                    return;
                }

                LoanDetailsCalculator.LoanDetails details = LoanDetailsCalculator.calculateLoanDetails(loanAmount, interestRate, years, months);
                // A null result is the calculator's rejection of the inputs and gets the same
                // toast as a parse failure.
                if (details != null) {
                    layoutBinding.tvMonthlyEmi.setText("₹" + details.getLoanAmount());
                    layoutBinding.tvTotalInterest.setText("₹" + details.getInterestAmount());
                    layoutBinding.tvPayableAmount.setText("₹" + details.getTotalPayable());
                    layoutBinding.cvCalculateCard.setVisibility(View.VISIBLE);
                    // Uses %.2f for amounts and %% for a literal percent sign. For example, amount
                    // 100000, rate 10, 1 year and 0 months begins EMI Amount: ₹100000.00, Interest
                    // Rate: 10.00%, Period: 1 years 0 months. String.format uses the device
                    // locale, so the decimal mark can differ.
                    String summary = String.format(
                            "EMI Amount: ₹%.2f, Interest Rate: %.2f%%, Period: %d years %d months, "
                                    + "Total Loan Amount: ₹%.2f, Total Interest: ₹%.2f, Total Payable: ₹%.2f",
                            loanAmount, interestRate, years, months, details.getLoanAmount(), details.getInterestAmount(), details.getTotalPayable()
                    );
                    ShakeBug.sharedInstance().addEventKey(
                            "CalculateLoan", summary
                    );

                } else {
                    Toast.makeText(this, "Invalid inputs provided.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Clears all four inputs and hides the result card; the result texts keep their last
        // values until the next calculation overwrites them.
        layoutBinding.btnReset.setOnClickListener(view -> {
            layoutBinding.etEmiAmount.setText("");
            layoutBinding.etRateAmount.setText("");
            layoutBinding.etLoanPeriodYear.setText("");
            layoutBinding.etLoanPeriodMonth.setText("");
            layoutBinding.cvCalculateCard.setVisibility(View.GONE);
        });

    }

    /**
     * Checks the fields in screen order and stops at the first empty one with its own toast, so
     * only one message shows at a time. Only emptiness is checked here. The months field is
     * required even for whole years, where 0 must be entered.
     */
    private boolean validateInputs() {
        if ((layoutBinding.etEmiAmount.getText().toString().isEmpty())) {
            Toast.makeText(this, "Please enter the loan amount.", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((layoutBinding.etRateAmount.getText().toString().isEmpty())) {
            Toast.makeText(this, "Please enter the interest rate.", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((layoutBinding.etLoanPeriodYear.getText().toString().isEmpty())) {
            Toast.makeText(this, "Please enter the loan period in years.", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((layoutBinding.etLoanPeriodMonth.getText().toString().isEmpty())) {
            Toast.makeText(this, "Please enter the loan period in months.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(LoanCalculatorActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(LoanCalculatorActivity.this);
    }

    @Override
    public void onBackPressed() {
        // As on the fees screen, LandingActivity is started with no extra and opens its home tab
        // before this screen finishes.
        startActivity(new Intent(LoanCalculatorActivity.this, LandingActivity.class));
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
