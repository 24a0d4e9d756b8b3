/*
 * Holds one ad configuration; being a data class, it gets value equality and copy.
 */
package com.miretix

data class OutbrainAdsConfig(
    val status: Boolean,
    val url: String,
    val position: Int,
    val impression: Boolean,
    val brandingLink: String
)
