/*
 * Immutable image record whose sort keys and use and like counts are all kept as strings.
 */
package app.model

data class ImageDetail(
    val type: String,
    val typeSort: String,
    val imgSort: String,
    val url: String,
    val preUrl: String,
    val fileType: String,
    val name: String,
    val imgUseCount: String,
    val imgLikeCount: String,
)
