/*
 * When the observed value changes, treats it as the tab titles, rebuilds the fragment's page list
 * with one WallpaperListFragment per title, then wires a new pager adapter, tab mediator and
 * tab-select listener to the binding and styles the first tab as selected.
 */
package app.wallpaper.detail.pager

import android.os.Bundle
import androidx.lifecycle.Observer
import app.download.cache.LogUtils
import app.wallpaper.databinding.WallpaperFragmentBinding
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import com.google.android.material.tabs.TabLayoutMediator
import text.crypto.StringDecryptor

class WallpaperListObserver2<T>(
    private val fragment: WallpaperFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val titles = t as List<String>
        LogUtils.logger.logEvent(StringDecryptor.decrypt(byteArrayOf(), 170))
        val binder = fragment.binding as WallpaperFragmentBinding
        // Clearing first keeps items the same length as titles, because the adapter reads pages
        // from items by position.
        fragment.items.clear()
        titles.forEach { title ->
            fragment.items.add(WallpaperListFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecryptor.decrypt(byteArrayOf(), 156), title)
                }
            })
        }

        // 设置viewpager2
        val adapter = WallpaperPagerAdapter(fragment, titles, fragment)
        binder.viewPager.apply {
            offscreenPageLimit = 1
            isSaveEnabled = false
            this.adapter = adapter
        }

        // 设置标签栏
        TabLayoutMediator(
            binder.tabLayout,
            binder.viewPager,
            true,
            true,
            TabTitleConfigurator(titles)
        ).attach()

        val listener = TabSelectListener(fragment)
        binder.tabLayout.addOnTabSelectedListener(listener)

        // getTabAt(0) returns null when the title list is empty.
        fragment.updateTabStyle(binder.tabLayout.getTabAt(0), true)
    }

}
