package com.miretix

/**
 * Represents an article.
 * Handles both sponsored and non-sponsored articles.
 */
data class Article(
    val title: String,
    val link: String,
    val bannerImage: String,
    val time: String,
    val publisherName: String,
    val publisherIcon: String,
    val isSponsored: Boolean
) {
    companion object {
        @JvmStatic
        fun asSponsored(article: Article): Article {
            // copy keeps every other field, and the passed article stays unchanged.
            return article.copy(isSponsored = true)
        }
    }
}
