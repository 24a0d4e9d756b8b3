/*
 * Searches a vehicle by registration number and lists earlier results from a local database.
 * onViewCreated opens DBManager in initViews, loads banner and interstitial ads, and fills the
 * history list from the database. onResume refreshes that list, and onDestroyView closes the
 * database and drops the binding. A search waits for any loaded interstitial to close or fail.
 * Then startRcFetchFlow authenticates and fetchRcData looks up the number with the token. A hit is
 * written to the database, added to the history and opened. Each network callback stops early when
 * binding is null.
 */
package com.tw.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.tw.R;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.NetworkUtil;
import com.tw.db.DBManager;
import com.tw.ellazo.RestClient;
import com.tw.soldanex.RcDetailMapper;
import com.tw.solrovan.FragmentVehicleBinding;
import com.tw.ui.BaseFragment;
import com.tw.ui.activity.RcResultUiActivity;
import com.tw.ui.adapter.LkHistoryRcListAdapter;
import com.tw.ui.model.AuthResponse;
import com.tw.ui.model.LkRcDetailModel;
import com.tw.ui.model.LkRcDetailResponse;
import com.tw.ui.model.RcDetailsModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Vehicle tab. The user enters a registration number, optionally sees an interstitial ad,
 * then an authenticated RC lookup runs. The vehicle found is stored and shown in
 * RcResultUiActivity. Earlier look-ups are listed below the search box and open the same screen.
 */
public class VehicleFragment extends BaseFragment {

    /**
     * Tag for the log lines written by the interstitial callbacks.
     */
    private static final String TAG = "VehicleFragment";

