/*
 * One access point to the ARouter singleton, so callers need not import ARouter.
 */
package app.navigation.base.common.launcher

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router. */
object RouterProvider {
    fun getInstance(): ARouter = ARouter.getInstance()
}
