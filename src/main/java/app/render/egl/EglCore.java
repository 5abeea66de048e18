/*
 * Sets up an EGL display and OpenGL ES context, trying a GLES3 context when flag bit 2 is set and
 * falling back to GLES2 otherwise. The constructor initializes the display, picks a config through
 * chooseConfig, creates a context that may share objects with a given context, and logs the client
 * version reported by a query. The public display, context and config fields are read by surface
 * wrappers such as WindowSurface. release() tears them down and resets them, and finalize() calls
 * release() when it was not called explicitly.
 */
package app.render.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.util.Log;

import app.text.helpers.StringHelpers;

/**
 * Core EGL state (display, context, config).
 */
public final class EglCore {
    /**
     * Stays EGL_NO_DISPLAY until eglGetDisplay succeeds; release() and finalize() test this value
     * to decide whether teardown is needed.
     */
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    /**
     * Config used for the created context; null before creation and after release().
     */
    public EGLConfig config = null;

    static {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 20);
    }

    /**
     * Prepares EGL display and context.
     */
    public EglCore(EGLContext shared_context, int flags) {
        if (display != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 110));
        }

        // Mapping null to EGL_NO_CONTEXT creates a context that shares no objects.
        if (shared_context == null) {
            shared_context = EGL14.EGL_NO_CONTEXT;
        }

        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 99));
        }
        // The major version goes to version[0] and the minor version to version[1], through
        // offsets 0 and 1 of the same array.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = null;
            throw new RuntimeException(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 252));
        }

        // Flag bit 2 asks for a GLES3 context first.
        if ((flags & 2) != 0) {
            // This local config shadows the field and is stored only if context creation reports
            // EGL_SUCCESS, so a failure leaves context as EGL_NO_CONTEXT and leads to the GLES2
            // fallback below.
            EGLConfig config = chooseConfig(flags, 3);
            if (config != null) {
                int[] attrList = {
                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                        EGL14.EGL_NONE
                };
                EGLContext context = EGL14.eglCreateContext(display, config, shared_context, attrList, 0);

                if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                    this.config = config;
                    this.context = context;
                }
            }
        }

        // Reached when flag bit 2 is clear, when no GLES3 config is found, or when GLES3 creation
        // failed.
        if (context == EGL14.EGL_NO_CONTEXT) {
            EGLConfig config = chooseConfig(flags, 2);
            if (config == null) {
                throw new RuntimeException(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 55));
            }
            int[] attrList = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                    EGL14.EGL_NONE
            };
            EGLContext context = EGL14.eglCreateContext(display, config, shared_context, attrList, 0);
            // Unlike the GLES3 attempt, an error here throws instead of falling back.
            checkEglError(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 108));
            this.config = config;
            this.context = context;
        }

        // Confirm with query.
        int[] values = new int[1];
        // The locals are out of scope here, so this queries the field, which is the context
        // actually kept.
        EGL14.eglQueryContext(display, context, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
        Log.d(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 168),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 107) + values[0]);
    }

    /**
     * Discards all resources held by this class, notably the EGL context.
     * <p>
     * On completion, no context will be current.
     */
    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound before it is destroyed, then thread state is released and the
            // display is terminated, in that order.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }

        // The fields are reset even when nothing was held, so a second call makes no EGL calls.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (display != EGL14.EGL_NO_DISPLAY) {
                // Not released explicitly: warn and release here.
                Log.w(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 128),
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 15));
                release();
            }
        } finally {
            // Runs even if release() throws.
            super.finalize();
        }
    }

    /**
     * Checks for EGL errors.  Throws an exception if one is found.
     */
    public final void checkEglError(String msg) {
        int error;
        // eglGetError returns the last error on this thread and resets it, so each call reports a
        // new failure at most once; for example, error 12291 is appended as "3003".
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(StringHelpers.newBuilder(msg)
                    .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 103)).append(Integer.toHexString(error)).toString());
        }
    }

    public final EGLConfig chooseConfig(int flags, int version) {
        // The ES2 bit is always set, so a version 3 request asks for a config that supports both
        // ES2 and ES3.
        int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
        if (version >= 3) {
            renderableType |= EGLExt.EGL_OPENGL_ES3_BIT_KHR;
        }

        // 8 bits per RGBA channel; the array has 13 entries, so the placeholder key and value sit
        // at indices 10 and 11.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,

                EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL14.EGL_NONE, 0,      // placeholder for recordable [@-3]
                EGL14.EGL_NONE
        };
        // Flag bit 1 requests a recordable config (EGL_RECORDABLE_ANDROID).
        if ((flags & 1) != 0) {
            // Without this flag, the EGL_NONE at index 10 ends the attribute list early and the
            // value 0 after it is ignored.
            attribList[attribList.length - 3] = 0x3142;
            attribList[attribList.length - 2] = 1;
        }

        // Only one config is requested, so the first match EGL returns is used.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, configs.length, numConfigs, 0)) {
            String tag = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 236);
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendDecoded(new byte[]{}, 114, builder, version);
            Log.w(tag, builder.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 105)).toString());
            return null;
        }

        // If the call succeeds with no matches, configs[0] is still null, so the caller gets null
        // in that case too.
        return configs[0];
    }
}
