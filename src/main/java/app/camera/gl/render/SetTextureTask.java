/*
 * Runnable that, under the RenderThread's monitor, stores a weak reference to a SurfaceTexture and
 * sets frameAvailable, pairing with the synchronized read in RenderHandler's draw message.
 */
package app.camera.gl.render;

import android.graphics.SurfaceTexture;

import java.lang.ref.WeakReference;

public final class SetTextureTask implements Runnable {
    public final SurfaceTexture texture;
    public final RenderThread renderer;

    @Override
    public final void run() {
        RenderThread renderer = this.renderer;
        SurfaceTexture texture = this.texture;
        synchronized (renderer) {
            // Being weak, the reference may clear; the draw message then skips frames.
            renderer.surfaceTexture = new WeakReference<>(texture);
            renderer.frameAvailable = true;
        }
    }

    public SetTextureTask(RenderThread renderer, SurfaceTexture texture) {
        this.renderer = renderer;
        this.texture = texture;
    }
}
