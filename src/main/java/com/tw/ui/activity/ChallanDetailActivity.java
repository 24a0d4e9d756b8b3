/*
 * Shows one challan from either of two sources and launches payment for its vehicle. loadData
 * reads the intent and turns the search JSON or a database row into a single twelve-text
 * showChallan call, which also records the vehicle number. openPayChallan later depends on that
 * recorded number. The database is opened only on the history path and is closed in onDestroy.
 */
package com.tw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alnomex.shakebuglibrary.ShakeBug;
import com.google.gson.Gson;
import com.tw.R;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.db.DBManager;
import com.tw.solrovan.ActivityChallanDetailBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.model.ChallanModel;
import com.tw.ui.model.LkChallanModel;

/**
 * Details of one challan. It comes either as LkChallanModel JSON under "CHALLAN_KEY" (the search
 * results) or as a challan number under "CHALLAN_ID", looked up in the local database (challan
 * history). Pay opens PayChallanActivity for the challan's vehicle number.
 */
public class ChallanDetailActivity extends BaseAppCompatActivity {

    private ActivityChallanDetailBinding layoutBinding;
    private DBManager dbManager;
    /** The vehicle number PayChallanActivity needs; null until a challan is shown. */
    private String rcNumber;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches its views, ads and data included.
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_challan_detail);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        layoutBinding.headerLayout.tvTitle.setText("Challan Details");
        layoutBinding.btnPay.setOnClickListener(v -> openPayChallan());
        loadAds();
        // Runs after the pay listener is set, so a failed load can disable the button it just
        // wired.
        loadData();
    }

    private void loadData() {
        String jsonChallan = getIntent().getStringExtra("CHALLAN_KEY");
        String challanId = getIntent().getStringExtra("CHALLAN_ID");
        // The JSON extra wins: when it is present but Gson yields null, the challan number is not
        // tried and the error path runs.
        if (jsonChallan != null) {
            LkChallanModel challan = new Gson().fromJson(jsonChallan, LkChallanModel.class);
            if (challan != null) {
                showChallan(challan);
                return;
            }
        } else if (challanId != null) {
            // Kept in a field only so onDestroy can close it.
            dbManager = new DBManager(getApplicationContext()).open();
            ChallanModel challan = dbManager.getChallanByNumber(challanId);
            if (challan != null) {
                showChallan(challan);
                return;
            }
        }
        // Reached when neither extra is present or the chosen source produced no challan; the pay
        // button is disabled and rcNumber stays null.
        layoutBinding.btnPay.setEnabled(false);
        showSnackbarError(this, "No search data found");
    }

    private void showChallan(LkChallanModel challan) {
        // Search results carry no challan type, so an empty one is passed and the court flag
        // decides the label.
        showChallan(challan.getChallan_number(), challan.getAccused_name(), challan.getChassis_number(),
                challan.getRc_number(), challan.getRto(), challan.getState(), challan.getChallan_date(),
                challan.getAmount(), challanType("", challan.isCourt_challan()),
                courtText(challan.getCourt_name(), challan.getCourt_address()),
                challan.getOffense_details(), challan.getChallan_status());
    }

    private void showChallan(ChallanModel challan) {
        // The stored amount is not a string, so it is converted with String.valueOf before
        // display.
        showChallan(challan.getChallanNumber(), challan.getAccusedName(), challan.getChassisNumber(),
                challan.getRcNumber(), challan.getRto(), challan.getState(), challan.getChallanDate(),
                String.valueOf(challan.getAmount()), challanType(challan.getChallanType(), challan.isCourtChallan()),
                courtText(challan.getCourtName(), challan.getCourtAddress()),
                challan.getOffenseDetails(), challan.getChallanStatus());
    }

    private void showChallan(String number, String accusedName, String chassisNumber, String vehicleNumber,
                             String rto, String state, String date, String amount, String type,
                             String court, String offense, String status) {
        // Recorded before the views are filled; openPayChallan reads it and refuses when it is
        // null or empty.
        rcNumber = vehicleNumber;
        layoutBinding.tvChallanNumber.setText(number);
        layoutBinding.tvAccusedName.setText(accusedName);
        layoutBinding.tvChassisNumber.setText(chassisNumber);
        layoutBinding.tvVehicleName.setText(vehicleNumber);
        layoutBinding.tvRtoCode.setText(rto);
        layoutBinding.tvState.setText(state);
        layoutBinding.tvChallanDate.setText(date);
        layoutBinding.tvAmount.setText(amount);
        layoutBinding.tvChallanType.setText(type);
        layoutBinding.tvCourtAddress.setText(court);
        layoutBinding.tvOffenseDetails.setText(offense);
        layoutBinding.tvChallanStatus.setText(status);
    }

    /** The stored type when there is one, else whether the challan went to court. */
    private static String challanType(String type, boolean courtChallan) {
        // An empty stored type falls back too, e.g. "" with courtChallan true gives Court Challan.
        if (type != null && !type.isEmpty()) {
            return type;
        }
        return courtChallan ? "Court Challan" : "Online Challan";
    }

    private static String courtText(String name, String address) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{name, address}) {
            // Blank parts are skipped and kept parts are trimmed; e.g. name " City Court " with a
            // null address gives "City Court", both present give "name, address", and neither
            // gives an empty string.
            if (part != null && !part.trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part.trim());
            }
        }
        return text.toString();
    }

    /** PayChallanActivity takes the vehicle number under "CHALLAN_ID", as LKChallanAdapter sends it. */
    private void openPayChallan() {
        if (rcNumber == null || rcNumber.isEmpty()) {
            showSnackbarError(this, "No vehicle number for this challan");
            return;
        }
        // Logs the vehicle number as an event key before navigating.
        ShakeBug.sharedInstance().addEventKey("PayChallanAPI", rcNumber);
        Intent intent = new Intent(this, PayChallanActivity.class);
        intent.putExtra("CHALLAN_ID", rcNumber);
        startActivity(intent);
    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(this);
    }

    @Override
    protected void onDestroy() {
        // Null on the JSON and error paths, where no database was opened.
        if (dbManager != null) {
            dbManager.close();
        }
        super.onDestroy();
    }
}
