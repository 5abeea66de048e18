/*
 * Runs on the render thread's looper and turns message codes into work on a RenderThread, which it
 * holds only weakly so that messages arriving after the thread is collected do nothing. Each
 * message first drains pendingTasks. Code 1 sets up the render target, 2 stores the view size and
 * redraws, 3 releases, and 4 draws one frame through the filter chain. When renderMode.enabled is
 * set, code 4 also draws that frame once more into a FrameCapturer to produce a Bitmap.
 */
package app.camera.gl.render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.render.egl.EglCore;
import app.render.egl.EglSurfaceWrapper;
import app.render.egl.WindowSurface;
import app.render.params.OffsetListener;
import app.render.gl.filter.MatrixProgram;
import app.render.gl.filter.ShaderFilter;

public class RenderHandler extends Handler {


    public final WeakReference<RenderThread> rendererRef;
    /**
     * Tasks queued here run in insertion order at the start of the next handled message.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList();

    public RenderHandler(Looper looper, RenderThread renderer) {
        super(looper);
        rendererRef = new WeakReference<>(renderer);
    }

    /**
     * Each task is removed before it runs, and null entries are skipped; the handler's monitor is
     * held for the whole drain.
     */
    public void runPendingTasks() {
        synchronized (this) {
            while (pendingTasks.isEmpty() == false) {
                Runnable runnable = pendingTasks.remove(0);
                if (runnable != null) {
                    runnable.run();
                }
            }
        }

    }

