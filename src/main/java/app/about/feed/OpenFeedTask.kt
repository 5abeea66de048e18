/*
 * Collects the app, project and lsn values from AppProxy as key=value pairs, joins them into one
 * string, encodes it as UTF-8 base64url and passes a route built from it to Router. The work runs
 * in the fragment's lifecycle coroutine scope, so it is cancelled when that scope ends.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.lifecycle3.ActivityTracker
import app.proxy.startup.AppProxy
import app.route.Router
import app.common.util.coroutine.helper.support.CoroutineHelper
import app.log.debug.output.writer.impl.AppLog2
import app.text.decode.bytes.strings.StringDecoder
import app.text.helpers.StringHelpers
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import shared.codec.StringCodec

internal class OpenFeedTask(private val fragment: AboutFragment) : Runnable {

    override fun run() {
        // Set synchronously in run, before the coroutine is launched, so it takes effect even if
        // the coroutine body never runs.
        ActivityTracker.getInstance().finishOnBackground = false
        fragment.lifecycleScope.launch {
            // Query string of the app identifiers, passed base64url-encoded in the route path
            val params = listOf(
                StringDecoder.decode(byteArrayOf(), 196) to AppProxy.instance.getAppId(),
                StringCodec.decodeString(byteArrayOf(), 72) to AppProxy.instance.getProjectId(),
                StringDecoder.decode(byteArrayOf(), 194) to AppProxy.instance.getLsn()
            ).map { "${it.first}=${it.second}" }
                .joinToString(StringDecoder.decode(byteArrayOf(), 131)) { it }
                .apply {
                    // Logging of the joined string and of the encoded string is gated on the same
                    // level check.
                    if (CoroutineHelper.isLoggable(1)) {
                        AppLog2.log(
                            StringHelpers.appendDecodedAndStringTwo(byteArrayOf(), 113, StringBuilder(), this)
                        )
                    }
                }
            // Every 3 input bytes become 4 output characters, and the URL-safe alphabet leaves '+'
            // and '/' out of the path.
            val string = params.toByteArray(Charsets.UTF_8).toByteString().base64Url().apply {
                if (CoroutineHelper.isLoggable(1)) {
                    AppLog2.log(
                        StringHelpers.appendDecodedAndString(byteArrayOf(), 243, StringBuilder(), this)
                    )
                }
            }
            // Combines a decoded fixed piece with the encoded string in a fresh builder.
            val path = StringHelpers.appendDecodedAndString(byteArrayOf(), 194, StringBuilder(), string)
            // fragment.context is null when the fragment is detached and is passed to Router
            // unchecked.
            Router.navigate(
                fragment.context,
                Router.RouteInfo(
                    path = path,
                    schema = StringDecoder.decode(byteArrayOf(), 35),
                    host = StringDecoder.decode(byteArrayOf(), 75)
                )
            )
        }
    }
}
