package com.miretix

import android.app.Activity
import android.net.Uri
import android.util.Log

import androidx.browser.customtabs.CustomTabsIntent

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdHelper {

    var rewardedAd: RewardedAd? = null  // Store the loaded ad

    /**
     * A held ad is shown once; the next call asks adUnitId for a new one.
     */
    fun showRewardedAd(context: Activity,adUnitId : String, clickUrl : String, onAdFailedToLoad: AdFailedToLoadListener, onAdLoaded: AdLoadSuccessCallback, onRewardEarned: RewardCallback, onAdDismissed: AdDismissedListener) {

        if(rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()

            // Loading is asynchronous and reports through the callback, so an ad requested here is
            // not shown by this call.
            RewardedAd.load(
                context,
                adUnitId,
                adRequest,
                RewardedAdCallback(
                    this,
                    onAdLoaded,
                    onAdFailedToLoad)
            )
        }


        // When no ad is held yet, the click URL opens in a Custom Tab instead.
        rewardedAd?.let { ad ->
            ad.show(context, RewardEarnedListener(onRewardEarned))
        } ?: run {
            // No ad loaded yet: open the click URL instead
            Log.d("RewardedAd", "Ad is not ready to be shown.")

            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(context, Uri.parse(clickUrl))
        }

        // This is a no-op when no ad is held.
        rewardedAd?.fullScreenContentCallback = RewardedAdFullScreenCallback()
        rewardedAd = null
    }

}
