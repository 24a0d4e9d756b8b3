/*
 * Handles the outcome of a rewarded ad load: on success it stores the ad in the given
 * RewardedAdHelper and calls onLoaded, and on failure it passes the error to onFailed, logging
 * afterwards either way.
 */
package com.miretix

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdCallback(
    private val holder: RewardedAdHelper,
    private val onLoaded: () -> Unit,
    private val onFailed: (AdError) -> Unit
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The LoadAdError is handed on as its AdError supertype.
        onFailed(adError)
        Log.d("RewardedAd", "Ad failed to load: ${adError.message}")
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // The ad is stored before onLoaded runs, so that callback can already read it from the
        // holder.
        holder.rewardedAd = ad
        onLoaded()
        Log.d("RewardedAd", "Ad loaded successfully.")
    }
}
