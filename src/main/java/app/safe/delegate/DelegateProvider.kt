/*
 * Supplies the SafeDelegate implementations the SDK calls back into. Behaviour checks read stored
 * flags, events go to EventDispatcher, logs go to CtrStateHolder, and identifiers come from
 * AppProxy. Each getter builds a new instance on every access, so no delegate keeps state between
 * calls.
 */
package app.safe.delegate

import app.base.ad.AdListener
import app.proxy.startup.AppProxy
import app.proxy.startup.EventDispatcher
import app.proxy.startup.ExternalCacheMarker
import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate
import common.text.StringDecoder

class DelegateProvider : SafeDelegate {
    override val behaviorDelegate: BehaviorDelegate
        get() = BehaviorDelegateImpl()
    override val eventDelegate: EventDelegate
        get() = EventDelegateImpl()

    override val logDelegate: LogDelegate
        get() = LogDelegateImpl()

    override val paramsDelegate: ParamsDelegate
        get() = ParamsDelegateImpl()

    class BehaviorDelegateImpl : BehaviorDelegate() {
        override fun behavior1(): Boolean {
            // Returns true when either stored flag is set. Both default to false when absent, so a
            // fresh install returns false.
            return AdListener.getBoolean(StringDecoder.decodeString(byteArrayOf(), 13),false) || AdListener.getBoolean(StringDecoder.decodeString(byteArrayOf(), 181),false)
        }
    }

    class EventDelegateImpl : EventDelegate {
        override fun event(name: String, params: Map<String, String>) {
            EventDispatcher.dispatch(name, params)
        }
    }

    class LogDelegateImpl : LogDelegate {
        override fun debugOn(): Boolean {
            // Debug is reported on only while the external cache marker exists.
            return ExternalCacheMarker.isMarkerPresent()
        }

        /**
         * Tag and level are ignored, and every message goes through CtrStateHolder's single tagged
         * logger.
         */
        override fun log(tag: String, msg: String, level: Int) {
            CtrStateHolder.logMessage(msg)
        }
    }

    class ParamsDelegateImpl : ParamsDelegate {
        /**
         * Each identifier is read from AppProxy on every access, so it reflects AppProxy's current
         * state rather than a snapshot.
         */
        override val appId: String
            get() = AppProxy.getInstance().appId

        override val appKey: String
            get() = AppProxy.getInstance().config.appKey

        override val channel: String
            get() = AppProxy.getInstance().channel

        override val imei: String
            get() = AppProxy.getInstance().deviceId

        override val oaid: String
            get() = AppProxy.getInstance().oaid

        override val lsn: String
            get() = AppProxy.getInstance().lsn

        override val projectId: String
            get() = AppProxy.getInstance().projectId
    }
}
