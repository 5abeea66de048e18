/*
 * Builds an AdListener list on the IO dispatcher, with one entry for each unmet requirement. One
 * entry is added when DelegatingIntentDispatcher is inactive, and another when a runtime
 * permission is not granted.
 */
package app.wifi.connectinfo

import androidx.core.content.ContextCompat
import app.di.ComponentRegistry
import app.dispatch.DispatcherHolder
import app.dispatch.intent.DelegatingIntentDispatcher
import app.mireria.model.AdListener
import app.util.StringDecoder
import app.wifi.data.source.PermissionSource
import kotlinx.coroutines.withContext

class PermissionImpl : PermissionSource {

    override suspend fun getMissingPermissions(): List<AdListener> = withContext(DispatcherHolder.io) {
        mutableListOf<AdListener>().apply {
            if (!DelegatingIntentDispatcher.isActive()) {
                add(
                    AdListener(
                        StringDecoder.decodeString(byteArrayOf(), 109)
                    )
                )
            }
            val it = ComponentRegistry.baseAppComponent
            // A nonzero result means not granted, since PackageManager.PERMISSION_GRANTED is 0;
            // when both checks pass, the list is empty.
            if (ContextCompat.checkSelfPermission(it.context(), StringDecoder.decodeString(byteArrayOf(), 254)) != 0) {
                add(
                    AdListener(
                        StringDecoder.decodeString(byteArrayOf(), 8)
                    )
                )
            }
        }
    }
}
