/*
 * Offers a smaller set of the same static helpers. They append the key in decimal to a builder and
 * return or keep the text, start a builder with one character, hand out an empty params map, and
 * log params and then clear them. A nested object forwards two calls to the top-level
 * StringHelpers.
 */
package app.text.helpers

import app.deeplink2.EventLogger

object StringKit {

    // Decoded text appended to the builder; the key stands in for the hidden string.
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    /**
     * Unlike the three-argument overload, this returns nothing; the text stays in builder.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(key.toString()).append(value)
    }

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun seal(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun newBuilderWithChar(character: Char): StringBuilder = StringBuilder().append(character)

    @JvmStatic
    fun newEventParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String> = HashMap()

    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, String>) {
        logger.logEventWithParams(key.toString(), params)
        params.clear()
    }

    /**
     * Inside StringKit this nested name shadows the top-level StringHelpers, so the calls spell
     * out app.text.helpers.StringHelpers to avoid calling themselves.
     */
    object StringHelpers {
        @JvmStatic
        fun appendDecodedAndObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            app.text.helpers.StringHelpers.appendDecodedAndObject(bytes, key, builder, value)

        @JvmStatic
        fun appendDecodedThenObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            app.text.helpers.StringHelpers.appendDecodedThenObject(bytes, key, builder, value)
    }
}
