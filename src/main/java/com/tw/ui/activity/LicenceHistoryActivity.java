/*
 * Lists the licences saved in the local database and lets the user open or delete one. Tapping a
 * row sends its LicenceModel under VH_NO to LicenceDetailActivity, which shows it without a new
 * lookup because no LICENCE_NO is passed. Swiping a row reveals a delete button. Deleting removes
 * the entry by licence number and reloads the whole list from a reopened database handle, which
 * onDestroy closes.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ActivityHistoryBinding;
import com.tw.db.DBManager;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.LicenceHistoryListAdapter;
import com.tw.ui.model.LicenceModel;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.IntentUtils;
import com.tw.widget.swipecontroll.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class LicenceHistoryActivity extends BaseAppCompatActivity {
    private final String TAG = getClass().getSimpleName();
    private Activity mActivity = this;
    private ActivityHistoryBinding layoutBinding;
    private DBManager dbManager;
    private List<LicenceModel> arList = new ArrayList<>();
    private LicenceHistoryListAdapter historyListAdapter;
    private RecyclerTouchListener touchListener;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.lic_history));
        layoutBinding.tvNoData.setVisibility(View.GONE);
        loadAds();
        layoutBinding.headerLayout.imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setAdapterData();
        // Must run before the next line, because it creates touchListener, which is null until
        // then.
        clickListener();
        layoutBinding.rvList.addOnItemTouchListener(touchListener);
    }

    /**
     * Opens a fresh DBManager, reads every saved licence and binds a new adapter to them. The
     * empty-list message is turned on when nothing is saved; for example, deleting the last entry
     * shows it.
     */
    private void setAdapterData() {
        if (dbManager != null) {
            dbManager.close(); // the handle of the previous load
        }
        dbManager = new DBManager(getApplicationContext()).open();
        arList = dbManager.getLicenceLocalData();
        layoutBinding.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        layoutBinding.rvList.setHasFixedSize(true);
        if (arList.size() == 0) {
            layoutBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        historyListAdapter = new LicenceHistoryListAdapter(arList);
        layoutBinding.rvList.setAdapter(historyListAdapter);
    }

    /**
     * Row taps open the detail screen with the model at the tapped position; the only swipe
     * option, rcv_delete, triggers deletion.
     */
    private void clickListener() {
        touchListener = new RecyclerTouchListener(mActivity, layoutBinding.rvList);
        touchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {
                        LicenceModel data = historyListAdapter.getDataSet().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("VH_NO", data);
                        IntentUtils.getInstance().navigateToNextActivity(mActivity, LicenceDetailActivity.class, bundle, false, false);
                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position) {

                    }
                })
                .setSwipeOptionViews(R.id.rcv_delete)
                .setSwipeable(R.id.rowFG, R.id.rowBG, (viewID, position) -> {
                    // Deletes by the LICENCE_NO at the swiped position, then rebuilds the list
                    // from the database, so positions are renumbered for the next tap.
                    if (viewID == R.id.rcv_delete) {
                        dbManager.deleteLicenceHistoryData(arList.get(position).LICENCE_NO);
                        arList = new ArrayList<>();
                        setAdapterData();
                    }
                });

    }

    private void loadAds() {
        admobAdsUtils.loadBannerAds(LicenceHistoryActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(LicenceHistoryActivity.this);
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
        // dbManager is always set by setAdapterData in onCreate, so the handle from the last
        // reload is the one closed here.
        dbManager.close();
    }

}
