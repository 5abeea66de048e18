/*
 * Shared string constants of the launcher package.
 */
package app.launcher

object Constants {
    /** The source name of pages opened by an ad action. */
    const val ACTION = "action"
}
