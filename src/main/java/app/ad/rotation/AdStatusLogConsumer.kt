/*
 * Logs each incoming ad result under the view model's tag. For the status with ordinal 2 only, it
 * also publishes a Resource to the view model's result holder, with a boolean flag that tells
 * whether the loader has this sink's label enabled as a tag.
 */
package app.ad.rotation

import ads.loader.impl.AdLoader
import app.ad.session.model.AdResult
import app.events.Config
import app.media.model2.Resource
import app.media.model2.Sink
import app.text.StringDecoder

class AdStatusLogConsumer<T>(
    val controller: PhraseViewModel,
    val label: String
) : Sink<T> {
    override fun accept(value: T) {
        // This cast is the precondition that the sink only ever receives AdResult values; any
        // other type throws ClassCastException, and after the cast value is smart-cast so its
        // status can be read.
        value as AdResult<*>
        val logger = Config.completed()
        // The log text is stored as a XOR-chained byte array
        val bytes = byteArrayOf()
        for (i in 25 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (94 xor bytes[0].toInt()).toByte()
        logger.log("${PhraseViewModel.logTag} ${String(bytes, Charsets.UTF_8)}$value")
        // Only the status with ordinal 2 publishes a result
        when (value.status.ordinal) {
            2 -> {
                if (AdLoader.instance.isTagEnabled(label)) {
                    controller.resultHolder.value = Resource(0, StringDecoder.decode(byteArrayOf(), 234), true)
                } else {
                    controller.resultHolder.value = Resource(0, StringDecoder.decode(byteArrayOf(), 234), false)
                }
            }
            else -> {}
        }
    }
}
