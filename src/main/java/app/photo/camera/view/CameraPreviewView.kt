/*
 * A TextureView created from a context alone, without attributes or style.
 */
package app.photo.camera.view

import android.content.Context
import android.view.TextureView

class CameraPreviewView(context: Context) : TextureView(context, null, 0)
