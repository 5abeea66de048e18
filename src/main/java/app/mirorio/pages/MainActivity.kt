/*
 * Reached through the router path below, the activity tints the status bar, then fills its window
 * with a fragment looked up by a decoded route.
 */
package app.mirorio.pages

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.core.ui.ActivityHost
import com.theme.common.R
import textguard.runtime.TextCipher

@Route(path = "/mirorio/pages/main")
class MainActivity : ActivityHost() {
    override fun setupContent() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBar)

        // The lookup result must be a Fragment, or this cast throws.
        val fragment = ARouter.getInstance().build(TextCipher.decode(byteArrayOf(), 147)).navigation() as Fragment

        // commit() only schedules the swap.
        supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, null)
            .commit()
    }

}
