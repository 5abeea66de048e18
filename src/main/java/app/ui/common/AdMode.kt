/*
 * Holds the ad source and model as shared mutable state in a singleton and turns them into
 * analytics events through EventDispatcher. Callers set model with updateModel and set source
 * directly, then call dispatchAdEvent, which logs events picked by the two values together.
 * withSource logs the current source and then hands it to a callback, and current tracks a network
 * group that only refresh can change.
 */
package app.ui.common

import app.base.common.core.log.debug.DebugLogger
import app.core.text.codec.strings.StringDecoder
import app.proxy.startup.EventDispatcher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import oOOo0o0o.ooOo0OoO.o0oOOoOO

object AdMode {

    /**
     * Starts at SUSPENSE and is read at call time by dispatchAdEvent and withSource, so a change
     * affects the next call only.
     */
    var source: Source = Source.SUSPENSE

    /**
     * Has no storage of its own and always returns whatever source holds at the moment.
     */
    val active: Source get() = source

    var model: Model = Model.LOTTERY

    fun updateModel(m: Model) {
        model = m
    }

    /**
     * For models 1 and 2 a model event is logged first and a source event second; other sources
     * add nothing. Model 3 logs only for source 9, and any other model logs nothing.
     */
    fun dispatchAdEvent(){
        // Branches are chosen by the enum ordinals of the current model and source
        when (model.ordinal) {
            1 -> {

                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 201))
                when (source.ordinal) {
                    1 -> EventDispatcher.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 38))
                    6 -> EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 76))
                    7 -> EventDispatcher.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 62))
                    8 -> EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 209))
                    9 -> {
                        // Each byte is XOR-chained to the one before it; the first one uses the key
                        val bytes = byteArrayOf()
                        // The loop runs from the last index downward so each byte is XORed with
                        // its still-unchanged left neighbour. Run upward, it would use bytes
                        // already changed. For [3, 5] with key 9, index 1 becomes 5 xor 3 = 6 and
                        // index 0 becomes 9 xor 3 = 10.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (9 xor bytes[0].toInt()).toByte()
                        EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }

            2 -> {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 167))
                when (source.ordinal) {
                    1 -> EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 117))
                    6 -> EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 197))
                    8 -> EventDispatcher.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 163))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        // Same chaining as the model-1 branch, but with its own key for the first
                        // byte.
                        bytes[0] = (121 xor bytes[0].toInt()).toByte()
                        EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }

            3 -> {
                if (source.ordinal == 9) {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (206 xor bytes[0].toInt()).toByte()
                    EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                }
            }

            else -> {}
        }
    }

    /**
     * A new logger is made on every call. The message is written before the callback runs, so it
     * shows the source the callback receives.
     */
    fun withSource(call: (Source) -> Unit) {
        val logger = DebugLogger.createLogger(AdMode::class.java.simpleName)
        logger.log(StringDecoder.decode(byteArrayOf(), 150) + source.desp)
        call(source)
    }

    /** Ad network groups the reward dialogs log their events for. */
    const val DEFAULT = 0
    const val ADMOB = 1
    const val FACEBOOK = 2

    /** The network group of the ads now shown; no group is told apart here, so it stays [DEFAULT]. */
    var current = DEFAULT
        private set

    /** Reads [current] again after an ad was shown. */
    fun refresh() {
        current = DEFAULT
    }
}
