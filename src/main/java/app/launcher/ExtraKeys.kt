/*
 * Intent extra key names shared by the launcher code.
 */
package app.launcher

object ExtraKeys {
    /** The [com.tz.gg.appproxy.config.bean.FlowPath] a flow page was opened with. */
    const val SOURCE = "source"
}
