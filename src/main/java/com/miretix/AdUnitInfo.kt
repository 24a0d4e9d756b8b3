/*
 * Holds an ad unit's id, enabled flag and reward amount as read-only values that the constructor
 * sets once.
 */
package com.miretix

internal class AdUnitInfo {
    val adUnitId: String
    val enabled: Boolean
    val rewardAmount: Int

    constructor(
        adUnitId: String,
        enabled: Boolean,
        rewardAmount: Int,
        elapseTime: String
    ) {
        this.adUnitId = adUnitId
        this.enabled = enabled
        this.rewardAmount = rewardAmount
    }
}
