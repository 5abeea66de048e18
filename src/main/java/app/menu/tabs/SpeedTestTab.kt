/*
 * Describes the speed-test tab with type id 600 and its own drawable. The title comes from
 * ToolsHelper, while the route key and the selection event come from StringDecoder. Because no
 * fragment is prebuilt, the page is loaded through the route loader.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.route.fragment.FragmentRouteObservable
import app.common.EventReporter
import app.tabs.route.RouteFragmentLoader
import app.tabs.ui.item.TabItem
import text.codec.StringDecoder

class SpeedTestTab : TabItem() {

    override fun getTitle(): String?
    = app.ToolsHelper.getStringTemplate(byteArrayOf(), 1)

    override fun getType(): Int
    = 600

    override fun getTitleRes(): Int
    = cn.tnandroidpgl.fxhctsfun.R.drawable.luz

    override fun getFragment(): Fragment?
    = null

    override fun createFragment(): FragmentRouteObservable
    = RouteFragmentLoader(StringDecoder.decodeString(byteArrayOf(), 235))

    override fun reportSelected() {
        // Called when this tab is selected, and sends one event through EventReporter.
        EventReporter.report(StringDecoder.decodeString(byteArrayOf(), 179))
    }
}
