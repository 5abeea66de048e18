/*
 * Rebuilds the main fragment's pages from an observed title list. Each title is appended to titles
 * and gets a fresh ChangeBgTabFragment appended to tabs, then the pager adapter is notified.
 */
package app.cache.background.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.common.text.TextDecoder
import app.feature.core.changebg.databinding.ChangeBgActivityMainBinding
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabsObserver(private val fragment: BgMainFragment) : Observer<List<String>> {
    override fun onChanged(list: List<String>) {
        // Both lists are cleared together so titles and tabs stay the same length, which
        // BgPagerAdapter relies on.
        fragment.tabs.clear()
        fragment.titles.clear()
        for (str in list) {
            fragment.titles.add(str)
            val tabs = fragment.tabs
            // Each page gets its tab title passed through the arguments
            val key = TextDecoder.decode(byteArrayOf(), 183)
            val instance = ChangeBgTabFragment()
            val bundle = Bundle()
            bundle.putString(key, str)
            instance.arguments = bundle
            tabs.add(instance)
        }
        (fragment.binding as ChangeBgActivityMainBinding).pager.adapter?.notifyDataSetChanged()
    }

}
