/*
 * Holds one menu entry as mostly mutable text fields. Read-only getters expose some of those
 * fields under other names, so message and text both return extra.
 */
package app.dao.impl

import app.text.strings.codec.impl.StringDecoder

data class MenuItem2 (
    val type: Int,
    val key: String,
    var label: CharSequence,
    var hint: CharSequence,
    var summary: CharSequence,
    var detail: CharSequence,
    var extra: CharSequence,
    var tag: CharSequence,
    var value: CharSequence,
    var result: Boolean = true

) {
    /**
     * Starts at -1; like description, it is outside the constructor and ignored by equals and
     * copy.
     */
    var state: Int = -1
    var description: CharSequence = StringDecoder.decode(byteArrayOf(), 202)

    /**
     * Reads key, which is fixed, so title never changes after construction.
     */
    val title: CharSequence get() = key
    val message: CharSequence get() = extra
    val text: CharSequence get() = extra
    val buttonText: CharSequence get() = summary
    val extraText: CharSequence get() = detail

}
