/*
 * Opens a URL string. It parses the URL and, unless its scheme matches one of two decoded values,
 * tries to start an external activity for it. Whenever no activity is started after a successful
 * parse, the Uri goes to the constructor's consumer. Context and logger are looked up again on
 * every access.
 */
package app.deeplink2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.base.core.common.di.holder.AppComponentHolder
import app.log.DebugLogger as DebugLog
import com.support.text.codec.lookup.ByteStringLookup
import io.reactivex.rxjava3.functions.Consumer
import strings.decoder.StringDecoder

class DeepLinkHandler(
    val consumer: Consumer<Uri>
) {

    val context: Context get() = AppComponentHolder.baseAppComponent.context()
    val logger: DebugLog.Logger get() = DebugLog.getLogger(StringDecoder.decodeString(byteArrayOf(), 170))

    // Returns 0 when an external activity was started, 2 when starting it failed, otherwise 1.
    fun openUrl(url: String): Int {
        // An empty string returns before parsing, so the consumer is not called.
        if (url.isEmpty()) {
            return 1
        }
        val uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {
            logger.error(StringDecoder.decodeString(byteArrayOf(), 155) + url)
            return 1
        }
        logger.info(StringDecoder.decodeString(byteArrayOf(), 92) + url)
        var status = 1
        // A null scheme makes both equals checks false, so a URI with no scheme takes the
        // external-intent branch.
        if (!uri.scheme.equals(StringDecoder.decodeString(byteArrayOf(), 209), ignoreCase = true) &&
            !uri.scheme.equals(StringDecoder.decodeString(byteArrayOf(), 160), ignoreCase = true)) {
            val context = context
            val intent = Intent(ByteStringLookup.decodeString(byteArrayOf(), 137))
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if(context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(StringDecoder.decodeString(byteArrayOf(), 65))
            intent.addCategory(StringDecoder.decodeString(byteArrayOf(), 115))
            intent.data = uri
            try {
                context.startActivity(intent)
                status = 0
            } catch (e: Exception) {
                logger.warn(StringDecoder.decodeString(byteArrayOf(), 40) + url)
                status = 2
            }
        }
        // The consumer gets both a matched scheme (status 1) and a failed start (status 2).
        if (status != 0) {
            consumer.accept(uri)
        }
        return status
    }
    /**
     * A null Uri gives false; otherwise the result is true when the scheme matches either decoded
     * value, ignoring case.
     */
    public fun isWebUri(uri: Uri?) = uri != null && (uri.scheme.equals(ByteStringLookup.decodeString(byteArrayOf(), 46), ignoreCase = true) ||
            uri.scheme.equals(ByteStringLookup.decodeString(byteArrayOf(), 187), ignoreCase = true))
}
