/*
 * Shader filter for an external OES texture that applies a 4x4 matrix uniform. Its shaders are
 * read from assets. initProgram finds the matrix location after building the program, and
 * onBeforeDraw uploads the caller-set matrix on each draw.
 */
package app.render.gl.filter;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;

import app.gl.util.GlHelper;
import app.strings.StringCipher;

public class MatrixProgram extends ShaderFilter {
    public float[] matrix;
    public int matrixLocation;

    public MatrixProgram(Context context) {
        super(context, GlHelper.readAssetText(context, StringCipher.decode(new byte[]{}, 227)), GlHelper.readAssetText(context, StringCipher.decode(new byte[]{}, 59)));
    }

    @Override
    public void onBeforeDraw() {
        // matrix must be set and hold 16 floats before drawing; with transpose false it is read
        // column-major.
        GLES30.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        matrixLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 49));
    }

    @Override
    public int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
