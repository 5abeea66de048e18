/*
 * Hosts search pages in the container of FragmentContainerActivity and swaps them in through
 * showFragment. On back press it returns to mainFragment from any other page. It finishes the
 * activity when mainFragment is absent or already shown.
 */
package quavilor.searching

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import common.container.base.FragmentContainerActivity

@Route(path = "/quavilor/page/searching")
class SearchingPageActivity : FragmentContainerActivity() {
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment::class.java.name)
            .commitAllowingStateLoss()
    }

    override fun handleBackPress() {
        val manager = supportFragmentManager
        val lastFragment: Fragment? = mainFragment
        if (lastFragment == null || manager.findFragmentById(containerId) == lastFragment) {
            finish()
        } else {
            mainFragment?.let(::showFragment)
        }
    }

    override fun applyWindowBackground(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // The white background is set first, and the parent's result is then returned unchanged.
        return super.applyWindowBackground()
    }
}
