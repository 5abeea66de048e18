package web.page

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType

/** The fragment this postcard's route names, with the postcard's extras as its arguments; null if there is none. */
fun Postcard.createFragment(): Fragment? = try {
    LogisticsCenter.completion(this)
    if (type == RouteType.FRAGMENT && Fragment::class.java.isAssignableFrom(destination))
        (destination.getConstructor().newInstance() as Fragment).also { it.arguments = extras }
    else null
} catch (e: Exception) {
    null
}
