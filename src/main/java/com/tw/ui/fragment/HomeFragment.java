/*
 * Shows a home screen with fuel prices for one city and a set of shortcut cards that open app
 * screens, web pages, map searches and shopping searches. onViewCreated creates a main-thread
 * handler, then initViews sets up location lookup, a default city, the city picker and the card
 * click listeners, and then ads are loaded. The city reaches district from the default, the picker
 * or the location callback, and each source calls fetchFuelPrices. That method runs the network
 * fetch on a background thread and posts the result back through mainHandler, with isDataFetching
 * stopping a second fetch from starting while one is pending. Because results can arrive after the
 * view is gone, onDestroyView drops queued posts and nulls binding, and every UI step checks
 * binding and attachment first.
 */
package com.tw.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alnomex.shakebuglibrary.ShakeBug;
import com.tw.R;
import com.tw.solrovan.FragmentHomeBinding;
import com.tw.ui.activity.ApplyLicenseActivity;
import com.tw.ui.activity.EmiCalculatorActivity;
import com.tw.ui.activity.FuelExpenseActivity;
import com.tw.ui.activity.LandingActivity;
import com.tw.ui.activity.LicenseFeesActivity;
import com.tw.ui.activity.LoanCalculatorActivity;
import com.tw.ui.activity.MileageCalculationActivity;
import com.tw.ui.activity.PracticeExamActivity;
import com.tw.ui.activity.TrafficRulesActivity;
import com.tw.ui.activity.VehicleAgeActivity;
import com.tw.ui.activity.VehicleDetailsActivity;
import com.tw.ui.model.FetchFuelInfo;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.LocationService;
import com.tw.beldelix.NetworkUtil;

public class HomeFragment extends Fragment implements LocationService.LocationCallback {

    private static final String TAG = "HomeFragment";
    /**
     * Used by initViews while district is still empty, so the price card has a city to fetch for
     * before location or the picker supplies one.
     */
    private static final String DEFAULT_CITY = "Delhi";

    // Data binding for the fragment's home screen
    private FragmentHomeBinding binding = null;
    /**
     * Created with the fragment and kept across view recreations; loadAds passes it the current
     * activity and this view's ad view each time.
     */
    private AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    // Location and city data
    private String district = "";
    /**
     * Created again on each initViews call; onDestroy detaches this fragment from it as callback.
     */
    private LocationService locationService;
    /**
     * Bound to the main looper in onViewCreated. The fetch thread reads this field when it
     * finishes and posts through it, and onDestroyView clears its queue so results for a destroyed
     * view are dropped.
     */
    private Handler mainHandler; // Handler for UI operations

