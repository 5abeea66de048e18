/*
 * Keeps the cleanup screen's empty state in step with observed changes: on each emitted ItemModel
 * it reloads the fragment's item list from the shared view model's option tags. When that list is
 * null or empty, it reports an exposure event, sets the empty title and icon for the current mode,
 * and shows the empty content view while hiding the list and footer. Otherwise it does the
 * reverse, and both paths end by reapplying the filter.
 */
package app.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.clean.R
import app.media.model2.ItemModel
import app.tracking.events.EventReporter
import app.ui.base.getResources2

class CleanStateObserver<T>(private val viewModel: MediaCleanupFragment) :
    Observer<ItemModel> {
    override fun onChanged(value: ItemModel) {
        // Items are re-read from the shared view model on every emission, so the branch below
        // reflects the tags as they are at the moment of the change.
        viewModel.items = viewModel.fragmentViewModel.option?.tags

        if (viewModel.items.isNullOrEmpty()) {
            // 默认显示选择空状态
            when (viewModel.mode) {
                // Only two modes are matched; for any other mode no event is reported and the
                // title and icon keep their previous values, but the visibility switch below still
                // runs.
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 16) -> {
                    // the entrance reported depends on the list position
                    val event = when (viewModel.fragmentViewModel.position) {
                        2 -> oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 114)
                        4 -> oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 163)
                        else -> oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 36)

                    }
                    // The event is reported on each emission that finds the list empty, so
                    // repeated empty updates report it repeatedly.
                    EventReporter.reportExpose(
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 180),
                        event
                    )
                    viewModel.binding.titleView.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 53)
                    viewModel.binding.iconView.background =
                        getResources2().getDrawable(R.mipmap.cleanup_images_recycle_empty, null)
                }
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 129) -> {

                    val event = when (viewModel.fragmentViewModel.position) {
                        2 -> oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 114)
                        4 -> oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 163)
                        else -> oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 36)

                    }
                    EventReporter.reportExpose(
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 16),
                        event
                    )
                    viewModel.binding.titleView.text =
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 146)
                    viewModel.binding.iconView.background =
                        getResources2().getDrawable(R.mipmap.cleanup_video_recycle_empty, null)
                }
            }
            // In the empty case the content view carries the title and icon set above, while the
            // list and footer are hidden.
            viewModel.binding.apply {
                contentView.visibility = View.VISIBLE
                listView.visibility = View.GONE
                footerView.visibility = View.GONE
            }
        } else {
            viewModel.binding.apply {
                contentView.visibility = View.GONE
                listView.visibility = View.VISIBLE
                footerView.visibility = View.VISIBLE
            }
        }

        // Runs after the visibility switch in both cases, so the filter is reapplied with the
        // first selected id even when the list is empty.
        MediaCleanupFragment.applyFilter(viewModel, viewModel.selectedIds[0])
    }


}
