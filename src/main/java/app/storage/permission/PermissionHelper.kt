/*
 * Checks whether a persisted read grant exists for one fixed URI and, if it does not, opens a
 * routed screen through ARouter. checkAndNavigate reports true at once when AppInfo allows it and
 * a stored plugin flag is set. Otherwise it relies on hasPersistedReadPermission, which returns
 * true on devices before Android R.
 */
package app.storage.permission

import android.content.Context
import android.content.UriPermission
import android.os.Build
import app.dispatch.intent.PluginState
import app.proxy.startup.AppInfo
import com.alibaba.android.arouter.launcher.ARouter
import app.text.cipher.core.impl.StringDecoder
import strings.codec.StringCodec

object PermissionHelper {

    @JvmStatic
    fun hasPersistedReadPermission(context: Context): Boolean {
        if (!isAndroidROrLater()) return true

        try {
            val contentResolver = context.contentResolver
            val persistedUriPermissions: List<UriPermission> =
                contentResolver.persistedUriPermissions

            for (uriPermission in persistedUriPermissions) {
                // Only a read grant on this exact URI string counts, so write-only grants and
                // grants on other URIs are ignored.
                if (uriPermission.isReadPermission
                    && uriPermission.uri.toString() == StringDecoder.decode(byteArrayOf(), 138)
                ) {
                    return true
                }
            }
        } catch (e: Exception) {
            // A failure while reading the grants is printed, and the method then falls through to
            // false.
            e.printStackTrace()
        }

        return false
    }

    @JvmStatic
    fun checkAndNavigate(
        context: Context,
        extraInfo: String,
        onPermissionResult: (Boolean) -> Unit
    ) {
        if (AppInfo.isStartLrAllowed() &&
            PluginState.instance.getBoolean(
                StringCodec.decode(byteArrayOf(), 197),
                false
            )
        ) {
            onPermissionResult(true)
            return
        }

        if (hasPersistedReadPermission(context)) {
            onPermissionResult(true)
        } else {
            ARouter.getInstance()
                .build(StringCodec.decode(byteArrayOf(), 144))
                .withString(StringDecoder.decode(byteArrayOf(), 111), extraInfo)
                .navigation()
            // The callback gets false as soon as navigation starts, not after the user returns
            // from the routed screen.
            onPermissionResult(false)
        }
    }

    @JvmStatic
    fun isAndroidROrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }
}
