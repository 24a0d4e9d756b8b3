package com.miretix

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Only logs. Neither a failed show nor a dismissal clears or reloads the ad held by
 * RewardedAdHelper.
 */
class RewardedAdFullScreenCallback : FullScreenContentCallback() {

    /** Called when the ad failed to show full screen content.  */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("RewardedAd", "Ad failed to show: " + adError.message);
    }

    /** Called when full screen content is dismissed.  */
    override fun onAdDismissedFullScreenContent() {
        Log.d("RewardedAd", "Ad was dismissed.");
    }
}
