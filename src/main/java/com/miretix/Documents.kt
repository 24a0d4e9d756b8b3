package com.miretix

/**
 * Represents document metadata entity.
 */
data class Documents(
    val onViewed: String = "Unknown",
    val sourceName: String = "Unknown",
    val content: String = "Unknown",
    val landingUrl: String = "Unknown",
    val bannerImage: String = "Unknown",
    val publisherName: String = "Unknown",
    val thumbnailUrl: String = ""
)
