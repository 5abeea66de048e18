/*
 * Tracks whether the device is charging and its battery level, and passes changes to two sets of
 * listeners. When onReady runs, it logs and calls onReady on two nested registrars, each of which
 * registers a BroadcastReceiver with the application context. The receivers feed
 * updateBatteryState and publishState. These write the shared batteryState object in place and
 * then notify listeners: the ListenerRegistry gets the whole BatteryState on the main thread, and
 * the CallbackRegistry gets only the status integer through BatteryStatusConsumer on the IO scope.
 * Broadcasts only reach the receivers after onReady has registered them.
 */
package app.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.android.common.di.holder.baseAppComponent
import app.log.DebugLogger
import app.base.android.text.codec.ByteDecoder
import app.core.shared.component.ReadyCallback
import app.core.shared.registry.CallbackRegistry
import common.observable.ListenerRegistry
import common.strings.StringCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import support.util.function.consumer.ItemConsumer

object BatteryMonitor : ReadyCallback {

    /**
     * Lazy, so the system service is only looked up the first time the init block reads
     * isCharging. The loop rebuilds the service name by XOR-ing each byte with its predecessor,
     * going from the last byte back to the first. The first byte is then XOR-ed with a constant.
     */
    private val batteryManager by lazy {
        val application = baseAppComponent.application
        val bs = byteArrayOf()
        for (i in 13 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 108).toByte()
        application.getSystemService(String(bs, Charsets.UTF_8)) as BatteryManager
    }

    /**
     * SupervisorJob keeps a failing listener coroutine from cancelling the scope, so later
     * publishes can still launch.
     */
    private val coroutineContext = Dispatchers.IO + SupervisorJob()
    private val coroutineScope = CoroutineScope(coroutineContext)

    val listeners = ListenerRegistry<BatteryState>()

    /**
     * A single mutable instance that the receivers mutate in place. publishState may also replace
     * it.
     */
    var batteryState = BatteryState()

    private val configs: List<ReadyCallback> = listOf(
        ChargeReceiverRegistrar(),
        PowerReceiverRegistrar()
    )

    init {
        // BatteryManager.isCharging is only available from API 23 on.
        batteryState.status = if (Build.VERSION.SDK_INT >= 23)
            // Stores 1 for charging and 0 otherwise, the same encoding that updateBatteryState
            // receives.
            if (batteryManager.isCharging) 1 else 0
        else
            0
    }

    val statuslisten = CallbackRegistry<StatusListener>()
    /**
     * This one consumer instance is shared by every status dispatch. Its status field is read when
     * the coroutine runs, not when it is launched.
     */
    val statusListener = BatteryStatusConsumer()

    private class ChargeReceiverRegistrar : ReadyCallback {
        class ChargeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null)
                    return

