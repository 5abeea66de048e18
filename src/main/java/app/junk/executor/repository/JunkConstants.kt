/*
 * Compile-time junk type constant shared by the junk executor code.
 */
package app.junk.executor.repository

object JunkConstants {
    const val JUNK_TYPE_NONAPP_SAFE = 16
}
