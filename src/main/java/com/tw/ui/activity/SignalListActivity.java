/*
 * Lists traffic signs, each a name with its picture, and filters the list live as the user types
 * in the search box. initView pairs arSignalName and arSignal by index into SignalModel objects
 * kept in arMainList, then shows them through a new SignalListAdapter. Each text change rebuilds
 * arList from arMainList with a case-insensitive substring match and swaps in a fresh adapter, and
 * an empty box brings back the full list. Banner and interstitial ads load once in onCreate.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ActivitySignalListBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.SignalListAdapter;
import com.tw.ui.model.SignalModel;
import com.tw.beldelix.AdmobAdsUtils;

import java.util.ArrayList;
import java.util.List;

public class SignalListActivity extends BaseAppCompatActivity {

    private final String TAG = this.getClass().getSimpleName();
    private Activity mActivity = SignalListActivity.this;
    private ActivitySignalListBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    /**
     * What the list currently shows: either arMainList itself or a filtered list rebuilt on each
     * keystroke.
     */
    private List<SignalModel> arList = new ArrayList<>();
    /**
     * Every sign, built once in initView and never filtered in place.
     */
    private List<SignalModel> arMainList = new ArrayList<>();

    /**
     * Each name pairs with the drawable at the same index in arSignal. Both arrays hold 49
     * entries, and initView walks this array's length, so arSignal needs at least as many entries
     * or the loop throws.
     */
    private String[] arSignalName = {"Ahead-only",
            "Airport",
            "Steep Ascent",
            "Steep Descent",
            "Bridge-road",
            "Cross-road",
            "Crossing",
            "Cycle-lane",
            "End-motorway",
            "End-of-way",
            "Fence",
            "Forbidden-2",
            "Forbidden",
            "Gasoline",
            "Hotel",
            "Hump or Rough",
            "Y-intersection",
            "Left-hair-pin",
            "Motorway",
            "Narrow-bridge",
            "Narrow-road",
            "No-mobile-phone",
            "No-parking",
            "No-smoking",
            "No-stopping",
            "No-straight",
            "No-turn-right",
            "No-turn",
            "No-waiting",
            "One-way",
            "Parking",
            "Pothole",
            "Restaurant",
            "Right-bend",
            "Right-reverse-bend",
            "Road-work",
            "Road",
            "Roundabout",
            "Signal",
            "Stop",
            "T-junction",
            "Telephone",
            "Traffic-lights",
            "Turn-left",
            "Turn-right",
            "Two-ways",
            "Warning",
            "Way-road",
            "GiveWay"};

    /**
     * Reordering this array without arSignalName puts the wrong picture beside a name, with no
     * error raised.
     */
    private int[] arSignal = {R.drawable.ahead_only,
            R.drawable.airport,
            R.drawable.ascend,
            R.drawable.descending,
            R.drawable.bridge_road,
            R.drawable.cross_road,
            R.drawable.crossing,
            R.drawable.cycle_lane,
            R.drawable.end_motorway,
            R.drawable.end_of_way,
            R.drawable.fence,
            R.drawable.forbidden_2,
            R.drawable.forbidden,
            R.drawable.gasoline,
            R.drawable.hotel,
            R.drawable.hump,
            R.drawable.intersection,
            R.drawable.left_hair_pin,
            R.drawable.motorway,
            R.drawable.narrow_bridge,
            R.drawable.narrow_road,
            R.drawable.no_mobile_phone,
            R.drawable.no_parking,
            R.drawable.no_smoking,
            R.drawable.no_stopping,
            R.drawable.no_straight,
            R.drawable.no_turn_right,
            R.drawable.no_turn,
            R.drawable.no_waiting,
            R.drawable.one_way,
            R.drawable.parking,
            R.drawable.pothole,
            R.drawable.restaurant,
            R.drawable.right_bend,
            R.drawable.right_reverse_bend,
            R.drawable.road_work,
            R.drawable.road,
            R.drawable.roundabout,
            R.drawable.signal,
            R.drawable.stop,
            R.drawable.t_junction,
            R.drawable.telephone,
            R.drawable.traffic_lights,
            R.drawable.turn_left,
            R.drawable.turn_right,
            R.drawable.two_ways,
            R.drawable.warning,
            R.drawable.way_road,
            R.drawable.yield
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created before ads and views are touched, because the header, ad view, search box and
        // list are all reached through the binding.
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_signal_list);

        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.trafic_signal_rules));
        loadAds();
        layoutBinding.headerLayout.imvBack.setOnClickListener(view -> onBackPressed());
        initView();
    }

    private void initView() {

        // Turns each name and drawable pair into one SignalModel.
        for (int i = 0; i < arSignalName.length; i++) {
            SignalModel signalModel = new SignalModel();
            signalModel.signal_name = arSignalName[i];
            signalModel.signal_img = arSignal[i];
            arMainList.add(signalModel);
        }

        // arList now points to the same list object as arMainList, not to a copy.
        arList = arMainList;
        layoutBinding.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // Each search installs a whole new adapter, so the RecyclerView's own size is not expected
        // to change with its content.
        layoutBinding.rvList.setHasFixedSize(true);
        setAdapterView();

        layoutBinding.searchHeaderLayout.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A fresh list on each change, so arMainList is never modified by filtering.
                arList = new ArrayList<>();
                // The raw text is checked here, but the trimmed text is matched below, so a query
                // of only spaces trims to empty, which every name contains, and all 49 signs show.
                if (s.toString().length() > 0) {
                    for (int i = 0; i < arMainList.size(); i++) {
                        // For example, typing turn keeps No-turn-right, No-turn, Turn-left and
                        // Turn-right, four signs, in their original order.
                        if (arMainList.get(i).signal_name.toLowerCase().contains(s.toString().trim().toLowerCase())) {
                            arList.add(arMainList.get(i));
                        }
                    }
                    // With no match, the snackbar appears and the adapter below shows an empty
                    // list.
                    if (arList.size() == 0) {
                        showSnackbarError(mActivity, "No search data found");
                    }
                    setAdapterView();
                } else {
                    // Clearing the box shows arMainList itself again rather than a filtered copy.
                    arList = arMainList;
                    setAdapterView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setAdapterView() {

        // A new adapter is built each time instead of updating the existing one, which also resets
        // the scroll position.
        SignalListAdapter signalListAdapter = new SignalListAdapter(arList);
        layoutBinding.rvList.setAdapter(signalListAdapter);
    }


    /**
     * Loads a banner into the layout's ad view and an interstitial ad.
     */
    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(this);
    }

    /**
     * This override and the lifecycle overrides below only call through to the base class.
     */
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
