package com.miretix

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem

/** Called with the error when a rewarded ad cannot be loaded. */
typealias AdFailedToLoadListener = (AdError) -> Unit

/** Called once a rewarded ad has loaded and is held by RewardedAdHelper. */
typealias AdLoadSuccessCallback = () -> Unit

/** Called with the reward the user earned by watching the ad. */
typealias RewardCallback = (RewardItem) -> Unit

/** Called when the rewarded ad is closed. */
typealias AdDismissedListener = () -> Unit
