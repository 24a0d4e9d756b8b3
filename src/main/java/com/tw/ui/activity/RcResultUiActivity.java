/*
 * Shows one vehicle registration record, passed in as JSON, across collapsible sections, and
 * fetches that vehicle's traffic challans in the background. onCreate parses the RC_MODEL extra
 * into rcDetailModel, binds its fields to the views and then chains two Retrofit calls:
 * authentication returns a JWT, and the JWT is used to request challans, which fill the
 * RecyclerView adapter. The same model drives the favourite hearts, which are stored through
 * PreferenceUtils and keyed by registration number. It also drives the renew button, which picks a
 * URL by vehicle category, and the share text, which is built from the header views.
 */
package com.tw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tw.R;
import com.tw.ellazo.RestClient;
import com.tw.solrovan.ActivityRcResultUiBinding;
import com.tw.teltavo.DateUtil;
import com.tw.ui.adapter.LKChallanAdapter;
import com.tw.ui.model.AuthResponse;
import com.tw.ui.model.FavouriteModel;
import com.tw.ui.model.LkChallanResponse;
import com.tw.ui.model.LkRcDetailModel;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RcResultUiActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate before any other method runs; the network callbacks also touch it
     * later, so it stays valid for the activity's lifetime.
     */
    private ActivityRcResultUiBinding binding;

    /**
     * Created with an empty list in initViews and refilled only by the challan callback, so it
     * must exist before that callback arrives.
     */
    private LKChallanAdapter challanAdapter;
    /**
     * Null when the RC_MODEL extra is absent or parses to null; the click handlers and
     * setFavourite check for null before use.
     */
    private LkRcDetailModel rcDetailModel;
    AdmobAdsUtils admobAdsUtils;

    {
        // Runs in the instance initializer, before onCreate, so loadAds can use it without a null
        // check.
        admobAdsUtils = new AdmobAdsUtils();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRcResultUiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // initViews must run before loadData, because loadData starts the challan request whose
        // callback writes into challanAdapter.
        initViews();
        setListeners();
        loadData();
        // Ads load last, after the content and listeners are in place.
        loadAds();
    }

    private void loadAds() {
        admobAdsUtils.loadInterstitialAds(this);
        admobAdsUtils.loadBannerAds(this, binding.adView);
    }

    private void initViews() {
        Intent intent = getIntent();
        // The same JSON is parsed again in loadData; here it only makes rcDetailModel available
        // before the listeners are set.
        if (intent != null && intent.hasExtra("RC_MODEL")) {
            String jsonData = intent.getStringExtra("RC_MODEL");
            // Gson returns null for a null or empty string, so a missing or non-string extra
            // leaves rcDetailModel null.
            rcDetailModel = new Gson().fromJson(jsonData, LkRcDetailModel.class);
        }
        binding.txtPersonalDetailsTitle.setText("👨🏻‍🦱 Personal Details");
        binding.txtAdditionalInfoTitle.setText("ℹ️  Additional Info");
        binding.txtVehicleDetailsTitle.setText("🚘  Vehicle Details");
        binding.txtTechnicalInfoTitle.setText("⚒️  Technical Info");
        binding.txtImpDetailsTitle.setText("📅   Important Dates");
        binding.txtPuccTitle.setText("🏎️  PUCC Details");
        binding.txtChallanTitle.setText("👮   Challan Details");
        binding.txtInscDetailsTitle.setText("🛡️ Insurance Details");
        // The adapter starts empty; the challan card is filled and shown only once the API returns
        // at least one challan.
        binding.rvChallan.setLayoutManager(new LinearLayoutManager(this));
        challanAdapter = new LKChallanAdapter(this, new ArrayList<>()); // Start with empty list
        binding.rvChallan.setAdapter(challanAdapter);
    }

    private void loadChallanDataFromApi(String vehicleNumber) {
        // Step 1: Authenticate user

        String userId="YOUR_USER_ID";
        String hashKey="YOUR_HASH_KEY";

        // Starts the two-step chain: authentication first, then the challan request with the
        // returned JWT.
        authenticateUser(userId,hashKey,vehicleNumber);
    }

    private void authenticateUser(String userId,String hashKey,String vehicleNumber) {
        HashMap<String, String> authParams = new HashMap<>();
        authParams.put("user_id", userId);
        authParams.put("hash_key", hashKey);

        // Retrofit's enqueue runs the request off the main thread and delivers the callback on the
        // main thread on Android, so the callbacks may update views directly.
        RestClient.getInstance().getApiService().authenticateUser(authParams).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                // A non-2xx status or an empty body both end the chain here, and no challan
                // request is made.
                if (response.isSuccessful() && response.body() != null) {
                    String jwt = response.body().getJwt(); // Get the JWT token
                    // The JWT is passed straight to the challan request and is not stored, so
                    // every screen load authenticates again.
                    fetchChallanData(vehicleNumber, jwt); // Use the JWT to fetch challan data
                } else {
                    showSnackbar("Authentication failed");
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                // Network or parsing failures arrive here rather than in onResponse, so the user
                // sees the throwable's message.
                showSnackbar("Error during authentication: " + t.getMessage());
            }
        });
    }

    private void fetchChallanData(String vehicleNumber, String jwt) {
        HashMap<String, String> params = new HashMap<>();
        // The registration number from the model is the only query parameter; a null number is
        // still put into the map.
        params.put("rc_number", vehicleNumber);

        RestClient.getInstance().getApiService().getVehicleDetailsByRC(jwt, params)
                .enqueue(new Callback<LkChallanResponse>() {
                    @Override
                    public void onResponse(Call<LkChallanResponse> call, Response<LkChallanResponse> response) {
                        // Keep the card hidden until challans are available
                        binding.cardChallanDetails.setVisibility(View.GONE);

                        if (response.isSuccessful() && response.body() != null) {
                            LkChallanResponse challanResponse = response.body();

                            // An HTTP success can still carry a failed result flag, which is
                            // reported separately from a transport error.
                            if (challanResponse.isSuccess()) {
                                // Each level of the nested response is checked in turn; a null at
                                // any level counts as an invalid structure rather than an empty
                                // list.
                                if (challanResponse.getChallan_details_obj() != null
                                        && challanResponse.getChallan_details_obj().getData() != null
                                        && challanResponse.getChallan_details_obj().getData().getChallan_details() != null) {

                                    List challanList = challanResponse.getChallan_details_obj()
                                            .getData()
                                            .getChallan_details()
                                            .getChallans();

                                    // An empty list is treated like no data, so the card stays
                                    // hidden and only a snackbar appears.
                                    if (challanList != null && !challanList.isEmpty()) {
                                        challanAdapter.updateAdapter(challanList);
                                        // The count goes into the title; for example, three
                                        // challans give the title "👮   Challan Details (3)".
                                        binding.txtChallanTitle.setText("👮   Challan Details " + "(" + challanList.size() + ")");
                                        binding.cardChallanDetails.setVisibility(View.VISIBLE);
                                    } else {
                                        showSnackbar("No challan details available");
                                    }
                                } else {
                                    showSnackbar("Invalid challan response structure");
                                }
                            } else {
                                showSnackbar("Challan fetch was not successful");
                            }
                        } else {
                            // A non-2xx status or empty body is reported to the user as having no
                            // challans, not as an error.
                            showSnackbar("No challan details available, Happy For you!");
                        }
                    }

                    @Override
                    public void onFailure(Call<LkChallanResponse> call, Throwable t) {
                        // Hide the card on error
                        binding.cardChallanDetails.setVisibility(View.GONE);
                        showSnackbar("Error fetching challan details: " + t.getMessage());
                    }
                });
    }

    private void setListeners() {

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnShare.setOnClickListener(v -> shareRCDetails());
        // The white heart adds the vehicle to the favourites and the red heart removes it;
        // showHeart keeps only one of them visible.
        findViewById(R.id.favourit_white_heart).setOnClickListener(v -> setFavourite(true));
        findViewById(R.id.favourit_red_heart).setOnClickListener(v -> setFavourite(false));
        // Each of the eight sections gets its own toggle; headers, layouts and arrows must be
        // passed as matching triples.
        setupExpandableSection(binding.layoutPersonalDetailsHeader, binding.expandablePersonalDetails, binding.imgPersonalArrow);
        setupExpandableSection(binding.layoutAdditionalInfoHeader, binding.expandableAdditionalInfo, binding.imgAdditionalArrow);
        setupExpandableSection(binding.layoutVehicleDetailsHeader, binding.expandableVehicleDetails, binding.imgVehicleArrow);
        setupExpandableSection(binding.layoutTechnicalInfoHeader, binding.expandableTechnicalInfo, binding.imgTechnicalArrow);
        setupExpandableSection(binding.layoutImpDetailsHeader, binding.expandableImpDetails, binding.imgImpArrow);
        setupExpandableSection(binding.layoutPuccDetailHeader, binding.expandablePuccDetails, binding.imgPuccArrow);
        setupExpandableSection(binding.layoutChallanDetailHeader, binding.expandableChallanDetails, binding.imgChallanArrow);
        setupExpandableSection(binding.layoutInscDetailsHeader, binding.expandableInscDetails, binding.imgInscArrow);

        // The category is read at click time, so the handler sees the model loaded in initViews.
        binding.btnRenew.setOnClickListener(v -> {
            // With no model the click does nothing.
            if (rcDetailModel != null) {
                // Objects.equals is null-safe, so a null category falls through to the last branch
                // instead of throwing.
                if (java.util.Objects.equals(rcDetailModel.getRcVchCatg(), "2WN")) {
                    // A "2WN" category opens the bike URL, an "LMV" category opens the car URL,
                    // and any other category opens the third URL resource.
                    openWebsite(getString(R.string.acko_bikeURL));
                }
                else if (java.util.Objects.equals(rcDetailModel.getRcVchCatg(), "LMV")) {
                    openWebsite(getString(R.string.acko_carURL));
                }
                else {
                    openWebsite(getString(R.string.vip_number_plate_url));
                }
            }
        });
    }

    private void setupExpandableSection(View header, ExpandableLayout expandableLayout, ImageView arrow) {
        header.setOnClickListener(v -> {
            // The current expanded state decides the action, so each tap toggles the section and
            // its arrow together.
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                rotateArrow(arrow, false);
            } else {
                expandableLayout.expand();
                rotateArrow(arrow, true);
            }
        });
    }

    private void rotateArrow(ImageView arrow, boolean isExpanded) {
        // The rotation is absolute, not added to the current angle, so repeated taps move between
        // 0 and 180 degrees and never build up.
        float rotation = isExpanded ? 180f : 0f;
        // 300 ms animation; start() begins at the arrow's current angle, so a tap during an
        // animation reverses it smoothly.
        arrow.animate().rotation(rotation).setDuration(300).start();
    }

    private void showSnackbar(String message) {
        // Anchored to the root view, so it can be shown from the network callbacks as long as the
        // activity's views exist.
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    private void loadData() {
        // Get the incoming intent
        Intent intent = getIntent();
        // With no RC_MODEL extra, every field keeps its layout default and no network request is
        // made.
        if (intent != null && intent.hasExtra("RC_MODEL")) {
            // Retrieve the JSON string from the intent
            String jsonData = intent.getStringExtra("RC_MODEL");

            // Convert the JSON string back to LkRcDetailModel object
            rcDetailModel = new Gson().fromJson(jsonData, LkRcDetailModel.class);

            // Use the populated object
            if (rcDetailModel != null) {
                Log.d("RC Details", "RC Model: " + rcDetailModel.getRcVchCatg());
                // The request is started before the views are filled; its callback cannot run
                // until onCreate returns, so the ordering does not race with the bindings below.
                loadChallanDataFromApi(rcDetailModel.getRcRegnNo());
                // The owner header feeds shareRCDetails, which reads these TextViews rather than
                // the model.
                displayOwnerInfo(
                        rcDetailModel.getRcOwnerName(),  // Owner name
                        rcDetailModel.getRcRegnNo(),             // Vehicle number
                        rcDetailModel.getRcStatus(),              // Owner status
                        rcDetailModel.getRcRegisteredAt(),                  // Registration place
                        rcDetailModel.getRcRegnDt()                     // Registration date
                );

                displayRegistrationInfo(
                        rcDetailModel.getRcRegisteredAt(),  // Registration place
                        rcDetailModel.getRcRegnDt()      // Registration date
                );
                displayVehcileDetails(
                        rcDetailModel.getRcMakerModel(),   // Vehicle model
                        rcDetailModel.getRcVhClass(),    // Vehicle class
                        rcDetailModel.getRcMakerCd(),      // Vehicle maker
                        rcDetailModel.getRcFuelDesc(),  // Fuel type
                        rcDetailModel.getRcNormsDesc()      // Fuel norms
                );
                displayPersonalDetails(
                        rcDetailModel.getRcOwnerName(),        // Owner name
                        rcDetailModel.getRcOwnerSr(),         // Owner serial
                        rcDetailModel.getRcPresentAddress(),    // Present address
                        rcDetailModel.getRcPermanentAddress(),  // Permanent address
                        rcDetailModel.getMobileNo(),// Mobile number
                        rcDetailModel.getStateCd(),          // State code
                        rcDetailModel.getRtoCd()            // RTO code
                );
                displayAddInfo(
                        rcDetailModel.getRcUnldWt(),           // Weight
                        rcDetailModel.getRcBodyTypeDesc(),     // Body type
                        rcDetailModel.getRcColor(),            // Color
                        rcDetailModel.getRcSeatCap(),          // Seat capacity
                        rcDetailModel.getRcCubicCap(),         // Cubic capacity
                        rcDetailModel.getRcSaleAmt(),          // Sale amount
                        rcDetailModel.getRcSleeperCap(),       // Sleeper capacity
                        rcDetailModel.getRcStandCap(),         // Stand capacity
                        rcDetailModel.getRcWheelbase()         // Wheelbase
                );
                // The registration place is shown as the PUCC "as" value.
                displayPuccDetails(
                        rcDetailModel.getRcRegisteredAt(),  // Registration place
                        rcDetailModel.getRcPuccUpto(),   // PUCC up to date
                        rcDetailModel.getRcPuccNo()    // PUCC number
                );
                displayInsuranceDetails(
                        rcDetailModel.getRcInsuranceComp(),  // Insurance company
                        rcDetailModel.getRcInsurancePolicyNo(), // Insurance policy
                        rcDetailModel.getRcInsuranceUpto()   // Insurance date
                );
                // The maker code is passed but not bound to any view in displayImportantDetails.
                displayImportantDetails(
                        rcDetailModel.getRcManuMonthYr(),  // Manufacture year
                        rcDetailModel.getRcPurchaseDt(),   // Purchase date
                        rcDetailModel.getRcMakerCd()      // Maker code
                );
                displayTechnicalInfo(rcDetailModel.getRcEngNo());
                // The favourites are read once here; after that the heart state changes only
                // through setFavourite.
                ArrayList<FavouriteModel> favourites = new PreferenceUtils(this).getFavouriteList();
                // A null stored list counts as no favourites, so the white heart is shown.
                showHeart(favourites != null && favourites.stream().anyMatch(this::isShownVehicle));

            }
        }

    }

    private void displayOwnerInfo(String ownerName, String vehicleNumber, String status, String place, String date) {
        // Update the owner header TextViews
        binding.txtOwnerName.setText(ownerName);
        binding.txtVehicleNumber.setText(vehicleNumber);
        binding.txtOwnerStatus.setText(status);
        binding.txtRegistrationPlace.setText(place);
        binding.txtRegistrationDate.setText(date);

    }

    private void displayRegistrationInfo(String place, String date) {
        // Registration place and date are already shown by displayOwnerInfo
    }

    private void displayPersonalDetails(String ownerName, String ownerSerial, String presentAddress, String permanentAddress, String mobileNumber, String stateCode, String rtoCode) {
        binding.tvOwnerName.setText(ownerName);
        binding.tvOwnerSerial.setText(ownerSerial);
        binding.tvOwnerPresentAddress.setText(presentAddress);
        binding.tvOwnerPermanentAddress.setText(permanentAddress);
        binding.tvMobileNumber.setText(mobileNumber);
        binding.tvStateCode.setText(stateCode);
        binding.tvRtoCode.setText(rtoCode);
    }

    private void displayVehcileDetails(String vehicleModel, String vehicleClass, String makerName, String fuelType, String fuelNorms) {
        binding.tvVehicleModel.setText(vehicleModel);
        binding.tvVehicleClass.setText(vehicleClass);
        binding.tvMakerName.setText(makerName);
        binding.tvFuelType.setText(fuelType);
        binding.tvFuelNorms.setText(fuelNorms);
    }

    private void displayAddInfo(String weight, String bodyType, String color, String seatCap, String cubicCap, String saleAmt, String sleeperCap, String standCap, String wheelBase) {
        binding.tvWeight.setText(weight);
        binding.tvBodyType.setText(bodyType);
        binding.tvColor.setText(color);
        binding.tvSeatCapacity.setText(seatCap);
        binding.tvCubicCapacity.setText(cubicCap);
        binding.tvRcSaleAmount.setText(saleAmt);
        binding.tvSleeperCapacity.setText(sleeperCap);
        binding.tvStandCapacity.setText(standCap);
        binding.tvWheelBase.setText(wheelBase);
    }

    private void displayInsuranceDetails(String company, String policy, String date) {

        // An expired insurance date changes the title and reveals the renew button; in the valid
        // case the button keeps its layout visibility, because this method never hides it.
        if (DateUtil.isDateExpired(date)) {
            // Title when insurance is expired
            binding.txtInscDetailsTitle.setText("🛡️ Insurance Details (Expired)");
            // This is the only place that makes the renew row visible, so the renew click handler
            // can be reached only for expired insurance, unless the layout already shows it.
            binding.llBtnRenew.setVisibility(View.VISIBLE);
        } else {
            // Normal title when insurance is valid
            binding.txtInscDetailsTitle.setText("🛡️ Insurance Details");
        }
        binding.tvInscCompany.setText(company);
        binding.tvInscPolicy.setText(policy);
        binding.tvInscDate.setText(date);
    }

    private void displayPuccDetails(String as, String upto, String number) {
        // Only the title reflects expiry here; PUCC has no matching renew action.
        if (DateUtil.isDateExpired(upto)) {
            // Title when PUCC is expired
            binding.txtPuccTitle.setText("🏎️  PUCC Details (Expired)");
        } else {
            // Normal title when PUCC is valid
            binding.txtPuccTitle.setText("🏎️  PUCC Details");
        }
        binding.tvPuccAs.setText(as);
        binding.tvPuccUpto.setText(upto);
        binding.tvPuccNumber.setText(number);
    }

    private void displayImportantDetails(String mnfYear, String purDate, String makerCode) {
        binding.tvMnfYear.setText(mnfYear);
        binding.tvPurDate.setText(purDate);
    }

    private void displayTechnicalInfo(String engNumber) {
        binding.txtEngineNumberValue.setText(engNumber);
    }

    private boolean isShownVehicle(FavouriteModel favourite) {
        // Matches by registration number alone; Objects.equals makes two null numbers count as a
        // match.
        return java.util.Objects.equals(favourite.getRegistrationNo(), rcDetailModel.getRcRegnNo());
    }

    /** The red heart marks a favourite, the white one a vehicle that is not. */
    private void showHeart(boolean favourite) {
        // Exactly one heart is visible at any time, so the two click handlers never compete.
        findViewById(R.id.favourit_white_heart).setVisibility(favourite ? View.GONE : View.VISIBLE);
        findViewById(R.id.favourit_red_heart).setVisibility(favourite ? View.VISIBLE : View.GONE);
    }

    /** Adds the shown vehicle to the stored favourites, or removes it from them. */
    private void setFavourite(boolean favourite) {
        // Without a model there is no registration number to key the favourite on, so the tap is
        // ignored.
        if (rcDetailModel == null) {
            return;
        }
        PreferenceUtils preferenceUtils = new PreferenceUtils(this);
        ArrayList<FavouriteModel> favourites = preferenceUtils.getFavouriteList();
        // A null stored list is replaced by an empty one, so the first favourite can still be
        // saved.
        if (favourites == null) {
            favourites = new ArrayList<>();
        }
        // Every stored entry with this registration number is removed first, so adding never
        // creates duplicates; for example [A, B, A] while showing A becomes [B] and then [B, A]
        // when favourite is true.
        favourites.removeIf(this::isShownVehicle);
        if (favourite) {
            // The entry is a snapshot of the current model fields, so later changes to the record
            // do not update stored favourites.
            favourites.add(new FavouriteModel(rcDetailModel.getRcRegnNo(), rcDetailModel.getRcOwnerName(),
                    rcDetailModel.getRcMakerModel(), rcDetailModel.getRcVhClass(), rcDetailModel.getRcRegnDt(),
                    rcDetailModel.getRcFuelDesc(), rcDetailModel.getRcChasiNo(), rcDetailModel.getRcEngNo(),
                    rcDetailModel.getRcFitUpto(), rcDetailModel.getRcInsuranceUpto()));
        }
        // The whole list is written back in both cases, so removal takes effect only through this
        // save.
        preferenceUtils.saveFavouriteList(favourites);
        // The hearts are switched only after the save, so what is shown matches what was stored.
        showHeart(favourite);
    }

    private void shareRCDetails() {
        // Built from the header TextViews, so it shares whatever displayOwnerInfo wrote, or the
        // layout defaults if no model was loaded.
        String shareText = "RC Details:\n"
                + "Owner: " + binding.txtOwnerName.getText() + "\n"
                + "Vehicle Number: " + binding.txtVehicleNumber.getText() + "\n"
                + "Registered At: " + binding.txtRegistrationPlace.getText() + "\n"
                + "Registered On: " + binding.txtRegistrationDate.getText();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.setType("text/plain");
        // The chooser lets the user pick a target each time instead of using a remembered default
        // app.
        startActivity(Intent.createChooser(shareIntent, "Share RC Details"));
    }

    public void openWebsite(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Checks that some activity can handle the VIEW intent; without this, startActivity would
        // throw ActivityNotFoundException when none exists.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // Handle case when no app can open the URL
            Toast.makeText(this, "No application available to open the website.", Toast.LENGTH_SHORT).show();
        }
    }
}
