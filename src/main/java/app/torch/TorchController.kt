/*
 * Holds torch state in two top-level properties shared by three functions. turnOn first fetches a
 * CameraManager through initCameraManager, then switches the flash on through camera2 when the API
 * level is 23 or higher. turnOff switches it off only when torchOn is set. On older API levels
 * both paths end in an uninitialised-property error.
 */
package app.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.core.base.context.AppContext
import app.support.strings.StringTable
import kotlin.jvm.internal.Intrinsics
import strings.codec.StringCodec

/**
 * turnOff returns at once while this is false.
 */
var torchOn = false
/**
 * Assigned only in initCameraManager. turnOff reaches it only after a turnOn has run that
 * function.
 */
lateinit var cameraManager: CameraManager

fun turnOn() {
    initCameraManager()
    if (torchOn) return

    if (Build.VERSION.SDK_INT >= 23) {
        // Any exception is printed and swallowed, and torchOn is still set to true below.
        try {
            cameraManager.setTorchMode(StringCodec.decode(byteArrayOf(), 81), true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        val packageManager = AppContext.get().packageManager
        val features = packageManager.systemAvailableFeatures
        for (feature in features) {
            if (StringCodec.decode(byteArrayOf(), 0) == feature.name) {
                // Below API 23 the flash path always ends in an uninitialised-property error
                Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(byteArrayOf(), 238))
            }
        }
    }
    torchOn = true
}

fun turnOff() {
    if (!torchOn) return
    if (Build.VERSION.SDK_INT >= 23) {
        // Only CameraAccessException is caught here. Other exceptions propagate and leave torchOn
        // true.
        try {
            cameraManager.setTorchMode(StringCodec.decode(byteArrayOf(), 155), false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    } else {
        // Below API 23 the flash path always ends in an uninitialised-property error
        Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(byteArrayOf(), 210))
    }
    torchOn = false
}

fun initCameraManager() {
    torchOn = false
    val context = AppContext.get()
    cameraManager = context.getSystemService(StringCodec.decode(byteArrayOf(), 30)) as CameraManager
}
