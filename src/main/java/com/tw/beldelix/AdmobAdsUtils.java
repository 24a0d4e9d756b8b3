package com.tw.beldelix;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Arrays;

/**
 * Loads banner and interstitial ads unless the user is subscribed. Interstitials are spaced at
 * least MIN_AD_INTERVAL_SECONDS apart, using the time stored through PreferenceUtils.
 */
public class AdmobAdsUtils {
    private static final String TAG = "AdsUtils";
    private PreferenceUtils appPreference;
    boolean isAdLoaded = false;
    private boolean isAdShown = false;
    private static final int MIN_AD_INTERVAL_SECONDS = 70; // Minimum interval in seconds
    InterstitialAd mInterstitialAd = null;

    /**
     * Hides the banner for subscribers or when offline; otherwise shows it and starts a load.
     * appPreference is recreated on every call and is later reused by updateLastAdShownTime.
     */
    public void loadBannerAds(Context context, AdView adView) {
        Log.i("AdsUtilsADS_UTILS", "loadAds");

        // Initialize your preference utilities
        appPreference = new PreferenceUtils(context);

        // Check if user is subscribed
        if (appPreference.isUserSubscribed()) {
            adView.setVisibility(View.GONE);
            Log.i(TAG, "User is subscribed, not showing banner ads.");
            return;
        }

        // Check if network is available
        if (NetworkUtil.isNetworkAvailable(context)) {
            adView.setVisibility(View.VISIBLE);

            // Set test device IDs for development
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(Arrays.asList("542704A1AD5589E390045AE56694DF20"))
                    .build();
            // The configuration is set before initialize and loadAd so the test device list
            // applies to this request.
            MobileAds.setRequestConfiguration(configuration);

            // Initialize the Mobile Ads SDK
            MobileAds.initialize(context, initializationStatus -> {
                // No action needed here for loading the banner ad
            });

            // Load the banner ads
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            Log.i("AdsUtilsADS_UTILS", "banner ads loaded");
        } else {
            adView.setVisibility(View.GONE); // Hide the ad view if there's no network
        }
    }


    /**
     * Skips loading for subscribers, when offline, when an ad is already loaded or shown, or when
     * fewer than 70 seconds have passed since the last shown time.
     */
    public void loadInterstitialAds(Context context) {

        appPreference = new PreferenceUtils(context);

        // Check if user is subscribed
        if (appPreference.isUserSubscribed()) {
            Log.i(TAG, "User is subscribed, not loading interstitial ads.");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Log.d(TAG, "Network not available");
            return;
        }

        if (isAdLoaded || isAdShown) {
            Log.d(TAG, "Ad is already loaded or has been shown.");
            return;
        }

        String lastAdShownTime = appPreference.getLastAddShownTime();

        // An empty string means no ad was recorded yet, so the interval check is skipped. A
        // non-numeric stored value makes parseLong throw.
        if (!lastAdShownTime.equals("")) {
            long lastAdShownTimeLong = Long.parseLong(lastAdShownTime);
            long currentTimeMillis = System.currentTimeMillis();
            // Calculate the time difference
            long timeDifferenceInMillis = currentTimeMillis - lastAdShownTimeLong;

            // Convert milliseconds to seconds
            int timeDifferenceInSeconds = (int) (timeDifferenceInMillis / 1000);

            // Check if the time difference is less than the minimum required interval
            if (timeDifferenceInSeconds < MIN_AD_INTERVAL_SECONDS) {
                Log.d(TAG, "Ad not loaded due to short interval: " + timeDifferenceInSeconds + " seconds");
                return;
            }
        }

        // Load the interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    // The load completes later. Until onAdLoaded fires, getInterstitialAd()
                    // returns null.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        isAdLoaded = true;
                        Log.i(TAG, "Interstitial ad loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "Failed to load ad: " + loadAdError.getMessage());
                        mInterstitialAd = null;
                        isAdLoaded = false;
                    }
                });
    }


    /**
     * Must run after one of the load methods, because appPreference is only assigned there and is
     * null before.
     */
    public void updateLastAdShownTime() {
        long currentTimeMillis = System.currentTimeMillis();
        appPreference.setLastAddShownTime(String.valueOf(currentTimeMillis));
        Log.d(TAG, "Last ad shown time updated: " + appPreference.getLastAddShownTime());
    }

    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    /**
     * On dismissal or a failed show, clears the cached ad and both flags so the next
     * loadInterstitialAds call can fetch a new ad.
     */
    class AdFullScreenCallback extends FullScreenContentCallback {

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d(TAG, "Ad dismissed fullscreen content.");
            // Called when fullscreen content is dismissed.
            // Reset the ad and mark it as dismissed
            mInterstitialAd = null;
            isAdLoaded = false;
            isAdShown = false;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.e(TAG, "Ad failed to show: " + adError.getMessage());
            // Called when fullscreen content failed to show.
            // Reset the ad and mark it as not shown
            mInterstitialAd = null;
            isAdLoaded = false;
            isAdShown = false;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d(TAG, "Ad showed fullscreen content.");
            // Called when fullscreen content is shown.
        }

        @Override
        public void onAdImpression() {
            Log.d(TAG, "Ad recorded an impression.");
            // Called when an impression is recorded for an ad.
        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, "Ad was clicked.");
            // Called when a click is recorded for an ad.
        }
    }
}
