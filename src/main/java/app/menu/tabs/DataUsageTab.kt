/*
 * Describes the data-usage tab for the tab bar. It gives a decoded title, type id 102, a drawable,
 * and no ready fragment, so the route loader built in createFragment supplies the page. Selecting
 * the tab reports a decoded event name.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.route.fragment.FragmentRouteObservable
import app.common.EventReporter
import app.tabs.route.RouteFragmentLoader
import app.tabs.ui.item.TabItem
import text.codec.StringDecoder

class DataUsageTab : TabItem() {
    override fun getTitle(): String = StringDecoder.decodeString(byteArrayOf(), 212)

    override fun getType(): Int = 102

    override fun getTitleRes(): Int = cn.tnandroidpgl.fxhctsfun.R.drawable.pa1

    override fun getFragment(): Fragment? = null

    /**
     * getFragment returns null, so this loader with its decoded route key is how the page gets
     * created.
     */
    override fun createFragment(): FragmentRouteObservable = RouteFragmentLoader(StringDecoder.decodeString(byteArrayOf(), 94))

    override fun reportSelected() {
        EventReporter.report(app.ToolsHelper.getStringTemplate(byteArrayOf(), 25))
    }
}
