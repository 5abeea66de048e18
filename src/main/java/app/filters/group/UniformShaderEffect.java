/*
 * Extends a shader filter with one uniform location, which is looked up after the base program
 * links, and binds a texture unit through GlHelper in onBeforeDraw, using that location,
 * extraLocation and unit 1.
 */
package app.filters.group;

import android.content.Context;
import android.opengl.GLES30;
import app.render.gl.filter.ShaderFilter;
import app.gl.util.GlHelper;
import lib.text.codec.TextDecoder;

public class UniformShaderEffect extends ShaderFilter {
    public int uniformLocation;
    public int extraLocation;

    public UniformShaderEffect(Context context,
                               String vertexShaderCode,
                               String fragmentShaderCode) {
        super(context, vertexShaderCode, fragmentShaderCode);
    }

    @Override
    public void onBeforeDraw() {
        // uniformLocation holds a real location only after initProgram has run; before that it
        // keeps the int default 0.
        GlHelper.bindTextureUnit(uniformLocation, extraLocation, 1);
    }

    @Override
    public void initProgram() {
        super.initProgram();

        // Look up the uniform once the program has been linked
        uniformLocation = GLES30.glGetUniformLocation(program, TextDecoder.decode(new byte[]{}, 116));
    }
}
