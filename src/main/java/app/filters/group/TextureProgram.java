/*
 * Shader filter that draws with two textures and one float uniform, its vertex source decoded in
 * place and its fragment source read from an asset. After the base program is built, initProgram
 * looks up three uniform locations and sets the float to 1. Before each draw, onBeforeDraw binds
 * the main texture to unit 1 and the top texture to unit 2, then uploads the float. The two
 * texture ids are not assigned here, so callers set them before drawing.
 */
package app.filters.group;

import android.content.Context;
import android.opengl.GLES20;

import app.gl.util.GlHelper;
import app.render.gl.filter.ShaderFilter;
import app.strings.StringCipher;
import app.text.StringDecoder;

public class TextureProgram extends ShaderFilter {
    public int mainLocation;
    public int topLocation;
    public int sizeLocation;
    public int textureId;
    public int mainTextureId;
    public float alpha;

    public TextureProgram(Context context) {
        super(context, StringDecoder.decodeString(new byte[]{}, 139),
                GlHelper.readAssetText(context, StringCipher.decode(new byte[]{}, 145)));
    }

    @Override
    public void onBeforeDraw() {
        GlHelper.bindTextureUnit(mainLocation, mainTextureId, 1);
        GlHelper.bindTextureUnit(topLocation, textureId, 2);
        GLES20.glUniform1f(sizeLocation, alpha);
    }

    @Override
    public void initProgram() {
        // Must run first because the lookups below read program.
        super.initProgram();
        mainLocation = GLES20.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 165));
        topLocation = GLES20.glGetUniformLocation(program, StringDecoder.decodeString(new byte[]{}, 90));
        sizeLocation = GLES20.glGetUniformLocation(program, StringDecoder.decodeString(new byte[]{}, 224));
        alpha = 1.0f;
    }
}
