/*
 * Computes a vehicle's age as years, months and days between a purchase date and an end date that
 * the user picks. Each date picker writes dd-MM-yyyy text into its field. The calculate button
 * validates that text, parses it again with java.time, and shows the resulting Period as a
 * sentence in a card. Both pickers share one Calendar field, so each new dialog opens on the date
 * last picked in either field. Reset clears both fields and hides the result card.
 */
package com.tw.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tw.R;
import com.tw.solrovan.ActivityVehicleAgeBinding;
import com.tw.beldelix.AdmobAdsUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;

public class VehicleAgeActivity extends AppCompatActivity {

    private ActivityVehicleAgeBinding layoutBinding;
    /**
     * Shared by both pickers; it holds the last picked date, or the current date if nothing has
     * been picked yet.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Formats picker output; its pattern must match dateFormatter so that validateInputs can parse
     * the text written here.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Created only on API 26 and up, where java.time exists; on older devices it stays null and
     * the parse steps below are skipped.
     */
    private DateTimeFormatter dateFormatter;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_age);

        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.getDefault());
        }

        loadAds();
        initView();
    }

    private void initView() {
        layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.vehicle_age_calculator));

        // The callback only writes text; the dates are read back from the fields when calculating.
        layoutBinding.dpPurchaseDate.setOnClickListener(v -> showDatePickerDialog(date -> {
            layoutBinding.dpPurchaseDate.setText(date);
        }));

        layoutBinding.dpEndDate.setOnClickListener(v -> showDatePickerDialog(date -> {
            layoutBinding.dpEndDate.setText(date);
        }));

        // The card becomes visible only when validation passes; otherwise it keeps its previous
        // state and result.
        layoutBinding.btnCalculate.setOnClickListener(v -> {
            if (validateInputs()) {
                String result = calculateDifferenceInYearsMonthsDays(
                        layoutBinding.dpPurchaseDate.getText().toString(),
                        layoutBinding.dpEndDate.getText().toString()
                );
                layoutBinding.tvAgeCalculate.setText(result);
                layoutBinding.cvCalculateCard.setVisibility(View.VISIBLE);
            }
        });

        // Clearing the text makes the next calculate fail validation until both dates are picked
        // again.
        layoutBinding.btnReset.setOnClickListener(v -> {
            layoutBinding.dpPurchaseDate.setText("");
            layoutBinding.dpEndDate.setText("");
            layoutBinding.cvCalculateCard.setVisibility(View.GONE);
        });
    }

    private void showDatePickerDialog(OnDateSelectedListener listener) {
        // The dialog's month is zero-based, as Calendar.MONTH is, so it is stored without
        // adjustment: 5 March 2020 arrives as month 2 and is written as 05-03-2020.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            listener.onDateSelected(dateFormat.format(calendar.getTime()));
        };

        // The initial selection comes from the shared calendar, so after picking 05-03-2020 for
        // the purchase date, the end-date picker also opens on that day.
        new DatePickerDialog(
                this,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * Checks in order that the purchase text is present, that the end text is present, and then,
     * on API 26 and up, that the end date is strictly after the purchase date. Identical dates
     * such as 05-03-2020 for both are rejected. Below API 26 only the emptiness checks apply. A
     * parse failure lands in the catch and shows the format message.
     */
    private boolean validateInputs() {
        String purchaseDateStr = layoutBinding.dpPurchaseDate.getText().toString();
        String endDateStr = layoutBinding.dpEndDate.getText().toString();

        if (purchaseDateStr.isEmpty()) {
            Toast.makeText(this, "Please select purchase date.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (endDateStr.isEmpty()) {
            Toast.makeText(this, "Please select end date.", Toast.LENGTH_SHORT).show();
            return false;
        }

        try {
            LocalDate purchaseDate = null;
            LocalDate endDate = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                purchaseDate = LocalDate.parse(purchaseDateStr, dateFormatter);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                endDate = LocalDate.parse(endDateStr, dateFormatter);
            }

            // Testing the SDK level first keeps the null dates of older devices from being
            // compared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !endDate.isAfter(purchaseDate)) {
                Toast.makeText(this, "End date must be greater than purchase date.", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Invalid date format.", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Period.between counts whole years, then whole months, then the remaining days: 15-01-2020 to
     * 20-03-2023 gives "3 years, 2 months, and 5 days". Below API 26 all three parts print as 0.
     * Any exception returns the error text, which the card then shows like a normal result.
     */
    private String calculateDifferenceInYearsMonthsDays(String purchaseDateStr, String endDateStr) {
        try {
            LocalDate purchaseDate = null;
            LocalDate endDate = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                purchaseDate = LocalDate.parse(purchaseDateStr, dateFormatter);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                endDate = LocalDate.parse(endDateStr, dateFormatter);
            }

            Period period = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                period = Period.between(purchaseDate, endDate);
            }

            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? period.getYears() : 0) + " years, " +
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? period.getMonths() : 0) + " months, and " +
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? period.getDays() : 0) + " days";

        } catch (Exception e) {
            e.printStackTrace();
            return "Error calculating the difference.";
        }
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(VehicleAgeActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(VehicleAgeActivity.this);
    }

    @Override
    public void onBackPressed() {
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

    /**
     * Receives the formatted dd-MM-yyyy string from showDatePickerDialog.
     */
    private interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
