package app.route

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/** The router as the about page's feedback task calls it: a route path under a schema and host, opened by its URI. */
object Router {

    class RouteInfo(val path: String, val schema: String, val host: String)

    @JvmStatic
    fun navigate(from: Context?, info: RouteInfo) {
        val uri = Uri.Builder().scheme(info.schema).authority(info.host).appendEncodedPath(info.path).build()
        ARouter.getInstance().build(uri).navigation(from)
    }
}
