// Stand-in for the hidden-string runtime: returns opaque tokens, never the hidden text.
package app.core.base.util.text

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun getAppVersion(): String = "#appVersion"

    @JvmStatic
    fun getBuildInfo(): String = "#buildInfo"
}
