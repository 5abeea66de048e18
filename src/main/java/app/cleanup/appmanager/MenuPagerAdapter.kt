package app.cleanup.appmanager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import oOOo0o0o.o0o0Oo.ooOoOO00.oo0Oooo
import oOOo0o0o.o0o0Oo.ooOoOO00.ooOo0OoO

class MenuPagerAdapter(
    manager: oo0Oooo,
    private val fragments: ArrayList<Fragment>
) : ooOo0OoO(manager) {

    lateinit var currentFragment: Fragment

    override fun oo0O00o(position: Int): Fragment = fragments[position]
    override fun oOOOoOOO(): Int = fragments.size

    override fun oo0o0OO0(container: ViewGroup, position: Int, any: Any) {
        currentFragment = any as Fragment
        super.oo0o0OO0(container, position, any)
    }
}
