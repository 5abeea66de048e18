/*
 * Both router properties return the process-wide ARouter singleton, whatever context this wrapper
 * holds.
 */
package app.core.router.base.common.service.context

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context that opens routes from itself. */
class ContextRouter(base: Context) : ContextWrapper(base) {
    val router: ARouter
        get() = ARouter.getInstance()

    val routerProvider: ARouter
        get() = router
}
