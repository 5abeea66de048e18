/*
 * Handles a permission result with a singleton callback. A granted result navigates to a fixed
 * route through the router; a denied result shows a short toast.
 */
package app.photo.fragment

import android.widget.Toast
import app.base.common.application.di.holder.ComponentRegistry
import app.routing.core.api.launcher.RouterProvider
import app.security.strings.codec.impl.StringDecoder
import guard.text.StringCipher
import kotlin.jvm.internal.Lambda

object PermissionResultHandler : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // A null or non-Boolean result makes this cast throw.
        val granted = result as Boolean
            if (granted) {
                RouterProvider.get()
                    .build(StringCipher.decodeString(byteArrayOf(), 102))
                    .navigation()
            } else {
                Toast.makeText(
                    ComponentRegistry.baseAppComponent.context,
                    StringDecoder.decode(byteArrayOf(), 185),
                    Toast.LENGTH_SHORT
                ).show()
            }
        return Unit
    }
}
