/*
 * Applies a stored report setting to an SdkConfig and sends a status event. configure acts only
 * when ExpiryGate.isFetchEnabled() is true. It converts a string read from ConfigStore into a
 * ReportEvent, and if that event's report field is not empty, it sets the log level from the
 * event's act type; every other path only logs. reportStatus sends one event whose single
 * parameter takes one of two values depending on ExpiryGate.isActive().
 */
package app.startup.gate

import app.base.common.lib.data.config.ConfigStore
import app.base.common.lib.log.AppLog2
import app.sdk.core.config.SdkConfig
import app.proxy.startup.EventDispatcher
import app.config.online.ReportEvent
import app.util.text.codec.lookup.ByteStringLookup
import lib.strings.StringCodec
import ooOoo0oo.o0oOOoOO.o0oOOoOO.o0oOOoOO

object AppInitializer {
    private val appConfigTag: String = StringCodec.decodeString(byteArrayOf(), 227)
    fun configure(config: SdkConfig) {
        if (ExpiryGate.isFetchEnabled()) {
            val reportEvent = o0oOOoOO.ooOoOO00(
                ConfigStore.getString(ByteStringLookup.lookup(byteArrayOf(), 182)),
                ReportEvent::class.java
            )
            // When the conversion yields null, configure returns here and leaves the log level
            // unchanged.
            if (reportEvent == null) {
                AppLog2.log(
                    ByteStringLookup.lookup(byteArrayOf(), 2)
                )
                return
            }
            if (!reportEvent.isReportCtrEmpty()) {
                val actType = reportEvent.getActTypeInt()
                // The act type integer goes straight to setLogLevel with no range check in this
                // method.
                config.setLogLevel(actType)
                AppLog2.log(StringCodec.decodeString(byteArrayOf(), 127) + actType)
            } else {
                AppLog2
                    .log(StringCodec.decodeString(byteArrayOf(), 111))
            }
        } else {
            AppLog2.log(StringCodec.decodeString(byteArrayOf(), 124))
        }
    }

    fun reportStatus() {
        val active = ExpiryGate.isActive()
        EventDispatcher.trackWithParams(
            ByteStringLookup.lookup(byteArrayOf(), 93),
            hashMapOf(
                ByteStringLookup.lookup(byteArrayOf(), 136) to if (active) ByteStringLookup.lookup(
                    byteArrayOf(),
                    72
                ) else ByteStringLookup.lookup(byteArrayOf(), 171)
            )
        )
    }
}
