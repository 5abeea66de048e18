/*
 * Both get methods, the outer one and the one in Navigator, return the same ARouter singleton.
 */
package base.router

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router. */
object RouterProvider {
    fun get(): ARouter = ARouter.getInstance()

    object Navigator {
        fun get(): ARouter = ARouter.getInstance()
    }
}
