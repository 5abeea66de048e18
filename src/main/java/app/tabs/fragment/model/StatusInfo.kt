/*
 * Pairs a name and a value with free-form text fields, and maps the name to a numeric status code
 * that matches compares against.
 */
package app.tabs.fragment.model

import app.core.security.strings.codec.StringDecoder

/**
 * 状态信息
 */
class StatusInfo(val name: String, val value: String) {
    var reason = ""

    var tag = ""
    var summary = ""
    var detail = ""
    var message = ""
    var code = ""
    var source = StringDecoder.decode(byteArrayOf(), 151)

    fun matches(status: Int): Boolean {
        return statusCode == status
    }

    /**
     * Recomputed on each read: one decoded name gives 1, another gives 2, and any other name gives
     * 0.
     */
    val statusCode: Int
        get() = when (name) {
            StringDecoder.decode(byteArrayOf(), 77) -> 1
            StringDecoder.decode(byteArrayOf(), 238) -> 2
            else -> 0
        }
}
