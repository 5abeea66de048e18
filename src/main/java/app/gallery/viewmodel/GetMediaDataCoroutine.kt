/*
 * Suspending helper that passes a paged, sorted media query for one bucket to the view model's
 * repository, with every argument unchanged.
 */
package app.gallery.viewmodel

import android.content.Context

suspend fun getMediaData(
    context: Context,
    viewModel: GalleryViewModel,
    bucketId: String,
    pageOffset: Int,
    pageSize: Int,
    sortOrder: String
) {
    viewModel.dataSource.getMediaData(context, bucketId, pageOffset, pageSize, sortOrder)
}
