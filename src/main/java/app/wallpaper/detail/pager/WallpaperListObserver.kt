/*
 * Submits each observed list to the fragment adapter's differ; a null differ throws at the !!
 * assertion.
 */
package app.wallpaper.detail.pager

import androidx.lifecycle.Observer

internal class WallpaperListObserver<T>(@JvmField val fragment: WallpaperListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<Any>
        val differ = fragment.adapter.differ!!
        differ.submitList(list)
    }
}