    @Override
    public void handleMessage(Message msg) {
        if (rendererRef.get() == null) {// 渲染线程已被回收
            return;
        }
        runPendingTasks();// 至少在此处执行任务
        RenderThread renderer = rendererRef.get();
        switch (msg.what) {
            case 1: {// 设置渲染目标
                Object obj = msg.obj;
                // SurfaceHolder and Surface targets are delegated to setupSurface; only a
                // SurfaceTexture target is built inline below.
                if (obj instanceof SurfaceHolder) {
                    renderer.setupSurface(((SurfaceHolder) obj).getSurface());
                } else if (obj instanceof Surface) {
                    renderer.setupSurface((Surface) obj);
                } else if (obj instanceof SurfaceTexture) {
                    SurfaceTexture texture = (SurfaceTexture) obj;
                    Log.d(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 99),
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 254));
                    // The surface is made current before the GL state calls, because those calls
                    // apply to whichever context is current.
                    renderer.eglCore = new EglCore(null, 1);
                    (renderer.eglSurface = new WindowSurface(renderer.eglCore, texture)).makeCurrent();
                    GLES30.glDisable(GLES30.GL_DITHER);
                    GLES30.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                    // Culling and depth testing stay enabled for every later draw on this context.
                    GLES30.glEnable(GLES30.GL_CULL_FACE);
                    GLES30.glEnable(GLES30.GL_DEPTH_TEST);
                    // Pipeline setup comes after makeCurrent so its GL work has a context.
                    renderer.pipeline.init(renderer.context);
                }
                break;
            }
            case 2: {// 更新显示尺寸
                RenderPipeline filterManager = renderer.pipeline;
                filterManager.viewWidth = msg.arg1;
                filterManager.viewHeight = msg.arg2;
                // Before the image size is known a resize only records the view size, e.g.
                // 1080x1920; buffers are rebuilt and redrawn once both image dimensions are
                // non-zero.
                if (filterManager.imageWidth != 0 && filterManager.imageHeight != 0) {
                    filterManager.updateBuffers();
                    filterManager.drawRenderers();
                }
                break;
            }
            case 3:
                renderer.release();
                break;
            case 4: {// 绘制一帧
                if (renderer.eglSurface == null) {
                    break;
                }
                WeakReference<SurfaceTexture> textureRef = renderer.surfaceTexture;
                if (textureRef == null || textureRef.get() == null) {
                    break;
                }
                // Binding the display surface first lets the texture update and the filter draws
                // below use the render context.
                renderer.eglSurface.makeCurrent();
                // Same monitor as SetTextureTask, so the texture reference is read consistently
                // with its writer.
                synchronized (renderer) {
                    SurfaceTexture texture = renderer.surfaceTexture.get();
                    renderer.updateTexture(texture);
                    texture.getTimestamp();
                }
                int textureId = renderer.textureId;
                // -1 means no camera texture exists yet, so the frame is skipped.
                if (textureId == -1) {
                    break;
                }
                RenderPipeline filterManager = renderer.pipeline;
                float[] transformMatrix = renderer.transformMatrix;
                // 依次经过 0、1 号滤镜离屏绘制，再由 8 号滤镜绘制到屏幕
                if (filterManager.renderers.get(0) != null && filterManager.renderers.get(8) != null) {
                    if (filterManager.renderers.get(0) instanceof MatrixProgram) {
                        ((MatrixProgram) filterManager.renderers.get(0)).matrix = transformMatrix;
                    }
                    // Each renderToTexture returns the id of its offscreen result, which becomes
                    // the input of the next stage.
                    textureId = filterManager.renderers.get(0).renderToTexture(textureId,
                            filterManager.vertexBuffer, filterManager.texCoordBuffer);
                    if (filterManager.renderers.get(1) != null) {
                        // Filter 1 receives the default program's renderer through the offset
                        // callback before drawing.
                        if (filterManager.renderers.get(1) instanceof OffsetListener
                                && filterManager.defaultProgram.renderer != null) {
                            ((OffsetListener) filterManager.renderers.get(1))
                                    .onOffsetChanged(filterManager.defaultProgram.renderer);
                        }
                        textureId = filterManager.renderers.get(1).renderToTexture(textureId,
                                filterManager.vertexBuffer, filterManager.texCoordBuffer);
                    }
                    filterManager.renderers.get(8).draw(textureId,
                            filterManager.adjustedVertexBuffer, filterManager.adjustedTexCoordBuffer);
                }
                // Recorded so the capture path below can redraw the final texture.
                renderer.outputTextureId = textureId;
                renderer.eglSurface.swapBuffers();
                synchronized (renderer.lock) {
                    // enabled works as a one-shot request: it is cleared after the capture, so
                    // each request yields one Bitmap.
                    if (renderer.renderMode.enabled) {
                        if (renderer.frameCapturer == null) {
                            // The capturer is created lazily at the pipeline's image size and
                            // reused for later requests.
                            FrameCapturer capturer = renderer.frameCapturer = new FrameCapturer(renderer.eglCore.context,
                                    new RendererListener(renderer));
                            RenderPipeline manager = renderer.pipeline;
                            capturer.prepare(manager.imageWidth, manager.imageHeight);
                        }
                        FrameCapturer frameCapturer = renderer.frameCapturer;
                        if (frameCapturer != null) {
                            int outputTextureId = renderer.outputTextureId;
                            EglSurfaceWrapper captureSurface = frameCapturer.previewSurface;
                            if (captureSurface != null) {
                                // The capture surface stays current after this; the next frame's
                                // makeCurrent on eglSurface switches back.
                                captureSurface.makeCurrent();
                            }
                            ShaderFilter imageDrawer = frameCapturer.imageDrawer;
                            if (imageDrawer != null) {
                                imageDrawer.draw(outputTextureId, frameCapturer.vertexBuffer,
                                        frameCapturer.textureBuffer);
                            }
                            EglSurfaceWrapper swapSurface = frameCapturer.previewSurface;
                            if (swapSurface != null) {
                                // This swap posts the frame into the ImageReader, which triggers
                                // FrameCapturer's ImageListener.
                                swapSurface.swapBuffers();
                            }
                        }
                        renderer.renderMode.enabled = false;
                    }
                }
                break;
            }
        }
    }


}
