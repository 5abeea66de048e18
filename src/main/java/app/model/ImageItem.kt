/*
 * Like ImageDetail without preUrl and fileType; every field is a string.
 */
package app.model

data class ImageItem(
    val type: String,
    val typeSort: String,
    val imgSort: String,
    val url: String,
    val name: String,
    val imgUseCount: String,
    val imgLikeCount: String,
)
