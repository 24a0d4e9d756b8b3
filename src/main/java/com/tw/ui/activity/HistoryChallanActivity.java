/*
 * Lists the challan records stored in the local database, opens a record's details on tap and
 * deletes it through a swipe action. onCreate sets the header title, hides the empty-state text,
 * loads ads, fills the list in setAdapterData, builds the touch listener in clickListener and then
 * attaches it. A row tap sends the challan number under "CHALLAN_ID" to ChallanDetailActivity.
 * Tapping the revealed delete view deletes by that number and reloads the list.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tw.R;
import com.tw.solrovan.ActivityHistoryChallanBinding;
import com.tw.db.DBManager;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.HistoryChallanListAdapter;
import com.tw.ui.model.ChallanModel;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.IntentUtils;
import com.tw.widget.swipecontroll.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryChallanActivity extends BaseAppCompatActivity {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Activity reference used as the context for the touch listener and for navigation from inside
     * the anonymous row listener.
     */
    private Activity mActivity = this;
    private ActivityHistoryChallanBinding layoutBinding;
    private List<ChallanModel> arList = new ArrayList<>();
    private HistoryChallanListAdapter historyListAdapter;
    private DBManager dbManager;
    private RecyclerTouchListener touchListener;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_challan);
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText("Challan History");
        layoutBinding.tvNoData.setVisibility(View.GONE);
        loadAds();
        layoutBinding.headerLayout.imvBack.setOnClickListener(v -> onBackPressed());
        setAdapterData();
        clickListener();
        // touchListener is only created in clickListener, so attaching it must follow that call.
        layoutBinding.rvList.addOnItemTouchListener(touchListener);
    }

    /**
     * Opens a DBManager, loads rows with getChallanLocalData and sets a fresh adapter over them;
     * it runs at start and again after each delete. When there are zero rows, the empty-state text
     * is made visible.
     */
    private void setAdapterData() {
        dbManager = new DBManager(getApplicationContext()).open();// initialisation database and open connection
        arList = dbManager.getChallanLocalData();
        layoutBinding.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        layoutBinding.rvList.setHasFixedSize(true);
        if (arList.size() == 0) {
            layoutBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        historyListAdapter = new HistoryChallanListAdapter(arList);
        layoutBinding.rvList.setAdapter(historyListAdapter);
    }

    private void clickListener() {
        touchListener = new RecyclerTouchListener(mActivity, layoutBinding.rvList);
        touchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {
                        // Reads from the adapter's data set, which was built from arList in the
                        // last setAdapterData call.
                        ChallanModel challanModel = historyListAdapter.getDataSet().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("CHALLAN_ID", challanModel.getChallanNumber());
                        IntentUtils.getInstance().navigateToNextActivity(mActivity, ChallanDetailActivity.class, bundle, false, false);

                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position) {

                    }
                })
                .setSwipeOptionViews(R.id.rcv_delete)
                .setSwipeable(R.id.rowFG, R.id.rowBG, (viewID, position) -> {
                    if (viewID == R.id.rcv_delete) {
                        dbManager.deleteChallanByNumber(String.valueOf(arList.get(position).getChallanNumber()));
                        // setAdapterData reassigns arList from the database right after, so the
                        // list shows the rows left after the delete.
                        arList = new ArrayList<>();
                        setAdapterData();
                    }
                });
    }


    private void loadAds() {
        admobAdsUtils.loadBannerAds(HistoryChallanActivity.this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(HistoryChallanActivity.this);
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
