/*
 * Shader filter that samples two textures loaded from assets and feeds three float uniforms, with
 * shader sources supplied by the caller. After the base program is built, initProgram looks up
 * five uniform locations, loads both textures and sets the three floats to fixed starting values.
 * Before each draw, onBeforeDraw binds the textures to units 1 and 2 and uploads the floats. After
 * the base cleanup, release deletes both textures.
 */
package app.filters.group;

import android.content.Context;
import android.opengl.GLES30;

import app.gl.util.GlHelper;
import app.render.gl.filter.ShaderFilter;
import app.strings.StringCipher;
import app.text.StringDecoder;

public class TwoTextureProgram extends ShaderFilter {
    public int layerOneLocation;
    public int layerTwoLocation;
    public int textureOne;
    public int textureTwo;
    public int offsetLocation;
    public float gainA;
    public int gainLocation;
    public float gainB;
    public int intensityLocation;
    public float gainC;

    public TwoTextureProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onBeforeDraw() {
        GlHelper.bindTextureUnit(layerOneLocation, textureOne, 1);
        GlHelper.bindTextureUnit(layerTwoLocation, textureTwo, 2);
        GLES30.glUniform1f(offsetLocation, gainA);
        GLES30.glUniform1f(gainLocation, gainB);
        GLES30.glUniform1f(intensityLocation, gainC);
    }

    @Override
    public void initProgram() {
        // Builds program first, since every lookup and texture load below depends on it.
        super.initProgram();
        layerOneLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 215));
        layerTwoLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 14));
        offsetLocation = GLES30.glGetUniformLocation(program, StringDecoder.decodeString(new byte[]{}, 184));
        gainLocation = GLES30.glGetUniformLocation(program, StringDecoder.decodeString(new byte[]{}, 48));
        intensityLocation = GLES30.glGetUniformLocation(program, StringDecoder.decodeString(new byte[]{}, 89));
        textureOne = GlHelper.loadTexture(context, StringCipher.decode(new byte[]{}, 19));
        textureTwo = GlHelper.loadTexture(context, StringDecoder.decodeString(new byte[]{}, 249));
        // These are only starting values; onBeforeDraw reads the public fields on every draw, so a
        // change made later takes effect on the next frame.
        gainA = 1.040816F;
        gainB = 0.01960784F;
        gainC = 1.0F;
    }

    @Override
    public void release() {
        super.release();
        // Both ids come from initProgram, so this assumes it ran; one call deletes the pair.
        GLES30.glDeleteTextures(2, new int[]{textureOne, textureTwo}, 0);
    }
}
