/*
 * Suspending helper that asks the view model's repository to load buckets for the given context.
 */
package app.gallery.viewmodel

import android.content.Context

suspend fun getBuckets(context: Context, viewModel: GalleryViewModel) {
    viewModel.dataSource.getBuckets(context)
}
