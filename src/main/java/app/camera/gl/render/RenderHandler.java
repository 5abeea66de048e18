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
import app.render.gl.params.ParamsFilter;
import app.render.gl.filter.MatrixProgram;
import app.render.gl.filter.ShaderFilter;

public class RenderHandler extends Handler {


    public final WeakReference<RenderThread> rendererRef;
    public ArrayList<Runnable> pendingTasks = new ArrayList();

    public RenderHandler(Looper looper, RenderThread renderer) {
        super(looper);
        rendererRef = new WeakReference<>(renderer);
    }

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
                if (obj instanceof SurfaceHolder) {
                    renderer.setupSurface(((SurfaceHolder) obj).getSurface());
                } else if (obj instanceof Surface) {
                    renderer.setupSurface((Surface) obj);
                } else if (obj instanceof SurfaceTexture) {
                    SurfaceTexture texture = (SurfaceTexture) obj;
                    Log.d(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 99),
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 254));
                    renderer.eglCore = new EglCore(null, 1);
                    (renderer.windowSurface = new WindowSurface(renderer.eglCore, texture)).makeCurrent();
                    GLES30.glDisable(GLES30.GL_DITHER);
                    GLES30.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                    GLES30.glEnable(GLES30.GL_CULL_FACE);
                    GLES30.glEnable(GLES30.GL_DEPTH_TEST);
                    renderer.filterManager.initFilters(renderer.context);
                }
                break;
            }
            case 2: {// 更新显示尺寸
                FilterManager filterManager = renderer.filterManager;
                filterManager.viewWidth = msg.arg1;
                filterManager.viewHeight = msg.arg2;
                if (filterManager.textureWidth != 0 && filterManager.textureHeight != 0) {
                    filterManager.adjustCoordinateSize();
                    filterManager.initFrameBuffer();
                }
                break;
            }
            case 3:
                renderer.release();
                break;
            case 4: {// 绘制一帧
                if (renderer.windowSurface == null) {
                    break;
                }
                WeakReference<SurfaceTexture> textureRef = renderer.surfaceTexture;
                if (textureRef == null || textureRef.get() == null) {
                    break;
                }
                renderer.windowSurface.makeCurrent();
                synchronized (renderer) {
                    SurfaceTexture texture = renderer.surfaceTexture.get();
                    renderer.updateTexImage(texture);
                    texture.getTimestamp();
                }
                int textureId = renderer.textureId;
                if (textureId == -1) {
                    break;
                }
                FilterManager filterManager = renderer.filterManager;
                float[] transformMatrix = renderer.transformMatrix;
                // 依次经过 0、1 号滤镜离屏绘制，再由 8 号滤镜绘制到屏幕
                if (filterManager.filters.get(0) != null && filterManager.filters.get(8) != null) {
                    if (filterManager.filters.get(0) instanceof MatrixProgram) {
                        ((MatrixProgram) filterManager.filters.get(0)).transformMatrix = transformMatrix;
                    }
                    textureId = filterManager.filters.get(0).drawFrameBuffer(textureId,
                            filterManager.vertexBuffer, filterManager.textureBuffer);
                    if (filterManager.filters.get(1) != null) {
                        if (filterManager.filters.get(1) instanceof ParamsFilter
                                && filterManager.paramsHolder.params != null) {
                            ((ParamsFilter) filterManager.filters.get(1))
                                    .setParams(filterManager.paramsHolder.params);
                        }
                        textureId = filterManager.filters.get(1).drawFrameBuffer(textureId,
                                filterManager.vertexBuffer, filterManager.textureBuffer);
                    }
                    filterManager.filters.get(8).drawFrame(textureId,
                            filterManager.displayVertexBuffer, filterManager.displayTextureBuffer);
                }
                renderer.outputTextureId = textureId;
                renderer.windowSurface.swapBuffers();
                synchronized (renderer.captureLock) {
                    if (renderer.renderMode.capturePending) {
                        if (renderer.frameCapturer == null) {
                            FrameCapturer capturer = renderer.frameCapturer = new FrameCapturer(renderer.eglCore.context,
                                    new RendererListener(renderer));
                            FilterManager manager = renderer.filterManager;
                            capturer.prepare(manager.textureWidth, manager.textureHeight);
                        }
                        FrameCapturer frameCapturer = renderer.frameCapturer;
                        if (frameCapturer != null) {
                            int outputTextureId = renderer.outputTextureId;
                            EglSurfaceWrapper captureSurface = frameCapturer.previewSurface;
                            if (captureSurface != null) {
                                captureSurface.makeCurrent();
                            }
                            ShaderFilter imageDrawer = frameCapturer.imageDrawer;
                            if (imageDrawer != null) {
                                imageDrawer.drawFrame(outputTextureId, frameCapturer.vertexBuffer,
                                        frameCapturer.textureBuffer);
                            }
                            EglSurfaceWrapper swapSurface = frameCapturer.previewSurface;
                            if (swapSurface != null) {
                                swapSurface.swapBuffers();
                            }
                        }
                        renderer.renderMode.capturePending = false;
                    }
                }
                break;
            }
        }
    }


}
