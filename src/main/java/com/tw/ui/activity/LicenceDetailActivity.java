/*
 * Shows one driving licence as a list of label and value rows. With a LICENCE_NO extra, it parses
 * the JSON string passed in LICENCE_DATA, stores the result under that number and the DOB, and
 * displays it. With an empty number, it displays a ready-made LicenceModel passed under VH_NO, as
 * the history list does. Both paths end in setData, which builds the rows and attaches the
 * adapter.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tw.R;
import com.tw.solrovan.ActivityDetailBinding;
import com.tw.db.DBManager;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.DetailsListAdapter;
import com.tw.ui.model.LicenceModel;
import com.tw.ui.model.LicenseSubModel;
import com.tw.ui.model.VhModel;
import com.tw.beldelix.AdmobAdsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LicenceDetailActivity extends BaseAppCompatActivity {
    private final String TAG = getClass().getSimpleName();
    private Activity mActivity = this;
    private ActivityDetailBinding layoutBinding;
    private List<VhModel> arList = new ArrayList<>();
    private AdRequest adRequest;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    private DBManager dbManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(R.string.lic_info);
        loadAds();
        dbManager = new DBManager(getApplicationContext()).open();
        layoutBinding.imvVehicle.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        layoutBinding.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        layoutBinding.rvList.setHasFixedSize(true);
        // getExtras() is called without a check, so the activity must be started with extras; each
        // missing key reads as an empty string.
        String mLicenceData = getIntent().getExtras().getString("LICENCE_DATA", "");
        String licence_no = getIntent().getExtras().getString("LICENCE_NO", "");
        String  dob= getIntent().getExtras().getString("DOB", "");
        if (licence_no.equalsIgnoreCase("")) {
            LicenceModel data = (LicenceModel) getIntent().getSerializableExtra("VH_NO");
            setData(data);
        } else {
            getLicenseDetails(licence_no,dob, mLicenceData);
        }
    }

    /**
     * Gson fills the model's plain fields, then the vehicle_type array is read by hand. Each
     * entry's type and issue_date become one LicenseSubModel, and that list replaces the model's
     * class-wise list. The model is saved to the database before it is shown. An empty or
     * malformed response, or a missing key, throws before the insert; the exception is printed and
     * the screen stays empty.
     */
    private void getLicenseDetails(String licence_no, String dob, String response) {
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<LicenceModel>() {
            }.getType();
            Log.d("LICENCE", "RESPONSE DATA  " + response + " LIST TYPE " + listType);
            LicenceModel data = gson.fromJson(response, listType);
            JSONObject mJAobjBase = new JSONObject(response);
            JSONArray mJSonArray = mJAobjBase.getJSONArray("vehicle_type");
            List<LicenseSubModel> dataList = new ArrayList<>();
            for (int j = 0; j < mJSonArray.length(); j++) {
                JSONObject jsonChildObject = mJSonArray.getJSONObject(j);
                LicenseSubModel dataM = new LicenseSubModel();
                dataM.ClassOfVehicle = jsonChildObject.getString("type");
                dataM.COVIssueDate = jsonChildObject.getString("issue_date");
                dataList.add(dataM);
            }
            data.setVechicalClassWiseIssueDate(dataList);
            dbManager.insertLicence(licence_no,dob, data);
            setData(data);

        } catch (Exception e) {
            System.out.println("Exception " + e.toString());
        }
    }

    /**
     * Adds seven fixed rows in this order, then one Vehicle Type row per licence class, with the
     * class on the first line and its issue date on the second. A licence with two classes thus
     * gives nine rows. The class-wise list must not be null, including on the history path.
     */
    private void setData(LicenceModel data) {
        arList.add(new VhModel("Current Status", data.CurrentStatus));
        arList.add(new VhModel("Licence Number", data.LICENCE_NO));
        arList.add(new VhModel("Holder Name", data.HolderName));
        arList.add(new VhModel("Date Of Issue", data.DateOfIssue));
        arList.add(new VhModel("Last Transaction At RTO", data.LastTransactionAtRTO));
        arList.add(new VhModel("Validation From Transport", data.ValidationFromTransport));
        arList.add(new VhModel("Validation To Transport", data.ValidationToTransport));
        if (data.VechicalClassWiseIssueDate.size() > 0) {
            for (int i = 0; i < data.VechicalClassWiseIssueDate.size(); i++) {
                arList.add(new VhModel("Vehicle Type", data.VechicalClassWiseIssueDate.get(i).ClassOfVehicle + "\nDate of Issue: " + data.VechicalClassWiseIssueDate.get(i).COVIssueDate));
            }
        }
        setAdapterView();

    }

    /**
     * A new adapter is created over arList each time; setData is its only caller.
     */
    private void setAdapterView() {
        DetailsListAdapter adapter = new DetailsListAdapter(arList);
        layoutBinding.rvList.setAdapter(adapter);
    }

    /**
     * Passes this screen's ad view to AdmobAdsUtils before the rest of onCreate runs.
     */
    private void loadAds() {
        admobAdsUtils.loadBannerAds(LicenceDetailActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(LicenceDetailActivity.this);
    }

    @Override
    public void onBackPressed() {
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
