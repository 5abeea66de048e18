package app.camera.gl.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.ImageReader;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.controller.RenderState;
import app.render.egl.EglCore;
import app.render.egl.EglSurfaceWrapper;
import app.render.egl.WindowSurface;
import app.render.gl.filter.ShaderFilter;
import app.camera.module.gl.util.GlUtil;
import app.text.decode.impl.StringDecoder;
import app.text.format.impl.StringFormatter;
import lib.text.TextDecoder;

import java.lang.ref.WeakReference;

/**
 * Rendering thread that owns the EGL context, the camera texture and the
 * {@link RenderPipeline} with its filters.
 *
 * @see RenderHandler
 * @see RenderPipeline
 * @see FrameCapturer
 */
public class RenderThread extends Thread {
    /** Lock object */
    public final Object lock;

    /** Handler bound to this thread's looper */
    private RenderHandler renderHandler;

    /** Looper for this rendering thread's message queue */
    public Looper looper;

    /** Context for this rendering thread */
    public Context context;

    /** EGL core for this rendering thread */
    public EglCore eglCore;

    /** Preview surface for displaying rendered content */
    public WindowSurface eglSurface;

    /** Camera's surface texture for receiving frame data */
    public WeakReference<SurfaceTexture> surfaceTexture;

    /** Whether the surface texture has to be attached to a new GL texture before the next update */
    public volatile boolean frameAvailable;

    /** State of the render thread */
    public volatile boolean running;

    /** Texture ID for the current frame */
    public int textureId;

    public int outputTextureId;

    /** Thread priority for rendering operations */
    public int threadPriority;

    /** Current render state */
    public RenderState renderMode;

    /** Matrix for texture coordinate transformations */
    public final float[] transformMatrix;

    /** Frame capturer */
    public FrameCapturer frameCapturer;

    /** Pipeline for managing rendering operations */
    public final RenderPipeline pipeline;

    public int frameCounter = 0;

    static {
        TextDecoder.decode(new byte[]{}, 150);
    }

    /**
     * Creates a new render thread with specified component.
     *
     * @param context The context to use for rendering
     */
    public RenderThread(Context context) {
        super(StringDecoder.decode(new byte[]{}, 221));
        this.lock = new Object();
        this.transformMatrix = new float[16];
        this.textureId = -1;
        this.threadPriority = Process.THREAD_PRIORITY_DISPLAY;
        this.context = context;
        this.renderMode = RenderState.DEFAULT;
        this.pipeline = new RenderPipeline();
        this.running = false;
    }

    /**
     * Sets up the rendering surface with specified parameters.
     *
     * @param surface The surface to render to
     */
    public void setupSurface(Surface surface) {
        if (context == null) {
            return;
        }

        Log.d(TextDecoder.decode(new byte[]{}, 132),
                StringDecoder.decode(new byte[]{}, 148));

        // Initialize EGL
        eglCore = new EglCore(null, 1);

        // Create the EGL window surface and make it current
        eglSurface = new WindowSurface(eglCore, surface, false);
        eglSurface.makeCurrent();

        // Set OpenGL state
        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        // Initialize pipeline
        pipeline.init(context);
    }

    /**
     * Gets the handler for this render thread.
     *
     * @return The RenderHandler instance
     */
    public RenderHandler getRenderHandler() {
        if (renderHandler == null) {
            renderHandler = new RenderHandler(getLooper(), this);
        }
        return renderHandler;
    }

    public final Looper getLooper() {
        if (!isAlive()) {
            return null;
        }

        // If the thread has been started, wait until the looper has been created.
        synchronized (this) {
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Keep waiting until we have a Looper
                }
            }
        }

        return looper;
    }

    /**
     * Releases all render thread resources and cleans up the context.
     */
    public void release() {
        Log.d(TextDecoder.decode(new byte[]{}, 234),
                StringDecoder.decode(new byte[]{}, 64));

        // Release the frame capturer first
        FrameCapturer frameCapturer = this.frameCapturer;
        if (frameCapturer != null) {
            EglSurfaceWrapper captureSurface = frameCapturer.previewSurface;
            if (captureSurface != null) {
                captureSurface.makeCurrent();
            }
            ImageReader reader = frameCapturer.imageReader;
            if (reader != null) {
                reader.close();
                frameCapturer.imageReader = null;
            }
            ShaderFilter captureFilter = frameCapturer.imageDrawer;
            if (captureFilter != null) {
                captureFilter.release();
                frameCapturer.imageDrawer = null;
            }
            WindowSurface captureWindowSurface = frameCapturer.previewSurface;
            if (captureWindowSurface != null) {
                captureWindowSurface.release();
                frameCapturer.previewSurface = null;
            }
            EglCore captureCore = frameCapturer.environment;
            if (captureCore != null) {
                captureCore.release();
                frameCapturer.environment = null;
            }
            this.frameCapturer = null;
        }

        // Make the EGL context current before releasing any GL resources
        if (eglSurface != null) {
            eglSurface.makeCurrent();
        }

        // Release texture
        if (textureId != -1) {
            float[] matrix = GlUtil.IDENTITY_MATRIX;
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }

        // Release the pipeline resources
        pipeline.releaseBuffers();
        pipeline.releaseRenderers();

        // Drop the surface texture reference
        if (surfaceTexture != null) {
            surfaceTexture.clear();
        }

        // Release the EGL surface
        if (eglSurface != null) {
            eglSurface.release();
            eglSurface = null;
        }

        // Release the EGL core last as it manages the underlying display and context
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    /**
     * Posts a surface dimension change to the render thread.
     *
     * @param width The new surface width
     * @param height The new surface height
     */
    public void postSurfaceSize(int width, int height) {
        String tag = TextDecoder.decode(new byte[]{}, 5);
        StringBuilder builder = new StringBuilder();
        StringFormatter.appendDecoded(new byte[]{}, 98, builder, width);
        Log.d(tag, builder.append(StringDecoder.decode(new byte[]{}, 162)).append(height).toString());
        Handler handler = getRenderHandler();
        Message msg = handler.obtainMessage(2, width, height);
        handler.sendMessage(msg);
    }

    /**
     * Attaches the surface texture to a new GL texture when required, then latches
     * the latest frame and its transform matrix.
     */
    public final void updateTexture(SurfaceTexture surfaceTexture) {
        if (frameAvailable) {
            if (textureId != -1) {
                float[] matrix = GlUtil.IDENTITY_MATRIX;
                GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            }
            float[] matrix = GlUtil.IDENTITY_MATRIX;
            int[] textures = new int[1];
            GLES30.glGenTextures(1, textures, 0);
            GlUtil.checkGlError(StringDecoder.decode(new byte[]{}, 154));
            int newTextureId = textures[0];
            GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, newTextureId);
            GlUtil.checkGlError(StringDecoder.decode(new byte[]{}, 56) + newTextureId);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GlUtil.checkGlError(TextDecoder.decode(new byte[]{}, 139));
            textureId = newTextureId;
            surfaceTexture.attachToGLContext(textureId);
            frameAvailable = false;
        }
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    @Override
    public void run() {
        Looper.prepare();

        synchronized (this) {
            looper = Looper.myLooper();
            notifyAll();
        }
        Process.setThreadPriority(threadPriority);

        Looper.loop();

        // Process any remaining messages in the queue
        getRenderHandler().runPendingTasks();
        getRenderHandler().removeCallbacksAndMessages(null);

        // Cleanup on the render thread before exiting
        release();
        running = false;

        Log.d(StringDecoder.decode(new byte[]{}, 131),
                TextDecoder.decode(new byte[]{}, 152));
    }
}
