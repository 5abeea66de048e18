/*
 * Wraps a RenderThread so FrameCapturer's image callback can reach its render mode consumer.
 */
package app.camera.gl.render;

public final class RendererListener implements FrameCapturer.FrameListener {
    public final RenderThread renderer;

    public RendererListener(RenderThread renderer) {
        this.renderer = renderer;
    }

}
