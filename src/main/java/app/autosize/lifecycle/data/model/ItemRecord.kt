/*
 * Holds an item's id, count, title and note, each nullable with a default, and builds its text
 * form by pairing a decoded label with each field in declaration order.
 */
package app.autosize.lifecycle.data.model

import app.strings.builder.text.BuilderCodec
import app.strings.codec.text.StringCodec

data class ItemRecord(
    val recordId: Long? =0L,
    val count: Int?=0,
    val title: String?="",
    val note: String?=""
) {
    // Field labels are kept encoded and decoded when the text is built.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode(byteArrayOf(), 230)); builder.append(recordId)
        builder.append(StringCodec.decode(byteArrayOf(), 178)); builder.append(count)
        builder.append(StringCodec.decode(byteArrayOf(), 134)); builder.append(title)
        builder.append(StringCodec.decode(byteArrayOf(), 160)); builder.append(note)
        // The returned string comes from BuilderCodec.finish applied to the builder, not from
        // builder.toString() directly.
        return BuilderCodec.finish(byteArrayOf(63), 22, builder)
    }
}
