/*
 * A single shared instance, created when the companion loads and reached through get(). Both of
 * its skip checks always return false.
 */
package app.remote.config.widget

/** The widget's switches from the remote config; nothing in the tree sets them, so the widget's clicks are handled and it is shown. */
class WidgetRefreshSchedulerHolder private constructor() {

    fun shouldSkipHandleWidgetClick(): Boolean = false

    fun shouldSkipShowWidget(): Boolean = false

    companion object {
        private val instance = WidgetRefreshSchedulerHolder()

        @JvmStatic
        fun get(): WidgetRefreshSchedulerHolder = instance
    }
}
