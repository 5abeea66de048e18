/*
 * Pager adapter that serves fragments and titles, which are already built, from two parallel lists
 * by position.
 */
package app.gallery.preview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import gallery.recycled.RecycledActivity

class TabPagerAdapter(
    activity: RecycledActivity,
    private val fragments: ArrayList<*>,
    private val titles: List<*>,
    fm: FragmentManager,
    behavior: Int,
) : FragmentPagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment = fragments[position] as Fragment
    /**
     * The page count comes only from fragments, so titles needs at least as many entries.
     */
    override fun getCount(): Int = fragments.size
    /**
     * Each title must be a CharSequence or null, or the cast fails.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position] as CharSequence?
}
