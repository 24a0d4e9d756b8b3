package com.miretix

/**
 * Represents an ad unit configuration.
 */
class AdUnit(
    val adUnitID: String,
    val enabled: Boolean,
    val limit: Int
)
