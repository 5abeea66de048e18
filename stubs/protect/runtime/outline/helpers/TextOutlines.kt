// Stand-in for the hidden-string runtime (opaque tokens made only from the key) and its outlined span calls.
package protect.runtime.outline.helpers

object TextOutlines {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.text.helpers.StringHelpers.setColorSpan(color, text, start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.text.helpers.StringHelpers.setStyleSpan(style, text, start, end, flags)
}
