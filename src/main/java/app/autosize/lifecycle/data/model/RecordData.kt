/*
 * Carries a record's id, text fields, counts and source details; token and label are mutable and
 * the other fields are fixed after construction. Its text form appends a decoded label and then
 * each field value, in declaration order, before BuilderCodec.finish produces the result.
 */
package app.autosize.lifecycle.data.model

import app.strings.builder.text.BuilderCodec
import app.strings.codec.text.StringCodec
import common.encoded.TextCodec

data class RecordData(
    val recordId: Long? = 0L,
    val title: String?,
    val subtitle: String?,
    val count: Int?,
    val rank: Int?,
    val source: String?,
    var token: String?,
    var label: String? = StringCodec.decode(byteArrayOf(), 167),
    val level: Int?,
    val note: String? = ""
) {
    // Field labels are kept encoded and decoded when the text is built.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(TextCodec.decode(byteArrayOf(), 82)); builder.append(recordId)
        builder.append(TextCodec.decode(byteArrayOf(), 86)); builder.append(title)
        builder.append(StringCodec.decode(byteArrayOf(), 43)); builder.append(subtitle)
        builder.append(StringCodec.decode(byteArrayOf(), 192)); builder.append(count)
        builder.append(StringCodec.decode(byteArrayOf(), 163)); builder.append(rank)
        builder.append(TextCodec.decode(byteArrayOf(), 79)); builder.append(source)
        // Because token is a var, the printed value is whatever it holds when toString runs.
        builder.append(TextCodec.decode(byteArrayOf(), 169)); builder.append(token)
        builder.append(StringCodec.decode(byteArrayOf(), 248)); builder.append(label)
        builder.append(StringCodec.decode(byteArrayOf(), 151)); builder.append(level)
        builder.append(TextCodec.decode(byteArrayOf(), 156)); builder.append(note)
        return BuilderCodec.finish(byteArrayOf(10), 35, builder)
    }
}
