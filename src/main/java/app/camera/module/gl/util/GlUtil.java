/*
 * Builds one shared identity matrix when the class loads, and forwards GL error checks and float
 * buffer creation to GlHelper for callers in this package.
 */
package app.camera.module.gl.util;

import android.opengl.Matrix;

import java.nio.FloatBuffer;

import app.gl.util.GlHelper;

public final class GlUtil {
    public static final float[] IDENTITY_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    private GlUtil() {
    }

    public static void checkGlError(String op) {
        GlHelper.checkGlError(op);
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        return GlHelper.toFloatBuffer(coords);
    }
}
