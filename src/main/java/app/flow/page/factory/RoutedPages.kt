package app.flow.page.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.AdsException

/** Creates the fragment registered under the route [path] with [args]; throws [AdsException] when there is none. */
internal fun routedPage(path: String, args: Bundle): Fragment {
    val postcard = ARouter.getInstance().build(path).with(args)
    val fragment = runCatching {
        LogisticsCenter.completion(postcard)
        if (postcard.type == RouteType.FRAGMENT) postcard.destination.getConstructor().newInstance() as? Fragment else null
    }.getOrNull() ?: throw AdsException(16, path)
    fragment.arguments = postcard.extras
    return fragment
}
