/*
 * Routed analytics entry point that, on init, registers a new EventTracker with the shared
 * EventDispatcher instance.
 */
package app.sdk.gdt.entry

import android.content.Context
import app.proxy.startup.EventDispatcher
import app.sdk.platform.gdt.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyse : SdkAnalyse {
    override fun init(context: Context?) {
        EventDispatcher.instance.register(EventTracker())
    }
}
