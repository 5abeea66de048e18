/*
 * Each function first stores the given RouteInfo in a lazily created RouterHolder singleton under
 * a decoded key, then builds a route to a decoded path and navigates. resolveService returns the
 * navigation result cast to RouteService. navigate uses a ContextRouter when a Context is
 * supplied.
 */
package app.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import app.core.router.base.common.holder.RouterHolder
import app.core.router.base.common.service.RouteService
import app.core.router.base.common.service.context.ContextRouter
import app.navigation.base.common.launcher.RouterProvider
import app.text.helpers.StringHelpers
import codec.text.StringDecoder

fun resolveService(routeInfo: RouteInfo): RouteService {
    // 缓存路由信息
    if (RouterHolder.instance == null) {
        RouterHolder.instance = RouterHolder(null)
    }
    // The non-null assertion relies on the check just above having set instance.
    val holder = RouterHolder.instance!!
    holder.put(StringDecoder.decode(byteArrayOf(), 237), routeInfo)

    val router = RouterProvider.getInstance()
    // The cast throws if navigation returns null or something other than a RouteService.
    return router.build(StringDecoder.decode(byteArrayOf(), 115))
        .navigation() as RouteService
}

fun navigate(from: Context?, routeInfo: RouteInfo) {
    // 缓存路由信息
    if (RouterHolder.instance == null) {
        RouterHolder.instance = RouterHolder(null)
    }
    val holder = RouterHolder.instance!!
    holder.put(StringHelpers.decode(byteArrayOf(), 27), routeInfo)

    // With a Context, navigation runs through that context's router and baseContext. Without one,
    // it falls back to the shared RouterProvider instance.
    if (from != null) {
        val contextRouter = ContextRouter(from)
        val path = StringHelpers.decode(byteArrayOf(), 223)
        val postcard: Postcard = contextRouter.router.build(path)
        postcard.navigation(contextRouter.baseContext)
    } else {
        val router = RouterProvider.getInstance()
        router.build(StringDecoder.decode(byteArrayOf(), 59))
            .navigation()
    }
}
