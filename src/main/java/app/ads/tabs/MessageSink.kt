/*
 * Implements the ad view callbacks by sending decoded strings to analytics. showLoading and
 * resetTab each build two strings. One goes to a new Config session log and the other to the
 * EventTracker. onError and onSuccess each build an event name and dispatch it through
 * EventDispatcher together with toMap(value). onRefresh, setTab, the no-argument onError and
 * onAction do nothing, and the constructor's source is not stored.
 */
package app.ads.tabs

import app.events.Config
import app.proxy.startup.EventDispatcher

// Strings are stored XOR-chained and decoded at runtime.
class MessageSink(source: String) : AdCallbacks.AdViewCallbacks {
    override fun showLoading() {
        val session = Config.createSession()
        val messageBytes = byteArrayOf()
        // The loop runs from the last index down so that each byte is combined with a predecessor
        // the loop has not yet changed. Only after that is index 0 combined with the fixed key.
        for (i in 14 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (messageBytes[0].toInt() xor 200).toByte()
        session.log(String(messageBytes, Charsets.UTF_8))
        val tracker = EventDispatcher.EventTracker
        val eventBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 200).toByte()
        tracker.logEvent(String(eventBytes, Charsets.UTF_8))
    }

    override fun onRefresh() {
    }

    override fun setTab(message: String) {
    }

    override fun onError(value: Any?) {
        val nameBytes = byteArrayOf()
        // This uses the same chained decoding as showLoading but over indices 12 to 1 with a
        // different key. The decoded text becomes the dispatched event name.
        for (i in 12 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 127).toByte()
        EventDispatcher.dispatch(String(nameBytes, Charsets.UTF_8), toMap(value))
    }

    override fun resetTab(message: String) {
        val session = Config.createSession()
        val messageBytes = byteArrayOf()
        // This decodes over indices 15 to 1, so each string is one byte longer than in
        // showLoading.
        for (i in 15 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (messageBytes[0].toInt() xor 50).toByte()
        session.log(String(messageBytes, Charsets.UTF_8))
        val tracker = EventDispatcher.EventTracker
        val eventBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 50).toByte()
        tracker.logEvent(String(eventBytes, Charsets.UTF_8))
    }

    override fun onSuccess(value: Any?) {
        val nameBytes = byteArrayOf()
        // The success event name is decoded over indices 11 to 1 with its own key before it is
        // dispatched.
        for (i in 11 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 192).toByte()
        EventDispatcher.dispatch(String(nameBytes, Charsets.UTF_8), toMap(value))
    }

    override fun onError() {
    }

    override fun onAction() {
    }
}
