/*
 * Feeds a ViewPager2 two pages, creating the photo fragment at position 0 and the photo model
 * fragment at position 1.
 */
package app.photo.viewer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoModelFragment

class TabFragmentAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    /**
     * These are factories, not instances, so every createFragment call builds a new fragment.
     */
    val fragments = mapOf<Int, () -> Fragment>(
        0 to { PhotoFragment() },
        1 to { PhotoModelFragment() }
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment =
        fragments[position]?.invoke() ?: throw IndexOutOfBoundsException()

}
