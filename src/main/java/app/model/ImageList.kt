/*
 * Wraps a list of ImageItem records in a single value.
 */
package app.model

data class ImageList(
    val images: List<ImageItem>
)
