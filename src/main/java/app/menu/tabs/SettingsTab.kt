/*
 * Describes the settings tab. It has type id 701, a drawable, and a decoded title, and it returns
 * no prebuilt fragment. Its page is built through a RouteFragmentLoader keyed by a decoded route
 * string, and selection reports its own decoded event name.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.route.fragment.FragmentRouteObservable
import app.common.EventReporter
import app.tabs.route.RouteFragmentLoader
import app.tabs.ui.item.TabItem
import text.codec.StringDecoder

class SettingsTab : TabItem() {
    override fun getTitle(): String? = StringDecoder.decodeString(byteArrayOf(), 64)

    override fun getType(): Int = 701

    override fun getTitleRes(): Int = cn.tnandroidpgl.fxhctsfun.R.drawable.f6j

    override fun getFragment(): Fragment? {
        return null
    }

    override fun createFragment(): FragmentRouteObservable {
        // This is the only route to the tab's page, since getFragment always returns null.
        return RouteFragmentLoader(StringDecoder.decodeString(byteArrayOf(), 233))
    }

    override fun reportSelected() {
        EventReporter.report(app.ToolsHelper.getStringTemplate(byteArrayOf(), 148))
    }
}
