/*
 * Lets the user type or scan a vehicle registration number and looks up its traffic challans over
 * the network. A click on the calculate button validates the field and may show an interstitial ad
 * first. It then calls startChallanFetchFlow, which authenticates to obtain a JWT and hands it to
 * fetchChallanData. fetchChallanData posts the number, saves any returned challans through
 * DBManager and opens ChallanResultUiActivity with the whole response as JSON. The camera icon
 * checks the camera permission, launches ImagePicker with cropping, and feeds the picked image to
 * ML Kit text recognition to fill the field. onResume also fills the field once from a scan value
 * kept in preferences.
 */
package com.tw.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.tw.R;
import com.tw.ellazo.RestClient;
import com.tw.solrovan.FragmentSearchChallanBinding;
import com.tw.db.DBManager;
import com.tw.ui.BaseFragment;
import com.tw.ui.activity.ChallanResultUiActivity;
import com.tw.ui.adapter.ChallanDataListAdapter;
import com.tw.ui.model.AuthResponse;
import com.tw.ui.model.LkChallanModel;
import com.tw.ui.model.LkChallanResponse;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.DialogUtils;
import com.tw.beldelix.NetworkUtil;
import com.tw.beldelix.PreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchChallanFragment extends BaseFragment {


    /**
     * Assigned in onCreateView; every helper that touches views depends on it, so they may only
     * run after the view exists.
     */
    private FragmentSearchChallanBinding binding;
    private static final int CAMERA_REQUEST_CODE = 100;
    /**
     * Holds the challans from the last successful lookup, or an empty list when the response lacks
     * the nested challan path.
     */
    private List<LkChallanModel> challanList;
    /**
     * Created in onCreate, which runs before onResume reads the pending scan value from it.
     */
    private PreferenceUtils appPreferences;
    private DBManager dbManager;
    private DialogUtils dialogUtils;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private ChallanDataListAdapter adapter;
    private int REQUEST_IMAGE_CAPTURE = 1001;
    private int REQUEST_IMAGE_CROP = 1002;
    /**
     * Written only by fetchChallanData on success and by resetFields.
     */
    private Boolean isAuthorized = false, isOTPSent = false, isOTPVerified = false;
    private String cookie = "";

    /**
     * Created with the fragment so loadAds and the button handler share one instance and the
     * interstitial it loaded.
     */
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new PreferenceUtils(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_challan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogUtils = new DialogUtils(getActivity());

        // Order matters: initViews opens the database the fetch callback writes to, and loadAds
        // needs binding.adView to exist.
        initViews();
        loadAds();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The adapter starts with an empty list; lookup results open in ChallanResultUiActivity,
        // and resetFields clears this list.
        adapter = new ChallanDataListAdapter(activity, new ArrayList<>());
        binding.rvChallanList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvChallanList.setAdapter(adapter);
    }
    private void showLoading() {
        binding.loadingOverlay.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.loadingOverlay.setVisibility(View.GONE);
    }
    private void loadAds() {
        // Loading early gives the interstitial time to be ready, so getInterstitialAd may be
        // non-null by the time the button is clicked.
        admobAdsUtils.loadInterstitialAds(requireActivity());
        admobAdsUtils.loadBannerAds(requireActivity(),binding.adView);
    }
    @Override
    public void onResume() {
        // Pre-fill the vehicle number if set from the scanning activity
        super.onResume();
        // Runs on every resume, including the return from the scanning activity, so a fresh scan
        // value shows without further action.
        prefillVehicleNumber();
    }

    private void initViews() {
        // The opened DBManager stays in a field for fetchChallanData to insert challans through
        // later.
        dbManager = new DBManager(getActivity()).open();

        binding.imvCamera.setOnClickListener(v -> handleCameraClick());
        binding.btnCalculate.setOnClickListener(v -> {
            if (validateInputs()) {

                // Normalised to upper case before sending, so "ka01ab1234" is sent as
                // "KA01AB1234".
                String rcNumber = binding.edtVehicleNumber.getText().toString().toUpperCase();
                // Null when no ad has loaded; the else branch then starts the lookup at once.
                InterstitialAd interstitialAd = admobAdsUtils.getInterstitialAd();
                if (interstitialAd != null) {
                    // The callback is set before show() so the lookup starts only after the ad is
                    // closed or fails to show, never while it covers the screen.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Update the last ad shown time and proceed with the next steps
                            admobAdsUtils.updateLastAdShownTime();
                            startChallanFetchFlow("YOUR_USER_ID", "YOUR_HASH_KEY", rcNumber);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.e("VehicleFragment", "Ad failed to show: " + adError.getMessage());
                            // Proceed with the next steps even if the ad failed to show
                            startChallanFetchFlow("YOUR_USER_ID", "YOUR_HASH_KEY", rcNumber);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the lookup waits for onAdDismissedFullScreenContent.
                            Log.d("VehicleFragment", "Ad is showing full screen.");
                        }
                    });

                    // Show the ad
                    interstitialAd.show((Activity) requireContext());
                } else {
                    // If the ad is not loaded, proceed with the next steps
                    startChallanFetchFlow("YOUR_USER_ID", "YOUR_HASH_KEY", rcNumber);
                }
            }
        });
    }

    /**
     * Clears the field, the three flags and the adapter's list; the null check covers a call made
     * before setupRecyclerView has created the adapter.
     */
    private void resetFields() {
        binding.edtVehicleNumber.setText("");
        isAuthorized = false;
        isOTPSent = false;
        isOTPVerified = false;
        if (adapter != null) {
            adapter.updateAdapter(new ArrayList<>());
        }
    }

    private void prefillVehicleNumber() {
        String vehicleNumber = appPreferences.getScanData();
        // An empty value means no scan is pending, so the field keeps whatever the user typed.
        if (!vehicleNumber.isEmpty()) {
            binding.edtVehicleNumber.setText(vehicleNumber);
            // Clearing the stored value makes it a one-time fill; otherwise every later resume
            // would overwrite the user's edits with the old scan.
            appPreferences.setScanData("");
        }
    }

    private boolean validateInputs() {
        // Only an empty string fails; a field of spaces passes and is sent as is.
        if (binding.edtVehicleNumber.getText().toString().isEmpty()) {
            Toast.makeText(requireActivity(), "Please enter vehicle number.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
            Toast.makeText(requireActivity(), "Please Check Network connection", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void handleCameraClick() {
        if (checkPermission()) {
            openImageSelectionOptions();
        } else {
            requestPermission();
        }
    }

    /**
     * First of two chained requests; the loading overlay shown here stays up until the second
     * request finishes, and each failure path hides it.
     */
    private void startChallanFetchFlow(String userId, String hashKey, String rcNumber) {
        showLoading();
        HashMap<String, String> authRequestBody = new HashMap<>();
        authRequestBody.put("user_id", userId);
        authRequestBody.put("hash_key", hashKey);

        Call<AuthResponse> authCall = RestClient.getInstance().getApiService().authenticateUser(authRequestBody);
        authCall.enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {

                // Needs both a 2xx status and a parsed body; the JWT is passed unchanged to
                // fetchChallanData, which is the only way that method is reached from here.
                if (response.isSuccessful() && response.body() != null) {
                    String jwtToken = response.body().getJwt();
                    fetchChallanData(rcNumber, jwtToken);
                } else {
                    hideLoading();
                    showSnackbar("Authentication failed");
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                hideLoading();
                showSnackbar("Error: " + t.getMessage());
            }
        });
    }

    /**
     * Second step of the lookup, called only after authentication succeeded; it is responsible for
     * hiding the overlay on every outcome.
     */
    private void fetchChallanData(String rcNumber, String jwtToken) {
        HashMap<String, String> challanRequestBody = new HashMap<>();
        challanRequestBody.put("rc_number", rcNumber);

        // The token travels as the first argument to the API call, apart from the body map that
        // holds only rc_number.
        Call<LkChallanResponse> challanCall = RestClient.getInstance().getApiService().getVehicleDetailsByRC(jwtToken, challanRequestBody);
        challanCall.enqueue(new Callback<LkChallanResponse>() {
            @Override
            public void onResponse(Call<LkChallanResponse> call, Response<LkChallanResponse> response) {

                // The overlay is hidden on both the success and the error branch before any other
                // UI work.
                if (response.isSuccessful() && response.body() != null) {
                    hideLoading();
                    LkChallanResponse challanResponse = response.body();

                    // isSuccess is the service's own verdict inside the body, so an HTTP 200 with
                    // isSuccess false still ends in the sorry message.
                    if (challanResponse.isSuccess()) {
                        // Successfully retrieved challan details
                        isOTPVerified = true;
                        isAuthorized = false;
                        isOTPSent = false;

                        // The whole response is serialised before the list is extracted, so the
                        // result screen gets it even when no challans are present.
                        String jsonResponse = new Gson().toJson(challanResponse);
                        // Any missing level in this chain leaves challanList empty and skips the
                        // database insert, while the result screen still opens.
                        if (challanResponse.getChallan_details_obj() != null
                                && challanResponse.getChallan_details_obj().getData() != null
                                && challanResponse.getChallan_details_obj().getData().getChallan_details() != null
                                && challanResponse.getChallan_details_obj().getData().getChallan_details().getChallans() != null) {

                            challanList = challanResponse.getChallan_details_obj().getData().getChallan_details().getChallans();
                            // Saved locally before the result screen starts.
                            dbManager.insertChallans(challanList);
                        } else {
                            challanList = new ArrayList<>();
                        }

                        // Start the ChallanResultUiActivity, unless the user has left this tab
                        if (!isAdded()) return;
                        Intent intent = new Intent(getActivity(), ChallanResultUiActivity.class);
                        intent.putExtra("Challan_MODEL", jsonResponse);
                        // Tells ChallanResultUiActivity the data came from this network lookup.
                        intent.putExtra("FROM_API", true);
                        startActivity(intent);
                    } else {
                        // Handle cases where the response indicates failure
                        if (isAdded()) showSnackbar(getString(R.string.sorry_message));
                    }

                } else {
                    hideLoading();
                    // Handle cases where the response body is null or the request failed
                    if (isAdded()) showSnackbar(getString(R.string.sorry_message));
                }
            }

            @Override
            public void onFailure(Call<LkChallanResponse> call, Throwable t) {
                // Network errors and timeouts end here with the throwable's message shown.
                hideLoading();
                // Handle network errors or timeouts
                showSnackbar("Error: " + t.getMessage());
            }
        });
    }


    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes are ignored here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            handlePermissionResult(grantResults);
        }
    }

    private void handlePermissionResult(int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImageSelectionOptions();
        } else {
            Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            promptForPermission();
        }
    }

    private void promptForPermission() {
        // Runtime permissions exist only from Android M; below that the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                // OK asks again, and a further denial comes back through handlePermissionResult,
                // so the dialog repeats until the user grants access or chooses Cancel.
                showMessageOKCancel("You need to allow access permissions", (dialog, which) -> requestPermission());
            }
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Cancel has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private void openImageSelectionOptions() {
        // Cropping is applied before the result returns; the result arrives in onActivityResult,
        // which does not check the request code.
        ImagePicker.with(this)
                .crop()
                .start(REQUEST_IMAGE_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Image Uri will not be null for RESULT_OK
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            try {
                // Decodes the full image behind the returned URI; an IOException is only logged,
                // leaving the field unchanged.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), fileUri);
                recognizeTextFromImage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // ImagePicker reports its own errors through RESULT_ERROR, and its message is shown as
            // is.
            Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    private ActivityResultLauncher<Intent> startForProfileImageResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();

                    if (resultCode == Activity.RESULT_OK) {
                        // A null intent or a null URI produces no message.
                        Uri fileUri = data != null ? data.getData() : null;
                        if (fileUri != null) {
                            Toast.makeText(activity, "File Uri Not null", Toast.LENGTH_LONG).show();
                        }
                    } else if (resultCode == ImagePicker.RESULT_ERROR) {
                        Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show();
                    }
                }
            });


    private void recognizeTextFromImage(Bitmap bitmap) {
        // A rotation of 0 means the bitmap is read exactly as decoded, with no orientation
        // correction.
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        // A new Latin-script recognizer is obtained on each call.
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

        // Recognition runs asynchronously; the field is updated only when the task completes.
        recognizer.process(image)
                .addOnSuccessListener(this::handleTextRecognitionSuccess)
                .addOnFailureListener(this::handleTextRecognitionFailure);
    }

    private void handleTextRecognitionSuccess(Text texts) {
        // All recognised text goes into the field unfiltered, line breaks included; it is
        // upper-cased only when the button sends it.
        String recognizedText = texts.getText();
        binding.edtVehicleNumber.setText(recognizedText);
    }

    private void handleTextRecognitionFailure(Exception e) {
        Toast.makeText(requireActivity(), "Failed to recognize text: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void showSnackbar(String message) {
        // Every message in this fragment goes through the BaseFragment helper with the current
        // activity.
        showSnackbarSuccess(getActivity(), message);
    }
}
