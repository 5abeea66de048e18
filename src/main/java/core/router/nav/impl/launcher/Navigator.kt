/*
 * Thin singleton wrapper over ARouter: navigation(path) opens a Builder over a Postcard, each
 * with-method adds an extra and returns the same Builder for chaining, and Builder.navigation()
 * starts the route.
 */
package core.router.nav.impl.launcher

import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The app's router: builds a route, and for a fragment route gives the fragment itself. */
class Navigator private constructor() {

    fun navigation(path: String): Builder = Builder(ARouter.getInstance().build(path))

    class Builder(private val postcard: Postcard) {

        fun withInt(key: String?, value: Int): Builder = apply { postcard.withInt(key, value) }

        fun withParcelableArrayList(key: String?, value: ArrayList<out Parcelable>?): Builder =
            apply { postcard.withParcelableArrayList(key, value) }

        // Returns whatever ARouter's navigation gives back, so callers must cast it themselves.
        fun navigation(): Any? = postcard.navigation()
    }

    companion object {
        private val instance = Navigator()

        @JvmStatic
        fun getInstance(): Navigator = instance
    }
}
