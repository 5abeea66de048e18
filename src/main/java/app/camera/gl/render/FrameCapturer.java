/*
 * Renders a GL texture into an ImageReader-backed EGL window surface, then turns each image the
 * reader delivers into an ARGB Bitmap for a consumer. The constructor builds its own EglCore from
 * the caller's context and the full-rectangle vertex and texture buffers. prepare must run before
 * any drawing, because it creates the reader, the window surface over it and the ShaderFilter.
 * RenderHandler makes previewSurface current, draws with imageDrawer and swaps. The swap delivers
 * the image that ImageListener converts, and the resulting Bitmap reaches the consumer through the
 * listener.
 */
package app.camera.gl.render;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGLContext;

import java.nio.FloatBuffer;

import app.camera.controller.BitmapConsumer;
import app.render.egl.EglCore;
import app.render.egl.WindowSurface;
import app.render.gl.filter.ShaderFilter;
import app.util.GlCoordinates;
import app.gl.util.GlHelper;

public class FrameCapturer {

    public ImageReader imageReader;
    public WindowSurface previewSurface;
    //渲染处理EGL
    public EglCore environment;
    //图像数据层处理
    public ShaderFilter imageDrawer;
    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;

    //数据回调
    public FrameListener listener;

    //图像读取数据回调
    public class ImageListener implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(ImageReader reader) {
            if (listener == null) return;
            Image image = reader.acquireNextImage();
            Image.Plane[] planes = image.getPlanes();
            int w = image.getWidth(), h = image.getHeight();
            int pixel = planes[0].getPixelStride();
            int stride = planes[0].getRowStride();
            // Padding bytes at the end of each row, e.g. width 100, pixel stride 4, row stride 416
            // gives offset 16 to skip after each row.
            int offset = stride - pixel * w;
            byte[] src = new byte[planes[0].getBuffer().remaining()];
            planes[0].getBuffer().get(src);

            int[] pixels = new int[w * h];
            int i = 0, j = 0;
            // Bytes come in R,G,B,A order and are packed as ARGB ints, which is the layout
            // ARGB_8888 createBitmap expects; the read index j advances by pixel stride, the write
            // index i by one.
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // RGBA 字节转换为 ARGB 像素
                    pixels[i] = ((src[j] & 0xff) << 16)
                            | ((src[j + 1] & 0xff) << 8)
                            | (src[j + 2] & 0xff)
                            | ((src[j + 3] & 0xff) << 24);
                    j += pixel;
                    i++;
                }
                j += offset;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            // Closing after the copy frees the reader's only image slot (maxImages is 1) for the
            // next capture.
            image.close();
            // The listener is cast to RendererListener, so any other FrameListener implementation
            // throws ClassCastException here.
            BitmapConsumer consumer = ((RendererListener) listener).renderer.renderMode.listener;
            if(consumer != null){
                consumer.onBitmap(bitmap);
            }

        }
    }

    public FrameCapturer(EGLContext eglContext, FrameListener listener) {
        this.listener = listener;
        environment = new EglCore(eglContext, 1);
        vertexBuffer = GlHelper.toFloatBuffer(GlCoordinates.FULL_RECTANGLE);
        textureBuffer = GlHelper.toFloatBuffer(GlCoordinates.TEXTURE_FULL_RECTANGLE);
    }

    public void prepare(int width, int height) {
        // Both null checks make prepare run once; a later call with a different size keeps the
        // first reader and filter size.
        if (imageReader == null) {
            // RGBA_8888 gives 4 bytes per pixel, matching the four bytes the conversion loop
            // reads.
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
            imageReader.setOnImageAvailableListener(new ImageListener(), null);
            previewSurface = new WindowSurface(environment, imageReader.getSurface(), true);
        }
        if (imageDrawer == null) {
            imageDrawer = new ShaderFilter(null);
            imageDrawer.setSize(width, height);
        }
    }

    /**
     * Marker interface with no methods; ImageListener only works with the RendererListener
     * implementation.
     */
    public interface FrameListener {

    }


}
