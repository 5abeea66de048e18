/*
 * Gives one place to obtain the shared ARouter singleton instance.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router. */
object Navigator {
    fun instance(): ARouter = ARouter.getInstance()
}