                val action = intent.action
                val bs = byteArrayOf()
                ByteDecoder.decode(bs, 101)
                if (action == String(bs, Charsets.UTF_8)) {
                    val bs2 = byteArrayOf()
                    ByteDecoder.decode(bs2, 156)
                    val level = intent.getIntExtra(String(bs2, Charsets.UTF_8), 0)
                    val bs4 = byteArrayOf()
                    ByteDecoder.decode(bs4, 193)
                    val chargedStatus: Int = intent.getIntExtra(String(bs4, Charsets.UTF_8), -1)
                    // Both CHARGING and FULL count as charged, so they give 1. The -1 default, or
                    // any other status, gives 0.
                    val charged = if (chargedStatus == BatteryManager.BATTERY_STATUS_CHARGING || chargedStatus == BatteryManager.BATTERY_STATUS_FULL) 1 else 0

                    // Passing false only sets status here, without notifying. The level is then
                    // filled in below, so listeners get a single publish that carries both fields.
                    BatteryMonitor.updateBatteryState(charged, false)

                    val logger = BatteryMonitor.logger()
                    val bs6 = byteArrayOf()
                    ByteDecoder.decode(bs6, 167)
                    logger.log(String(bs6, Charsets.UTF_8) + " " + level + StringCodec.decodeString(byteArrayOf(), 227) + (charged != 0))
                    // state is the same object as batteryState, so setting level changes the
                    // shared state before publishing it.
                    val state = BatteryMonitor.batteryState
                    state.level = level
                    BatteryMonitor.publishState(state)
                }
            }
        }

        // Lazy so that the receiver registered is the instance created on first use of
        // receiver.value, and later accesses return that same instance.
        val receiver = lazy { ChargeReceiver() }

        private val appContext: Context
            get() = baseAppComponent.application

        override fun onReady() {
            val intentFilter = IntentFilter()
            val bs = byteArrayOf()
            for (i in 36 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 101).toByte()
            intentFilter.addAction(String(bs, Charsets.UTF_8))
            // Registration failures are logged and not rethrown, so the outer forEach still
            // reaches the next registrar.
            try {
                appContext.registerReceiver(receiver.value, intentFilter)
            } catch (e: Exception) {
                val logger = BatteryMonitor.logger()
                val bs1 = byteArrayOf()
                for (i in 27 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (bs1[0].toInt() xor 139).toByte()
                logger.error(e, String(bs1, Charsets.UTF_8))
            }
        }
    }

    private class PowerReceiverRegistrar : ReadyCallback {
        class PowerReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return

                val action = intent.action
                val bs = byteArrayOf()
                ByteDecoder.decode(bs, 129)
                if (action == String(bs, Charsets.UTF_8)) {
                    val logger = BatteryMonitor.logger()
                    val bs2 = byteArrayOf()
                    ByteDecoder.decode(bs2, 99)
                    logger.log(String(bs2, Charsets.UTF_8))
                    // One action means the device is charging and the other means it is not. Both
                    // pass true, so both registries are notified at once.
                    BatteryMonitor.updateBatteryState(1, true)
                } else {
                    val action1 = intent.action
                    val bs2 = byteArrayOf()
                    ByteDecoder.decode(bs2, 228)
                    if (action1 == String(bs2, Charsets.UTF_8)) {
                        val logger = BatteryMonitor.logger()
                        val bs4 = byteArrayOf()
                        ByteDecoder.decode(bs4, 217)
                        logger.log(String(bs4, Charsets.UTF_8))
                        BatteryMonitor.updateBatteryState(0, true)
                    }
                }
            }
        }

        val receiver = lazy { PowerReceiver() }

        private val appContext: Context
            get() = baseAppComponent.application

        /**
         * Registers one receiver for two actions. onReceive tells them apart by comparing
         * intent.action.
         */
        override fun onReady() {
            val ifilt = IntentFilter()
            val bs = byteArrayOf()
            for (i in 43 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 129).toByte()
            ifilt.addAction(String(bs, Charsets.UTF_8))
            val bs1 = byteArrayOf()
            for (i in 46 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (bs1[0].toInt() xor 228).toByte()
            ifilt.addAction(String(bs1, Charsets.UTF_8))
            try {
                appContext.registerReceiver(receiver.value, ifilt)
            } catch (e: Exception) {
                val logger = BatteryMonitor.logger()
                val bs2 = byteArrayOf()
                for (i in 22 downTo 1) {
                    bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
                }
                bs2[0] = (bs2[0].toInt() xor 44).toByte()
                logger.error(e, String(bs2, Charsets.UTF_8))
            }
        }
    }

    interface StatusListener {
        fun onStatusChanged(batteryStatus: Int)
    }

    /**
     * Holds the status that is passed to every StatusListener when the registry iterates its
     * callbacks.
     */
    class BatteryStatusConsumer : ItemConsumer<StatusListener> {
        var status = 0
        override fun accept(item: StatusListener?) {
            // A null item is skipped silently.
            item?.onStatusChanged(status)
        }
    }

    class BatteryState {
        var level = 0
        /**
         * This default is overwritten by the init block with 1 or 0 before the object is visible
         * to callers.
         */
        var status = BatteryManager.BATTERY_PLUGGED_AC
    }

    /**
     * Builds the tag again on every call using the same backward XOR chain, and returns a logger
     * for it.
     */
    fun logger(): DebugLogger.Logger {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 152).toByte()
        return DebugLogger.forTag(String(bs, Charsets.UTF_8))
    }

    /* Registers the battery receivers once the app is ready. */
    override fun onReady() {
        val log = logger()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 217).toByte()
        log.log(String(bs, Charsets.UTF_8))

        // The order follows the list: charge receiver first, then power receiver.
        configs.forEach {
            it.onReady()
        }
    }

    // Listeners are notified on the main thread.
    fun publishState(s: BatteryState) {
        // The state is stored synchronously. Only the listener notification is posted, so
        // batteryState is current as soon as this returns.
        batteryState = s
        coroutineScope.launch(Dispatchers.Main.immediate) {
            listeners.publish(s)
        }
    }

    /**
     * status uses 1 for charging and 0 for not charging. With updateListeners false, the only
     * effect is to change the stored fields.
     */
    private fun updateBatteryState(status: Int, updateListeners: Boolean) {
        batteryState.status = status

        if (updateListeners)
            publishState(batteryState)

        // Set before launching, so the IO coroutine passes this status to each StatusListener
        // unless a later call overwrites it first.
        statusListener.status = status
        if (updateListeners) {
            // No dispatcher is given, so this runs on the scope's Dispatchers.IO. Unlike
            // publishState, StatusListener callbacks do not run on the main thread.
            coroutineScope.launch {
                statuslisten.forEachCallback(statusListener)
            }
        }
    }
}