    private FragmentVehicleBinding binding;
    /**
     * Opened in initViews and closed in onDestroyView, so it exists only while the view does; both
     * the history list and the save steps use it.
     */
    private DBManager dbManager;
    /**
     * Built in setupRecyclerView; refreshHistory swaps in a fresh list from the database.
     */
    private LkHistoryRcListAdapter historyAdapter;

    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before setupRecyclerView, which reads the history from the dbManager
        // that initViews opens.
        initViews();
        loadAds();
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A look-up saved while the result screen was in front shows up on return.
        refreshHistory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive later find no view and stop.
        binding = null;
        // The next view creation opens a new DBManager in initViews, so this close is its matching
        // half.
        if (dbManager != null) {
            dbManager.close();
            dbManager = null;
        }
    }

    private void initViews() {
        dbManager = new DBManager(getActivity()).open();

        binding.btnCalculate.setOnClickListener(v -> {
            if (validateInputs()) {
                // Read once, before any ad shows, so later edits do not change what is searched.
                String rcNumber = binding.edtVehicleNumber.getText().toString().trim().toUpperCase();
                InterstitialAd interstitialAd = admobAdsUtils.getInterstitialAd();
                // Null when no interstitial is ready, and the search then starts at once.
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Only a dismissed ad records the show time; a failed show starts the
                            // search without recording it.
                            admobAdsUtils.updateLastAdShownTime();
                            startRcFetchFlow("YOUR_USER_ID", "YOUR_HASH_KEY", rcNumber);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.e(TAG, "Ad failed to show: " + adError.getMessage());
                            startRcFetchFlow("YOUR_USER_ID", "YOUR_HASH_KEY", rcNumber);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(TAG, "Ad is showing full screen.");
                        }
                    });
                    interstitialAd.show((Activity) requireContext());
                } else {
                    startRcFetchFlow("YOUR_USER_ID", "YOUR_HASH_KEY", rcNumber);
                }
            }
        });
    }

    private void loadAds() {
        admobAdsUtils.loadInterstitialAds(requireActivity());
        admobAdsUtils.loadBannerAds(requireActivity(), binding.adView);
    }

    private void setupRecyclerView() {
        // The adapter starts with every saved vehicle, and tapping one opens it without a network
        // call.
        historyAdapter = new LkHistoryRcListAdapter(dbManager.getRcVehicleList());
        historyAdapter.setOnItemClickListener((position, model) -> openResult(model));
        binding.rvRcHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRcHistory.setAdapter(historyAdapter);
    }

    private void refreshHistory() {
        // Does nothing once onDestroyView has cleared binding and dbManager, or before
        // setupRecyclerView has made the adapter.
        if (binding != null && dbManager != null && historyAdapter != null) {
            historyAdapter.updateAdapter(dbManager.getRcVehicleList());
        }
    }

    private void showLoading() {
        binding.loadingOverlay.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.loadingOverlay.setVisibility(View.GONE);
    }

    private boolean validateInputs() {
        // The number is checked first and the network second, each with its own toast.
        if (binding.edtVehicleNumber.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireActivity(), "Please enter vehicle number.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
            Toast.makeText(requireActivity(), "Please Check Network connection", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Two calls in sequence: authentication yields a JWT, which goes unchanged to the RC lookup.
     * If either step fails, the loading overlay is hidden and a snackbar is shown.
     */
    private void startRcFetchFlow(String userId, String hashKey, String rcNumber) {
        showLoading();
        HashMap<String, String> authRequestBody = new HashMap<>();
        authRequestBody.put("user_id", userId);
        authRequestBody.put("hash_key", hashKey);

        RestClient.getInstance().getApiService().authenticateUser(authRequestBody).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                if (binding == null) {
                    return;
                }
                // Any 2xx answer with a body counts, and the token inside is passed on as it is.
                if (response.isSuccessful() && response.body() != null) {
                    // The overlay stays up; fetchRcData hides it when the second call ends.
                    fetchRcData(rcNumber, response.body().getJwt());
                } else {
                    hideLoading();
                    showSnackbar("Authentication failed");
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                hideLoading();
                showSnackbar("Error: " + t.getMessage());
            }
        });
    }

    private void fetchRcData(String rcNumber, String jwtToken) {
        HashMap<String, String> rcRequestBody = new HashMap<>();
        // The number goes exactly as it was read when the button was pressed, already trimmed and
        // upper-cased.
        rcRequestBody.put("rc_number", rcNumber);

        RestClient.getInstance().getApiService().getRCDetails(jwtToken, rcRequestBody).enqueue(new Callback<LkRcDetailResponse>() {
            @Override
            public void onResponse(Call<LkRcDetailResponse> call, Response<LkRcDetailResponse> response) {
                if (binding == null) {
                    return;
                }
                // Hidden first, so the overlay is gone whichever branch follows.
                hideLoading();
                LkRcDetailResponse rcResponse = response.body();
                List<LkRcDetailResponse.VehicleDetail> vehicleDetails = rcResponse != null ? rcResponse.getVehicleDetails() : null;
                // An HTTP error, success = false and an empty list all mean the number is unknown.
                if (response.isSuccessful() && rcResponse != null && rcResponse.isSuccess()
                        && vehicleDetails != null && !vehicleDetails.isEmpty() && vehicleDetails.get(0) != null) {
                    // Only the first vehicle in the list is used; any others are ignored.
                    LkRcDetailModel rcModel = RcDetailMapper.mapToModel(vehicleDetails.get(0));
                    // This insert must come first, because saveToVehicleHistory finds the new row
                    // by registration number to take its id.
                    dbManager.insertRcVehicle(rcModel);
                    saveToVehicleHistory(rcModel);
                    refreshHistory();
                    openResult(rcModel);
                } else {
                    showSnackbar(getString(R.string.sorry_message));
                }
            }

            @Override
            public void onFailure(Call<LkRcDetailResponse> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                hideLoading();
                showSnackbar("Error: " + t.getMessage());
            }
        });
    }

    /**
     * Also keeps the vehicle in TB_RC, the table of the History screen (HistoryActivity and
     * VehicleHistoryActivity), under the id TB_LK_RC gave it. A vehicle already there is kept.
     */
    private void saveToVehicleHistory(LkRcDetailModel rcModel) {
        // Looks up the row just written to TB_LK_RC; if no row is found, nothing is copied.
        LkRcDetailModel saved = dbManager.getRcVehicleByRegNumber(rcModel.getRcRegnNo());
        if (saved == null) {
            return;
        }
        // The saved row supplies only the id, and every other field comes from the fresh rcModel.
        dbManager.insertRcVehicle(new RcDetailsModel(saved.getId(), rcModel.getRcRegnNo(), rcModel.getRcStatus(),
                rcModel.getRcInsuranceUpto(), rcModel.getRcPuccUpto(), rcModel.getRcInsuranceComp(),
                rcModel.getRcInsurancePolicyNo(), rcModel.getRcOwnerName(), rcModel.getRcMakerModel(),
                rcModel.getRtoCd(), rcModel.getRcPresentAddress(), rcModel.getRcRegisteredAt(), rcModel.getStateCd(),
                rcModel.getMobileNo()));
    }

    /** RcResultUiActivity reads the vehicle as Gson JSON under "RC_MODEL". */
    private void openResult(LkRcDetailModel rcModel) {
        Intent intent = new Intent(getActivity(), RcResultUiActivity.class);
        // Fresh results and history taps both reach the result screen through this one path.
        intent.putExtra("RC_MODEL", new Gson().toJson(rcModel));
        startActivity(intent);
    }

    private void showSnackbar(String message) {
        // Sends each message on this screen through the base class's snackbar, shown on the host
        // activity.
        showSnackbarSuccess(getActivity(), message);
    }
}
