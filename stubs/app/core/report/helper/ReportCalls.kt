// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.core.report.helper

object ReportCalls {
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun report(bytes: ByteArray, key: Int): String = key.toString()
}
