/*
 * Shader filter with two float uniforms derived from a pair of scale factors. initProgram finds
 * the two locations. setScale stores the pair and passes baseScale divided by each factor to
 * setUniformFloatLater, using 0 for a zero factor. Call it after initProgram, or the locations are
 * still 0.
 */
package app.render.gl.filter;

import android.content.Context;
import android.opengl.GLES20;

import app.gl.util.GlHelper;
import app.strings.StringCipher;
import app.text.StringDecoder;

public class ScaleProgram extends ShaderFilter {
    public float baseScale = 1.0f;
    public float scaleX;
    public float scaleY;
    public int scaleXLocation;
    public int scaleYLocation;

    public ScaleProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    public ScaleProgram(Context context) {
        super(context, GlHelper.readAssetText(context, StringDecoder.decodeString(new byte[]{}, 245)),
                GlHelper.readAssetText(context, StringCipher.decode(new byte[]{}, 27)));
    }

    @Override
    public void initProgram() {
        super.initProgram();
        scaleXLocation = GLES20.glGetUniformLocation(program, StringDecoder.decodeString(new byte[]{}, 220));
        scaleYLocation = GLES20.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 115));
    }

    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
        // Example: with baseScale 1 and x 2 the uniform gets 0.5; x 0 gives 0 instead of a
        // division yielding infinity.
        if (x != 0) {
            setUniformFloatLater(scaleXLocation, baseScale / x);
        } else {
            setUniformFloatLater(scaleXLocation, 0.0f);
        }
        // Tests the field just set from y, so it behaves like the x check.
        if (scaleY != 0) {
            setUniformFloatLater(scaleYLocation, baseScale / scaleY);
        } else {
            setUniformFloatLater(scaleYLocation, 0.0f);
        }
    }
}