    // Track if data is already being fetched to prevent duplicate calls
    private boolean isDataFetching = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize the handler for main thread operations
        mainHandler = new Handler(Looper.getMainLooper());
        // initViews runs after the handler exists because it can start a fetch whose thread posts
        // through mainHandler.
        initViews();
        loadAds();
    }

    private void loadAds() {
        try {
            // Returns quietly when called before inflation or after detachment, where
            // requireActivity would throw.
            if (!isAdded() || binding == null || getActivity() == null) {
                return; // Fragment not attached or binding is null
            }
            // The banner goes into this view's adView, so it is loaded again each time the view is
            // recreated.
            admobAdsUtils.loadBannerAds(requireActivity(), binding.adView);
            admobAdsUtils.loadInterstitialAds(requireActivity());
        } catch (Exception e) {
            Log.e(TAG, "Error loading ads: " + e.getMessage());
        }
    }

    private void initViews() {
        try {
            if (getActivity() == null || !isAdded() || binding == null) {
                return; // Fragment not attached or binding is null
            }

            // Initialize LocationService with activity context
            locationService = new LocationService(getActivity());
            // The callback is set before checkLocationPermission so any result that check leads to
            // can reach onLocationRetrieved.
            locationService.setLocationCallback(this);
            locationService.checkLocationPermission();

            // Set default city if none is selected
            if (district.isEmpty()) {
                // district is empty on the first view creation of this fragment instance; when the
                // view is recreated it keeps the last city, this block is skipped and onResume
                // does the refresh.
                district = DEFAULT_CITY;
                // This also covers the case where fetchFuelPrices returns at its flag check
                // without touching the labels.
                setDefaultPricePlaceholders();
                if (binding != null && binding.ddCity != null) {
                    binding.ddCity.setText(district);
                }
                fetchFuelPrices(district);
            }

            // City selection with bottom sheet
            if (binding != null && binding.ddCity != null) {
                // Each tap builds a new bottom sheet; its listener ignores a pick made after the
                // view is destroyed, when binding is null.
                binding.ddCity.setOnClickListener(view -> {
                    try {
                        CitySelectionBottomSheetFragment bottomSheet = new CitySelectionBottomSheetFragment();
                        bottomSheet.setOnCitySelectedListener((city, state) -> {
                            if (binding != null && isAdded()) {
                                binding.ddCity.setText(city); // Update UI with the selected city
                                // district is updated before fetching so that, if a fetch for
                                // another city is still running, its completion sees the mismatch
                                // and fetches this city instead.
                                district = city;
                                // Fetch fuel prices for the selected city only
                                fetchFuelPrices(city);
                            }
                        });
                        // Shown through the child fragment manager, which ties the sheet's
                        // lifetime to this fragment.
                        bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
                    } catch (Exception e) {
                        Log.e(TAG, "Error showing city selection: " + e.getMessage());
                    }
                });
            }

            // Setup other click listeners with null checks
            rtoService();
            // An exception thrown by any of these setups is caught below and skips the setups that
            // follow it.
            calculateService();
            nearByServicesClickEvents();
            carBikeServicesClickEvents();
            accessoriesServicesClickEvents();
            entertainmentsClickEvents();

        } catch (Exception e) {
            Log.e(TAG, "Error initializing views: " + e.getMessage());
        }
    }

    /**
     * Writes the loading text to all three price labels; each label is checked on its own so a
     * missing one does not stop the others.
     */
    private void setDefaultPricePlaceholders() {
        try {
            if (binding != null) {
                if (binding.tvPetrolPrice != null) {
                    binding.tvPetrolPrice.setText("Fetching...");
                }
                if (binding.tvDieselPrice != null) {
                    binding.tvDieselPrice.setText("Fetching...");
                }
                if (binding.tvCngPrice != null) {
                    binding.tvCngPrice.setText("Fetching...");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting default placeholders: " + e.getMessage());
        }
    }

    private void rtoService() {
        try {
            // Returns without setting any listener when the card is absent or the fragment is
            // detached.
            if (binding == null || binding.cvRtoServiceCard == null || !isAdded()) {
                return; // Fragment not attached or view not initialized
            }

            // RC Details click with comprehensive null checks
            if (binding.cvRtoServiceCard.rcDetails != null) {
                // RC details stays inside the app: it asks the host LandingActivity to switch
                // fragments, and does nothing when hosted by another activity.
                binding.cvRtoServiceCard.rcDetails.setOnClickListener(view -> {
                    try {
                        ShakeBug.sharedInstance().addEventKey("OpenRC", "OpenRC");
                        if (requireActivity() instanceof LandingActivity) {
                            ((LandingActivity) requireActivity()).loadVehicleFragment();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error opening RC details: " + e.getMessage());
                    }
                });
            }

            // Other click listeners with null checks and safety
            safeSetClickListener(binding.cvRtoServiceCard.vehicleDetails,
                    v -> startActivity(new Intent(getContext(), VehicleDetailsActivity.class)));

            // These go through safeSetClickListener, which rechecks attachment at click time; URL
            // targets use safeOpenWebsite, so a device with no handler gets a toast.
            safeSetClickListener(binding.cvRtoServiceCard.applyLicDetails,
                    v -> startActivity(new Intent(getContext(), ApplyLicenseActivity.class)));

            safeSetClickListener(binding.cvRtoServiceCard.practiceExam, v -> {
                ShakeBug.sharedInstance().addEventKey("OpenPracticeExam", "OpenPracticeExam");
                startActivity(new Intent(getContext(), PracticeExamActivity.class));
            });

            safeSetClickListener(binding.cvRtoServiceCard.vipNumberPlate, v -> {
                ShakeBug.sharedInstance().addEventKey("OpenVIPNumber", "OpenVIPNumber");
                safeOpenWebsite(getString(R.string.vip_number_plate_url));
            });

            safeSetClickListener(binding.cvRtoServiceCard.fastag, v -> {
                ShakeBug.sharedInstance().addEventKey("OpenFASTag", "OpenFASTag");
                safeOpenWebsite(getString(R.string.fastag_url));
            });

            safeSetClickListener(binding.cvRtoServiceCard.licenseFees, v -> {
                ShakeBug.sharedInstance().addEventKey("OpenLicenseFees", "OpenLicenseFees");
                startActivity(new Intent(getContext(), LicenseFeesActivity.class));
            });

            safeSetClickListener(binding.cvRtoServiceCard.permitDetails, v -> {
                ShakeBug.sharedInstance().addEventKey("OpenPermitDetails", "OpenPermitDetails");
                safeOpenWebsite(getString(R.string.permit_detail_url));
            });

            safeSetClickListener(binding.cvRtoServiceCard.trafficRulesExam, v -> {
                ShakeBug.sharedInstance().addEventKey("OpenTraficRules", "OpenTraficRules");
                startActivity(new Intent(getContext(), TrafficRulesActivity.class));
            });

        } catch (Exception e) {
            Log.e(TAG, "Error setting up RTO service: " + e.getMessage());
        }
    }

    /**
     * Wraps the listener so it runs only while the fragment is attached and has a context, and
     * logs any exception it throws instead of passing it to the view system. A null view is
     * skipped, so callers can pass binding fields without checking them.
     */
    private void safeSetClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(v -> {
                try {
                    if (isAdded() && getContext() != null) {
                        listener.onClick(v);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error in click listener: " + e.getMessage());
                }
            });
        }
    }

    public void searchInAmazon(String query) {
        // Only spaces are encoded: a query of "car mobile holder" gives a URL ending in
        // s?k=car%20mobile%20holder, and other characters go into the URL as they are.
        String url = "https://www.amazon.in/s?k=" + query.replace(" ", "%20");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Pinning the package aims the intent at the shopping app; resolveActivity returns null
        // when no activity in that package can handle it.
        intent.setPackage("in.amazon.mShop.android.shopping");

        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // With the package cleared the system picks any handler for the https URL.
            intent.setPackage(null); // fallback to browser
            startActivity(intent);
        }
    }

    private void accessoriesServicesClickEvents() {
        // Each accessory item logs a ShakeBug event and then searches for the text of its string
        // resource.
        binding.cvAccessoriesCardLayout.llCarEssential.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenEssential", "OpenEssential");
            searchInAmazon(getString(R.string.car_essential));
        });

        binding.cvAccessoriesCardLayout.llVacuumCleaner.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenVacuumCleaner", "OpenVacuumCleaner");
            searchInAmazon(getString(R.string.car_cleaner));
        });

        binding.cvAccessoriesCardLayout.llCarMobileHolder.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenMobileHolder", "OpenMobileHolder");
            searchInAmazon(getString(R.string.car_mobile_holder));
        });

        binding.cvAccessoriesCardLayout.llOtherAccessories.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenOther", "OpenOther");
            searchInAmazon(getString(R.string.car_accessories));
        });
    }

    private void carBikeServicesClickEvents() {
        // The sell-bike item opens its URL directly; the other three try an installed app first
        // through openAppOrWebsite.
        binding.cvCarBikeCardLayout.llSellBike.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenSellBike", "OpenSellBike");
            openWebsite(getString(R.string.beep_kart_url));
        });

        binding.cvCarBikeCardLayout.llCars24.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenCars24", "OpenCars24");
            openAppOrWebsite(getString(R.string.cars24_package_name), getString(R.string.cars24_schema), getString(R.string.cars24_url));
        });

        binding.cvCarBikeCardLayout.llUber.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenUber", "OpenUber");
            openAppOrWebsite(getString(R.string.uber_package_name), getString(R.string.uber_schema), getString(R.string.uber_url));
        });

        binding.cvCarBikeCardLayout.llSpinny.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenSpinny", "OpenSpinny");
            openAppOrWebsite(getString(R.string.spinny_package_name), getString(R.string.spinny_schema), getString(R.string.spinny_url));
        });
    }

    /**
     * Tries the given package with the custom-scheme URI; if nothing in that package resolves, it
     * opens webSiteUrl with no package set, so the system picks the handler.
     */
    public void openAppOrWebsite(String packageName, String schema, String webSiteUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(packageName);
        intent.setData(Uri.parse(schema));

        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // App not installed, open website in browser
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webSiteUrl));
            startActivity(webIntent);
        }
    }

    /**
     * Checks for a handler first, so a device with nothing to open the URL gets a toast instead of
     * ActivityNotFoundException; unlike safeOpenWebsite it does not check attachment or catch
     * exceptions.
     */
    public void openWebsite(String webSiteUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webSiteUrl));
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "No application available to open the website.", Toast.LENGTH_SHORT).show();
        }
    }

    private void entertainmentsClickEvents() {
        // Each entertainment item logs its event and opens its URL through openWebsite.
        binding.cvEntertainmentCardLayout.llGames.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenGames", "OpenGames");
            openWebsite(getString(R.string.games_url));
        });

        binding.cvEntertainmentCardLayout.llQuiz.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenQuiz", "OpenQuiz");
            openWebsite(getString(R.string.quiz_url));
        });

        binding.cvEntertainmentCardLayout.llNews.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenNews", "OpenNews");
            openWebsite(getString(R.string.news_url));
        });

        binding.cvEntertainmentCardLayout.llCricket.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("OpenCricket", "OpenCricket");
            openWebsite(getString(R.string.cricket_url));
        });
    }

    private void nearByServicesClickEvents() {
        // Each nearby item logs its event and runs a maps search for the text of its string
        // resource.
        binding.cvNearByServiceCard.llPetrolPump.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("NearByPetrolPump", "NearByPetrolPump");
            searchInGoogleMaps(getString(R.string.petrol_pump));
        });

        binding.cvNearByServiceCard.llChargingStation.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("NearByChargingStation", "NearByChargingStation");
            searchInGoogleMaps(getString(R.string.charging_station));
        });

        binding.cvNearByServiceCard.llGarage.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("NearByGarage", "NearByGarage");
            searchInGoogleMaps(getString(R.string.garage));
        });

        binding.cvNearByServiceCard.llCarWash.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("NearByCarWash", "NearByCarWash");
            searchInGoogleMaps(getString(R.string.car_wash_service));
        });

        binding.cvNearByServiceCard.llRto.setOnClickListener(view -> {
            ShakeBug.sharedInstance().addEventKey("NearByRTO", "NearByRTO");
            searchInGoogleMaps(getString(R.string.rto_government));
        });
    }

    private void calculateService() {
        try {
            // Returns without setting listeners when the card is absent or the fragment is
            // detached.
            if (binding == null || binding.cvCalculateCardLayout == null || !isAdded()) {
                return; // Fragment not attached or view not initialized
            }

            // Each calculator opens its own activity; attachment is checked at click time by
            // safeSetClickListener.
            safeSetClickListener(binding.cvCalculateCardLayout.llCalculatorEmi,
                    v -> startActivity(new Intent(getContext(), EmiCalculatorActivity.class)));

            safeSetClickListener(binding.cvCalculateCardLayout.llCalculateLoan,
                    v -> startActivity(new Intent(getContext(), LoanCalculatorActivity.class)));

            safeSetClickListener(binding.cvCalculateCardLayout.llFuelExpense,
                    v -> startActivity(new Intent(getContext(), FuelExpenseActivity.class)));

            safeSetClickListener(binding.cvCalculateCardLayout.llMileage,
                    v -> startActivity(new Intent(getContext(), MileageCalculationActivity.class)));

            safeSetClickListener(binding.cvCalculateCardLayout.llVehicleAge,
                    v -> startActivity(new Intent(getContext(), VehicleAgeActivity.class)));

        } catch (Exception e) {
            Log.e(TAG, "Error setting up calculate service: " + e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // No need to remove callbacks here, this will happen in onDestroyView
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refresh prices for the current city when a city is set
        if (!district.isEmpty() && binding != null) {
            // If the fetch started by initViews is still running, this call returns at the flag;
            // later resumes refresh the current city.
            fetchFuelPrices(district);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Important: Clean up any pending operations
        if (mainHandler != null) {
            // Removing all callbacks drops any queued price or error post, which would otherwise
            // reach a view that is gone.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // A dropped result task can no longer clear the flag, so it is cleared here.
        isDataFetching = false;
        // Every UI path checks binding, so work finishing after this point is ignored.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clean up location service
        if (locationService != null) {
            // Detaches this fragment as the service's callback now that the fragment is going
            // away.
            locationService.setLocationCallback(null);
        }
        // Clean up handler
        if (mainHandler != null) {
            // The queue was cleared in onDestroyView; clearing again drops posts made since then
            // by a fetch thread that was still running.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public void searchInGoogleMaps(String query) {
        try {
            if (getContext() == null || !isAdded()) {
                return; // Fragment not attached
            }

            // Spaces become '+', so a query of "car wash" becomes q=car+wash.
            String url = "http://maps.google.com/maps?q=" + query.replace(" ", "+");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Aims at the maps app; with the package cleared, the same URL goes to whatever
            // handles http links.
            intent.setPackage("com.google.android.apps.maps");

            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                intent.setPackage(null); // fallback to browser
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error opening maps: " + e.getMessage());
            // The toast is guarded because this catch can run after detachment.
            if (isAdded() && getContext() != null) {
                Toast.makeText(getContext(), "Unable to open maps", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same as openWebsite, but returns when the fragment is detached and logs any exception
     * instead of throwing it.
     */
    public void safeOpenWebsite(String webSiteUrl) {
        try {
            if (getContext() == null || !isAdded()) {
                return; // Fragment not attached
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webSiteUrl));
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(getContext(), "No application available to open the website.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error opening website: " + e.getMessage());
        }
    }

    /**
     * Fetch fuel prices for the specified city,
     * ignoring calls while another fetch is running
     */
    private void fetchFuelPrices(String city) {
        try {
            // Returns before touching the flag, so a call from a detached fragment leaves the
            // state of any running fetch as it is.
            if (!isAdded() || getContext() == null || binding == null) {
                return; // Fragment not attached or binding is null
            }

            // Prevent multiple concurrent fetches
            if (isDataFetching) {
                return;
            }

            isDataFetching = true;

            // Show loading state immediately
            setDefaultPricePlaceholders();

            // On no network the flag is cleared so a later call can try again, and the labels keep
            // the loading text set just above.
            if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
                // No network connection, show error message and exit
                isDataFetching = false;
                Toast.makeText(requireActivity(), "Please check network connection for fuel data", Toast.LENGTH_SHORT).show();
                return;
            }

            // Perform network operation in background thread
            Thread backgroundThread = new Thread(() -> {
                try {
                    // This thread won't be terminated when the Activity/Fragment is destroyed
                    FetchFuelInfo.FuelPrices prices = FetchFuelInfo.fetchFuelPricesSync(city);

                    // Update UI using handler on the main thread
                    if (mainHandler != null) {
                        // The flag is cleared before the city check so the follow-up
                        // fetchFuelPrices call is not blocked by it.
                        mainHandler.post(() -> {
                            try {
                                isDataFetching = false;
                                // A city set while this fetch ran (location or picker) is fetched now.
                                if (!city.equals(district)) { fetchFuelPrices(district); return; }
                                // Reached only when the result matches the current district; the
                                // attachment check is needed because the result can arrive after
                                // the view is destroyed.
                                if (isAdded() && binding != null) {
                                    updateUI(prices);
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Error updating UI from handler: " + e.getMessage());
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception from the fetch lands here; the error post clears the flag and
                    // shows N/A, but unlike the success path it does not compare city with
                    // district.
                    Log.e(TAG, "Error in fetch thread: " + e.getMessage());

                    // Handle errors in main thread
                    if (mainHandler != null) {
                        mainHandler.post(() -> {
                            try {
                                isDataFetching = false;
                                if (isAdded() && binding != null) {
                                    updateUIForError();
                                }
                            } catch (Exception ex) {
                                Log.e(TAG, "Error updating UI for error: " + ex.getMessage());
                            }
                        });
                    } else {
                        isDataFetching = false;
                    }
                }
            });

            // Set as daemon thread to prevent blocking app exit
            backgroundThread.setDaemon(true);
            // Each call starts a new thread; the flag stops a second one from starting while a
            // result is pending.
            backgroundThread.start();

        } catch (Exception e) {
            // Clearing the flag here keeps a failure before the thread starts from blocking every
            // later fetch.
            isDataFetching = false;
            Log.e(TAG, "Error in fetchFuelPrices: " + e.getMessage());
        }
    }

    /**
     * Shows N/A in each label present; used when the fetch throws, when it returns null, and when
     * updateUI itself fails.
     */
    private void updateUIForError() {
        try {
            if (binding == null) return;

            if (binding.tvPetrolPrice != null) {
                binding.tvPetrolPrice.setText("N/A");
            }
            if (binding.tvDieselPrice != null) {
                binding.tvDieselPrice.setText("N/A");
            }
            if (binding.tvCngPrice != null) {
                binding.tvCngPrice.setText("N/A");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error updating UI for error: " + e.getMessage());
        }
    }

    /**
     * Each price that comes back null shows as N/A on its own, so a result with only petrol set
     * fills petrol and marks diesel and CNG N/A.
     */
    private void updateUI(FetchFuelInfo.FuelPrices prices) {
        try {
            if (binding == null) return;

            if (prices != null) {
                String petrol = prices.getPetrolPrice();
                String diesel = prices.getDieselPrice();
                String cng = prices.getCngPrice();

                if (binding.tvPetrolPrice != null) {
                    binding.tvPetrolPrice.setText(petrol != null ? petrol : "N/A");
                }
                if (binding.tvDieselPrice != null) {
                    binding.tvDieselPrice.setText(diesel != null ? diesel : "N/A");
                }
                if (binding.tvCngPrice != null) {
                    binding.tvCngPrice.setText(cng != null ? cng : "N/A");
                }
            } else {
                updateUIForError();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error updating UI: " + e.getMessage());
            // Any failure while writing the prices leaves all three labels at N/A rather than
            // partly filled.
            updateUIForError();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so LocationService can act on the user's answer; if initViews never
        // ran there is no service and the result is ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locationService != null) {
            locationService.handlePermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLocationRetrieved(String districtName) {
        try {
            // Check if everything is valid before processing location
            if (!isAdded() || districtName == null || districtName.trim().isEmpty() || binding == null) {
                return;
            }

            // Update the district only if we got a valid location
            district = districtName;

            // Fetches before updating the label; if another fetch is running, it fetches this
            // district when it ends.
            fetchFuelPrices(district);

            // Update UI
            if (binding.ddCity != null) {
                // The label is set here as well, so a located city replaces the default or a
                // picked city on screen.
                binding.ddCity.setText(district);
            }

            // Log event for analytics
            ShakeBug.sharedInstance().addEventKey("UserCity", district);

        } catch (Exception e) {
            Log.e(TAG, "Error in onLocationRetrieved: " + e.getMessage());
        }
    }
}
