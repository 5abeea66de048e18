// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.display

object BrightnessUtil {
    @JvmStatic
    fun getDisplayMetricsChecked(bytes: ByteArray, key: Int): String = key.toString()
}
