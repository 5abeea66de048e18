/*
 * Supplies ViewPager2 with the prebuilt pages in the fragment's items list, counted by the titles
 * list, and uses the parent's child fragment manager and lifecycle.
 */
package app.wallpaper.detail.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter(
    private val fragment: WallpaperFragment,
    private val titles: List<String>,
    parent: Fragment
) : FragmentStateAdapter(
    parent.childFragmentManager,
    parent.lifecycle
) {

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.items[position]
    }

}
