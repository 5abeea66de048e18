/*
 * Gives callers the process-wide ARouter instance under a local name.
 */
package core.route.page.nav.launch

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router. */
object Navigator {
    fun get(): ARouter = ARouter.getInstance()
}
