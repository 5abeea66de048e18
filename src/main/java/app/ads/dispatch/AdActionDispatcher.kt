/*
 * Handles a tapped step at a given list position by first resetting its count and body if either
 * is set, then acting on its type code. On reset, the pending list is saved with a timestamp and
 * the position is posted. Each type logs an event. Types 0, 1 and 3 send a local broadcast when
 * the current session config has the matching flag, and toast otherwise; type 2 routes through
 * ARouter; types 4 and 5 report parameters and navigate.
 */
package app.ads.dispatch

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import app.kv.model.Batch
import app.kv.model.Payload
import com.app.ads.home.store.CleanupViewHolder
import app.media.model2.Sink
import app.permission.ui2.RouteNavigator
import app.ui.binding.base.BaseViewModel
import app.toast.ToastUtils
import com.base.event.support.EventHelpers
import com.base.text.codec.internal.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.proxy.startup.EventTracker
import app.config.online.SessionManager
import com.tz.gg.pipe.h5.H5Play
import java.util.Date
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import support.observable.ListenerRegistry
import support.strings.StringDecoder

class AdActionDispatcher(val viewModel: CleanupViewHolder) : BaseViewModel() {
    companion object {
        /**
         * Cleared value for a step's count; a step with this count and an empty body needs no
         * reset.
         */
        const val DEFAULT_FLAG = 0

        init {
            // The decoded value is not used
            StringDecoder.decodeString(byteArrayOf(), 186)
        }
    }

    /**
     * Saved as a Batch whenever a step is reset; while null, the save is skipped but the position
     * is still posted.
     */
    var pendingItems: List<Payload>? = null
    val itemsLiveData = ListenerRegistry<List<Any>>()
    /**
     * Receives the position of each step that was reset.
     */
    val positionLiveData = ListenerRegistry<Int>()
    /**
     * Statuses accepted here are logged by AdStatusLogger, which also records an event for ordinal
     * 3.
     */
    val statusLiveData: Sink<AdStatus> = AdStatusLogger

    fun dispatchAction(context: Context, position: Int, step: Payload) {
        // For example, count 2 with body "" is reset, while count 0 with body "" is not; either
        // way the type branch below still runs.
        if (step.count != DEFAULT_FLAG || step.body.isNotEmpty()) {
            step.count = DEFAULT_FLAG
            step.body = ""
            pendingItems?.let {
                // The batch timestamp is the current time in epoch milliseconds.
                viewModel.repository.save(Batch(it, Date().time))
            }
            positionLiveData.post(position)
        }

        // A type outside 0 to 5 matches no branch, so only the reset above can happen.
        when (step.type) {
            1 -> {
                EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 32))
                val adConfig = SessionManager.currentHolder()?.aConfig
                // Comparing with true makes a null session holder or config count as false, which
                // leads to the toast.
                val hasConfig = true == adConfig?.hasCcy()
                if (hasConfig)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent((TextDecoder.decode(byteArrayOf(), 93))))
                else
                    ToastUtils.postToast(StringDecoder.decodeString(byteArrayOf(), 205))
            }
            2 -> {
                EventTracker.onEvent(StringDecoder.decodeString(byteArrayOf(), 6))
                val adConfig = SessionManager.currentHolder()?.aConfig
                val hasConfig = true == adConfig?.hasYxKey()
                if (hasConfig)
                    // navigation() can return null or another type; only an H5Play result has
                    // canPlay called with the context.
                    ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 141)).navigation()
                        ?.let {
                            if (it is H5Play)
                                it.canPlay(context)
                        }
                else
                    ToastUtils.postToast(TextDecoder.decode(byteArrayOf(), 204))
            }
            3 -> {
                EventTracker.onEvent(StringDecoder.decodeString(byteArrayOf(), 138))
                val adConfig = SessionManager.currentHolder()?.aConfig
                val hasConfig = true == adConfig?.hasGgl()
                if (hasConfig)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent((StringDecoder.decodeString(byteArrayOf(), 98))))
                else
                    ToastUtils.postToast(TextDecoder.decode(byteArrayOf(), 3))
            }
            4 -> {
                val label = TextDecoder.decode(byteArrayOf(), 56)
                // The same label seeds the parameter set and is also stored under a second key.
                val params = EventHelpers.paramsOf(byteArrayOf(), 59, label)
                params.put(TextDecoder.decode(byteArrayOf(), 132), label)
                EventHelpers.reportWithParams(byteArrayOf(), 184, EventTracker, params)
                RouteNavigator.navigateWithParam(
                    context, StringDecoder.decodeString(byteArrayOf(), 145),
                    (TextDecoder.decode(byteArrayOf(), 73))
                )
            }
            5 -> {
                val label = StringDecoder.decodeString(byteArrayOf(), 57)
                val params = EventHelpers.paramsOf(byteArrayOf(), 165, label)
                params.put(StringDecoder.decodeString(byteArrayOf(), 128), label)
                // Unlike type 4, this branch sends its parameters with trackWithParams rather than
                // reportWithParams.
                EventHelpers.trackWithParams(byteArrayOf(), 221, EventTracker, params)
                RouteNavigator.navigateWithParam(
                    context, StringDecoder.decodeString(byteArrayOf(), 29),
                    (TextDecoder.decode(byteArrayOf(), 162))
                )
            }
            // Same broadcast-or-toast pattern as types 1 and 3, gated on hasLottery.
            0 -> {
                EventTracker.onEvent(StringDecoder.decodeString(byteArrayOf(), 224))
                val adConfig = SessionManager.currentHolder()?.aConfig
                val hasConfig = true == adConfig?.hasLottery()
                if (hasConfig)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                        Intent(
                            TextDecoder.decode(byteArrayOf(), 223)
                        )
                    )
                else
                    ToastUtils.postToast(TextDecoder.decode(byteArrayOf(), 119))

            }
        }
    }
}
