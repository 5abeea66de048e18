/*
 * Holds mutable singleton state for the compress and share flow. compressImage forwards the path
 * to compress with the fixed arguments 0 and 1. shareTo logs the current type and then dispatches
 * an event for the given package, using a one-entry map chosen by the type's ordinal. Whichever
 * caller set type last therefore decides which event is sent. The registry is typed for nullable
 * compression results of face snapshots.
 */
package app.camera.face.compress

import android.content.Context

import com.mc.cpyr.lib_camera.FaceType

import app.device.parcel.FaceSnapshot

import app.base.core.lib.common.result.CompressResult

import app.proxy.startup.EventDispatcher
import app.util.common.ext.base.collection.CoroutineHelper

import lib.listener.ListenerRegistry

import app.download.cache.LogUtils

object ShareManager {

    val listeners = ListenerRegistry<CompressResult<FaceSnapshot>?>()

    /**
     * Starts at 0 while lastSelection starts at -1, so the two values differ before any selection
     * is made.
     */
    var selectedIndex = 0

    var lastSelection = -1

    /**
     * This is read only when shareTo runs, so it must be set before that call.
     */
    var type = FaceType.BACK_CHILDHOOD

    /**
     * The path and context pass through unchanged; only the two trailing arguments are fixed here.
     */
    fun compressImage(context: Context, path: String) {
        compress(context, path, 0, 1)
    }

    fun shareTo(packageName: String) {

        // The log runs before the branch, so the type is recorded even when no branch dispatches
        // anything.
        LogUtils.getInstance().log(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 223) + type.value
        )

        // Ordinals follow FaceType's declaration order. An ordinal outside 0 to 3 matches no
        // branch, so no event is sent.
        when (type.ordinal) {

            0 ->
                EventDispatcher.dispatch(
                    packageName,
                    CoroutineHelper.mapOf(
                        Pair(
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 11),
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 86)
                        )
                    )
                )

            1 ->
                EventDispatcher.dispatch(
                    packageName,
                    CoroutineHelper.mapOf(
                        Pair(
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 104),
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 98)
                        )
                    )
                )

            2 ->
                EventDispatcher.dispatch(
                    packageName,
                    CoroutineHelper.mapOf(
                        Pair(
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 135),
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 46)
                        )
                    )
                )

            3 ->
                EventDispatcher.dispatch(
                    packageName,
                    CoroutineHelper.mapOf(
                        Pair(
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 164),
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 117)
                        )
                    )
                )
        }
    }
}
