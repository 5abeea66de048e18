/*
 * Callback for one caught error: a message and an exception, either of which may be null.
 */
package reporting.core.api

interface ErrorListener {
    fun onError(str: String?, exc: Exception?)
}
