/*
 * Reacts to an ImageList update by logging, setting the toolbar container's scroll flags and
 * passing the list to the fragment's view model to collect category names.
 */
package app.fenriza.ui.listeners

import androidx.lifecycle.Observer
import app.download.cache.LogUtils
import app.model.ImageList
import app.strings.StringDecoder
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class AppBarLayoutObserver<T>(private val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val response: ImageList = t as ImageList
        LogUtils.getInstance().log(StringDecoder.decode(byteArrayOf(), 210))
        val lp = fragment.binding.toolbarContainer.layoutParams as AppBarLayout.LayoutParams
        // Assignment replaces any flags set earlier instead of adding to them.
        lp.scrollFlags = 1
        fragment.mainViewModel.collectCategoryNames(response)
    }
}
