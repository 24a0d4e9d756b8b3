/*
 * Lists the RC detail records saved in the local database and lets the user open one or delete it
 * by swiping. onCreate sets the header, hides the empty-state text, loads ads, fills the list
 * through setAdapterData, builds the touch listener in clickListener and only then attaches it to
 * the RecyclerView. A row tap passes the record's rc_id under "VH_NO" to VehicleHistoryActivity.
 * Tapping the delete view revealed by a swipe removes that record by id and rebuilds the list from
 * the database.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tw.R;
import com.tw.solrovan.ActivityHistoryBinding;
import com.tw.db.DBManager;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.HistoryListAdapter;
import com.tw.ui.model.RcDetailsModel;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.IntentUtils;
import com.tw.widget.swipecontroll.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseAppCompatActivity {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Activity reference used as the context for the touch listener and for navigation from inside
     * the anonymous row listener.
     */
    private Activity mActivity = this;
    private ActivityHistoryBinding layoutBinding;
    private List<RcDetailsModel> arList = new ArrayList<>();
    private HistoryListAdapter historyListAdapter;
    private DBManager dbManager;
    private RecyclerTouchListener touchListener;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.history));
        layoutBinding.tvNoData.setVisibility(View.GONE);
        loadAds();
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        setAdapterData();
        clickListener();
        // touchListener is null until clickListener runs, so this line must stay after that call.
        layoutBinding.rvList.addOnItemTouchListener(touchListener);
    }

    /**
     * Opens a DBManager, reads all rows with getRcDetails and installs a new adapter over them. It
     * runs from onCreate and again after each delete to refresh the list. When the query returns
     * zero rows, the empty-state text is made visible.
     */
    private void setAdapterData() {
        dbManager = new DBManager(getApplicationContext()).open();// initialisation database and open connection
        arList = dbManager.getRcDetails();
        layoutBinding.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        layoutBinding.rvList.setHasFixedSize(true);
        if (arList.size() == 0) {
            layoutBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        historyListAdapter = new HistoryListAdapter(arList);
        layoutBinding.rvList.setAdapter(historyListAdapter);
    }

    private void clickListener() {
        touchListener = new RecyclerTouchListener(mActivity, layoutBinding.rvList);
        touchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {
                        // The position indexes the adapter's data set, which was built from arList
                        // in the last setAdapterData call.
                        RcDetailsModel rcDetailsModel = historyListAdapter.getDataSet().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putLong("VH_NO", rcDetailsModel.rc_id);
                        IntentUtils.getInstance().navigateToNextActivity(mActivity, VehicleHistoryActivity.class, bundle, false, false);

                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position) {

                    }
                })
                .setSwipeOptionViews(R.id.rcv_delete)
                .setSwipeable(R.id.rowFG, R.id.rowBG, (viewID, position) -> {
                    if (viewID == R.id.rcv_delete) {
                        dbManager.deleteRcHistoryData(String.valueOf(arList.get(position).rc_id));
                        // setAdapterData then reassigns arList from the database, so the list
                        // reflects the row just removed.
                        arList = new ArrayList<>();
                        setAdapterData();
                    }
                });
    }


    private void loadAds() {
        admobAdsUtils.loadBannerAds(HistoryActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(HistoryActivity.this);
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
