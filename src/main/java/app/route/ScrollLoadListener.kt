/*
 * Calls a routed handler once with the fragment's URL after its view has been scrolled far enough.
 */
package app.route

import android.view.View
import app.deeplink2.AppRouter
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import common.text.StringDecoder
import me.jessyan.autosize.utils.ScreenUtils

internal class ScrollLoadListener(@JvmField val fragment: WebFragment) : View.OnScrollChangeListener {
    override
    fun onScrollChange(view: View?, i: Int, i1: Int, i2: Int, i3: Int) {
        // i1 is the new vertical scroll offset. With a 1920-pixel screen height this fires at
        // 1280, and handled blocks any repeat.
        if (!fragment.handled.get() && i1 >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
            (AppRouter.route(StringDecoder.decode(byteArrayOf(), 156)) as DoIProvider2?)?.handle(fragment.url)
            fragment.handled.set(true)
        }
    }
}
