/*
 * Holds one listener at a time, and setting it replaces the previous one.
 */
package reporting.core.api

/** Where the reporting component sends the errors it catches. */
object ComponentRegistry {
    var receiver: ErrorListener? = null
}
