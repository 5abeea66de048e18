/*
 * OpenGL ES 2.0 helpers. They turn coordinate arrays into buffers GL can read, compile shaders,
 * load shader text and bitmap textures from assets, and point sampler uniforms at textures. All GL
 * calls need a current GL context on the calling thread. Failures are reported as values:
 * loadShader gives 0, and loadTexture gives -1, which bindTextureUnit treats as no texture. Only
 * checkGlError throws.
 */
package app.gl.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class GlHelper {
    private static final String TAG = "GlHelper";

    private GlHelper() {
    }

    /**
     * Direct memory in native byte order is what GL can read from, at 4 bytes per float;
     * GlCoords.VERTICES, for example, takes 32 bytes. The position goes back to 0 so a vertex
     * attribute pointer starts at the first value.
     */
    public static FloatBuffer toFloatBuffer(float[] coords) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(coords);
        buffer.position(0);
        return buffer;
    }

    /**
     * Reads one pending GL error flag and throws with the operation name and the error code in
     * hex.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error);
            Log.e(TAG, msg);
            throw new RuntimeException(msg);
        }
    }

    /**
     * Returns 0 after a failed compile, having logged the info log and deleted the shader, so
     * callers must test for 0 before attaching. A failed create throws through checkGlError
     * instead.
     */
    public static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        checkGlError("glCreateShader type=" + shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader " + shaderType + ":");
            Log.e(TAG, " " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * The buffer is sized by available() when the asset opens, and the loop keeps reading because
     * one read may return fewer bytes. Only the bytes actually read are decoded as UTF-8. An
     * IOException gives null.
     */
    public static String readAssetText(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            byte[] buffer = new byte[in.available()];
            int offset = 0;
            while (offset < buffer.length) {
                int read = in.read(buffer, offset, buffer.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return new String(buffer, 0, offset, "UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "readAssetText failed: " + path, e);
            return null;
        }
    }

    /**
     * Returns -1 when the asset cannot be opened or does not decode to a bitmap. Otherwise it
     * returns the new GL texture name, with linear filtering and edges clamped.
     */
    public static int loadTexture(Context context, String path) {
        Bitmap bitmap;
        try (InputStream in = context.getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "loadTexture failed: " + path, e);
            return -1;
        }
        if (bitmap == null) {
            return -1;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // Unbinding keeps later texture calls from changing this texture. texImage2D has already
        // copied the pixels into GL, so the bitmap can be recycled.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        bitmap.recycle();
        return textures[0];
    }

    /**
     * A location below 0 (a uniform the program does not have) or the -1 from loadTexture is
     * skipped. Otherwise unit 1, for example, activates GL_TEXTURE1, binds the texture and sets
     * the sampler to 1.
     */
    public static void bindTextureUnit(int location, int textureId, int unit) {
        if (location < 0 || textureId == -1) {
            return;
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(location, unit);
    }
}
