/*
 * Interface for receiving each Bitmap handed over by a producer.
 */
package app.camera.controller

import android.graphics.Bitmap

interface BitmapConsumer {
    fun onBitmap(bitmap: Bitmap)
}
