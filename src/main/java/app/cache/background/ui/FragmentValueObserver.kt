/*
 * Hands each observed ImageList, together with the key fixed at construction, to the thumbnail
 * fragment's view model for filterResultsByType.
 */
package app.cache.background.ui

import androidx.lifecycle.Observer
import app.model.ImageList
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

class FragmentValueObserver(
    private val fragment: ThumbnailFragment,
    private val key: String
) : Observer<ImageList> {
    override fun onChanged(result: ImageList) {
        val viewModel = fragment.fragmentViewModel
        viewModel.filterResultsByType(result, key)
    }
}
