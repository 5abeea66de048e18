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

    override fun getIconRes(): Int = cn.tnandroidpgl.fxhctsfun.R.drawable.f6j

    override fun createFragment(): Fragment? {
        return null
    }

    override fun createFragmentRoute(): FragmentRouteObservable<Fragment> {
        return RouteFragmentLoader(StringDecoder.decodeString(byteArrayOf(), 233))
    }

    override fun onClick() {
        EventReporter.report(app.ToolsHelper.getStringTemplate(byteArrayOf(), 148))
    }
}
