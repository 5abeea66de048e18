/*
 * Inserts an AdItem into the owner's current item list at a fixed index and emits the whole new
 * list as a SuccessResult.
 */
package app.ads.tabs

import app.compress.result.CompressResult
import app.events.Config
import io.reactivex.rxjava3.functions.Consumer

class ListInsertConsumer(private val owner: PageLoader, private val index: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val item = value as AdItem
        val handle = Config.createHandle()
        // each byte is XOR-chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        for (i in 23 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 82).toByte()
        handle.log(String(bytes, Charsets.UTF_8))
        // A null current value counts as an empty list, so with a non-negative index no insert
        // happens and an empty list is emitted.
        val current = owner.items.get()!!.value as List<Any>? ?: emptyList<Any>()
        val mutable = current.toMutableList()
        // The item is never appended: with 3 items, index 3 leaves the list unchanged, but the
        // list is still emitted.
        if (index < mutable.size) {
            mutable.add(index, item)
        }
        owner.items.emit(CompressResult.SuccessResult(mutable))
    }
}
