package app.cleanup.appmanager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MenuPagerAdapter(
    manager: FragmentManager,
    private val fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(manager) {

    lateinit var currentFragment: Fragment

    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        currentFragment = any as Fragment
        super.setPrimaryItem(container, position, any)
    }
}
