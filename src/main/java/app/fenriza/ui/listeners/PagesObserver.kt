/*
 * Rebuilds the fragment's tab pages from a list of names, making one MagicTabFragment per name
 * with its index, a new pager adapter, the ViewPager2 settings and a tab mediator and selection
 * listener, then marks the first tab selected.
 */
package app.fenriza.ui.listeners

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class PagesObserver<T>(private val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val response: kotlin.collections.List<String> = t as kotlin.collections.List<String>

        // Clearing first stops pages from an earlier list from piling up with the new ones.
        fragment.faceTypeItems.clear()

        for ((index, value) in response.withIndex()) {
            fragment.faceTypeItems.add(MagicTabFragment.newInstance(value, index))
        }

        fragment.pagerAdapter = TabPagerAdapter(fragment, response, fragment)

        // set view pager
        val binding = fragment.binding
        binding.viewPager.offscreenPageLimit = 1
        // With saving off, the pager keeps no saved state to restore when recreated.
        binding.viewPager.setSaveEnabled(false)
        binding.viewPager.adapter = fragment.pagerAdapter

        // 初始化 TabLayout 与 ViewPager2 的关联
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, true,
            TabConfigurator(fragment, response)
        ).attach()

        // 设置 TabLayout 的监听器
        val listener = TabSelectionListener(fragment)
        binding.tabLayout.addOnTabSelectedListener(listener)

        // 设置第一个 tab 为选中状态
        fragment.updateTabStyle(binding.tabLayout.getTabAt(0), true)
    }
}
