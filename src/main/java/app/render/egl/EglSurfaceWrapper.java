/*
 * Wraps one EGLSurface tied to an EglCore's display, config and context. The surface starts as
 * EGL_NO_SURFACE, is filled once by createWindowSurface from a Surface or SurfaceTexture, is bound
 * for both drawing and reading by makeCurrent, and is posted by swapBuffers.
 */
package app.render.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

public class EglSurfaceWrapper {
    // 所属的 EglCore
    public EglCore eglCore;
    // EGL绘制的目标 EGLSurface 可以是生产者Surface、SurfaceTexture
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    static {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 103);
    }

    public EglSurfaceWrapper(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    /**
     * 交换缓冲，失败时只记录日志
     */
    public boolean swapBuffers() {
        // The EGL result is returned instead of thrown; RenderHandler ignores it, so a failed swap
        // only leaves a log line.
        EglCore eglCore = this.eglCore;
        EGLSurface eGLSurface = eglSurface;
        boolean swapResult = EGL14.eglSwapBuffers(eglCore.display, eGLSurface);
        if (!swapResult) {
            Log.d(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 89),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 222));
        }
        return swapResult;
    }

    public void createWindowSurface(Object obj) {
        // A wrapper holds at most one window surface; a second create call throws.
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 89));
        }
        EglCore eglCore = this.eglCore;
        // 只接受 Surface 或 SurfaceTexture
        if (!(obj instanceof Surface) && !(obj instanceof SurfaceTexture)) {
            StringBuilder builder = new StringBuilder();
            String message = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0000o0o(new byte[]{}, 36, builder, obj);
            throw new RuntimeException(message);
        }
        // Only the terminator is passed, so the surface gets default attributes.
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        EGLSurface surface = EGL14.eglCreateWindowSurface(eglCore.display, eglCore.config, obj, surfaceAttribs, 0);
        eglCore.checkEglError(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 125));
        if (surface == null) {
            throw new RuntimeException(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 179));
        }
        eglSurface = surface;
    }

    public void makeCurrent() {
        EglCore eglCore = this.eglCore;
        EGLSurface drawSurface = eglSurface;
        // The same surface serves as draw and read target.
        EGLSurface readSurface = eglSurface;
        // A missing display is only logged here; eglMakeCurrent then fails and the exception below
        // is thrown.
        if (eglCore.display == EGL14.EGL_NO_DISPLAY) {
            Log.d(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 216),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 51));
        }
        if (!EGL14.eglMakeCurrent(eglCore.display, drawSurface,
                readSurface, eglCore.context)) {
            throw new RuntimeException(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 79));
        }
    }


}
