/*
 * Wraps a Kotlin function as a Mobile Ads reward listener that runs the function when a reward is
 * earned, then logs the reward.
 */
package com.miretix

import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(
    private val onReward: (RewardItem) -> Unit
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        // If onReward throws, the log line below is not reached.
        onReward(reward)
        Log.d("RewardedAd", "Reward earned: ${reward.amount} ${reward.type}")
    }
}
