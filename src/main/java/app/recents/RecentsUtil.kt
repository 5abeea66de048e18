package app.recents

import android.app.ActivityManager
import app.config.online.SessionManager
import app.host.HostActivity
import app.proxy.startup.AppProxy
import app.util.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Set whether the activity's app tasks are included in the recent app list.
 * @receiver The activity to configure
 * @param excludeFromRecents true = do not show in recent apps
 * @param useCoroutine Whether to use coroutine to set asynchronously (false = set synchronously immediately)
 */
fun HostActivity.setExcludeFromRecents(
    excludeFromRecents: Boolean,
    useCoroutine: Boolean = true
) {
    if (useCoroutine) {
        GlobalScope.launch {
            val am = getSystemService(
                StringDecoder.decodeString(byteArrayOf(), 1)
            ) as? ActivityManager
            am?.appTasks?.forEach { it.setExcludeFromRecents(excludeFromRecents) }
        }
    } else {
        val am = getSystemService(
            StringDecoder.decodeString(byteArrayOf(), 145)
        ) as? ActivityManager
        am?.appTasks?.forEach { it.setExcludeFromRecents(excludeFromRecents) }
    }
}

/**
 * Shows the activity's tasks in recents again when running in the main process and
 * either the session config lacks the Yx key or, without a session config, the channel matches.
 * Otherwise nothing is changed.
 */
fun applyExcludeFromRecents(activity: HostActivity) {
    val appProxy = AppProxy
    val excludeFromRecents =
        if (!appProxy.isMainProcess()) {
            true
        } else {
            // Session config first, otherwise fall back to the channel check
            val config = SessionManager.session
            when {
                config != null && config.hasAnyConfig() ->
                    config.aConfig?.hasYxKey() ?: false

                else ->
                    !appProxy.getChannel().equals(
                        StringDecoder.decodeString(byteArrayOf(), 251),
                        true
                    )
            }
        }

    if (!excludeFromRecents) {
        activity.setExcludeFromRecents(excludeFromRecents = false)
    }

}
