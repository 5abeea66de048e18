/*
 * Handles a tap on the guide. It records the current time in milliseconds, dismisses the owner's
 * guide if one is shown, then logs a tracking event.
 */
package app.drametia.guide

import android.view.View
import app.proxy.startup.EventDispatcher
import app.settings.mmkv.MmkvLongStore
import app.text.helpers.StringHelpers

class GuideClickListener(val host: ShowGuideLambda) : View.OnClickListener {
    override fun onClick(v: View?) {
        MmkvLongStore.instance.storeLong(System.currentTimeMillis())
        host.host.owner.guide?.dismiss()
        EventDispatcher.EventTracker.logEvent(StringHelpers.decode(byteArrayOf(), 80))
    }
}
