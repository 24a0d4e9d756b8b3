/*
 * Loads a banner into a given LinearLayout, and an interstitial that shows itself as soon as it
 * loads. Each instance holds at most one ad of each kind and destroys the previous one before
 * creating a new one. A last-shown timestamp in PreferenceUtils limits how often the interstitial
 * appears: it shows only when no time is recorded or at least 50 seconds have passed, and each
 * display records the current time. The load callbacks only log, except the interstitial's
 * onAdLoaded, which starts the display.
 */
package com.tw.beldelix;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Date;

public class FacebookAdsUtils {
    private static final int MIN_AD_INTERVAL_SECONDS = 50;
    private static final String LOG_TAG = "ADS_LOG";
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    public void loadBannerAds(Context context, LinearLayout linearLayoutBanner) {
        // The SDK is initialized on each call, so no separate startup step is needed before
        // loading.
        AudienceNetworkAds.initialize(context);
        destroyBannerAd(); // the banner this one replaces
        bannerAd = new AdView(context, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Clears the container so it holds only the new banner view.
        linearLayoutBanner.removeAllViewsInLayout();
        linearLayoutBanner.addView(bannerAd);

        AdListener bannerAdLoadCall = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError){
                // Ad error callback
                Log.d(LOG_TAG,"onError BannerAds "+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                Log.d(LOG_TAG,"BannerAds onAdLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(LOG_TAG,"BannerAds onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(LOG_TAG,"BannerAds onLoggingImpression");
            }
        };

        // Loading is asynchronous; results arrive only through the listener above, which just logs
        // them.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig()
                .withAdListener(bannerAdLoadCall)
                .build());
    }

    /**
     * Releases the current banner if there is one; the field keeps its reference, and nothing
     * happens before any banner has been loaded.
     */
    public void destroyBannerAd() {
        if (bannerAd != null) {
            bannerAd.destroy();
            Log.d(LOG_TAG, "destroyBannerAd");
        }
    }

    public void loadInterstitialAds(Context context,Boolean loadCallFromAppOpen) {
        AudienceNetworkAds.initialize(context);
        if (interstitialAd != null) {
            interstitialAd.destroy(); // the ad this one replaces
        }
        interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(LOG_TAG, "InterstitialAds Error: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(LOG_TAG, "InterstitialAds onAdLoaded");
                // Display is driven from the load callback, so every successful load tries to show
                // the ad, subject to the interval check.
                showInterstitialAd(context,loadCallFromAppOpen);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(LOG_TAG, "InterstitialAds onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(LOG_TAG, "InterstitialAds onLoggingImpression");

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(LOG_TAG, "InterstitialAds Displayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(LOG_TAG, "InterstitialAds Dismissed");
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());


    }

    /**
     * Shows the loaded interstitial only if the stored last-shown time is empty or at least
     * MIN_AD_INTERVAL_SECONDS old, then records the new time.
     */
    private void showInterstitialAd(Context context,Boolean loadCallFromAppOpen) {
        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        String lastAdTimeStr = preferenceUtils.getLastAddShownTime();
        if (interstitialAd.isAdLoaded()) {
            // An empty stored value counts as no earlier ad, so the ad is shown at once.
            if (!lastAdTimeStr.equals("")) {
                Date lastAdTime = new Date(Long.parseLong(lastAdTimeStr));
                // Elapsed milliseconds are divided by 1000 with truncation. An ad shown 49,999 ms
                // ago gives 49, below 50, so this one is skipped; 50,000 ms gives 50 and it shows.
                int secondsDifference = (int) ((new Date().getTime() - lastAdTime.getTime()) / 1000);
                if (secondsDifference >= MIN_AD_INTERVAL_SECONDS) {
                    interstitialAd.show();
                    updateLastAdShownTime(preferenceUtils);
                    Log.d(LOG_TAG, "Ad shown after 50 sec interval");
                } else {
                    Log.d(LOG_TAG, "Ad not shown due to short interval: " + secondsDifference + " seconds");
                }
            } else {
                interstitialAd.show();
                updateLastAdShownTime(preferenceUtils);
                Log.d(LOG_TAG, "First ad shown");
            }
        } else {
            Log.d(LOG_TAG, "InterstitialAd not loaded");
        }
    }

    private void updateLastAdShownTime(PreferenceUtils preferenceUtils) {
        // Stores epoch milliseconds as a decimal string, the form that Long.parseLong reads back
        // above.
        preferenceUtils.setLastAddShownTime(String.valueOf(new Date().getTime()));
        Log.d(LOG_TAG,preferenceUtils.getLastAddShownTime());
    }
}
