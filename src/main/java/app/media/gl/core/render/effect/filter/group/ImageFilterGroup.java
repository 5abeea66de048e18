/*
 * Runs an input texture through a fixed chain of GL passes and returns one output texture. A
 * two-texture pass makes a base texture, a shader effect transforms it, and a uniform effect reads
 * both the base and the effect result. A chained filter then processes the uniform output, and a
 * final texture program combines the effect and chained textures. Size, framebuffer and release
 * calls fan out to each stage that is non-null. The shader effect and chained filter, and the
 * uniform effect's framebuffers, use dimensions multiplied by scale. Offset changes set a gain on
 * the first pass and an alpha on the last.
 */
package app.media.gl.core.render.effect.filter.group;

import android.content.Context;

import app.filters.group.*;
import app.render.gl.filter.ShaderFilter;
import app.render.params.Offset2D;
import app.render.params.OffsetListener;
import app.gl.util.GlHelper;
import app.common.text.crypt.StringDecoder;
import support.strings.StringCodec;

import java.nio.FloatBuffer;

public class ImageFilterGroup extends ShaderFilter implements OffsetListener {

    public TwoTextureProgram twoTextureProgram;
    public ShaderEffect shaderEffect;
    public UniformShaderEffect uniformEffect;
    public ChainedFilter chainedFilter;
    public TextureProgram textureProgram;

    public ImageFilterGroup(Context context) {
        super(context, null, null);
        twoTextureProgram = new TwoTextureProgram(context, StringDecoder.decodeString(new byte[]{},
                148), GlHelper.readAssetText(context, StringCodec.decode(new byte[]{}, 45)));
        shaderEffect = new ShaderEffect(this.context);
        uniformEffect = new UniformShaderEffect(this.context, StringDecoder.decodeString(new byte[]{},
                237), GlHelper.readAssetText(this.context, StringDecoder.decodeString(new byte[]{}, 74)));
        chainedFilter = new ChainedFilter(this.context);
        textureProgram = new TextureProgram(this.context);
    }

    @Override
    public int renderToTexture(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // -1 marks a missing input texture
        if (texture == -1) {
            return texture;
        }
        // The first pass has no null check, so renderToTexture and draw need twoTextureProgram to
        // be present and not yet released.
        int baseTexture = twoTextureProgram.renderToTexture(texture, vertexBuffer, textureBuffer);
        int effectTexture = baseTexture;
        if (null != shaderEffect) {
            effectTexture = shaderEffect.renderToTexture(baseTexture,
                    vertexBuffer, textureBuffer);
        }
        int outputTexture = effectTexture;
        if (uniformEffect != null) {
            // The uniform effect gets the effect result through extraLocation and the base texture
            // as its main input, so it can blend the two; without the shader effect both are the
            // base texture.
            uniformEffect.extraLocation = effectTexture;
            outputTexture = uniformEffect.renderToTexture(baseTexture,
                    vertexBuffer, textureBuffer);
        }

        // When there is no chained filter, the final pass gets the base texture as its second
        // input instead of the uniform output.
        int chainedTexture = baseTexture;
        if (chainedFilter != null) {
            chainedTexture = chainedFilter.renderToTexture(outputTexture,
                    vertexBuffer, textureBuffer);
            // If textureProgram is absent, the chained result is the value returned; otherwise it
            // is overwritten below.
            outputTexture = chainedTexture;
        }

        if (textureProgram != null) {
            // The final pass renders over the base texture, sampling the effect texture and the
            // chained texture, and its output becomes the result.
            textureProgram.mainTextureId = effectTexture;
            textureProgram.textureId = chainedTexture;
            outputTexture = textureProgram.renderToTexture(baseTexture, vertexBuffer, textureBuffer);
        }
        return outputTexture;
    }

    @Override
    public void setSize(int width, int height) {
        // No scale is applied here: the first, uniform and final stages get the size fields
        // assigned directly, while the other two are passed the full size through setSize.
        this.viewWidth = width;
        this.viewHeight = height;
        if (twoTextureProgram != null) {
                twoTextureProgram.viewWidth = viewWidth;
                twoTextureProgram.viewHeight = viewHeight;
        }
        if (shaderEffect != null) {
            shaderEffect.setSize(width, height);
        }
        if (uniformEffect != null) {
            uniformEffect.viewWidth = viewWidth;
            uniformEffect.viewHeight = viewHeight;
        }
        if (chainedFilter != null) {
            chainedFilter.setSize(width, height);
        }
        if (textureProgram != null) {
            textureProgram.viewWidth = viewWidth;
            textureProgram.viewHeight = viewHeight;
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (twoTextureProgram != null) {
            twoTextureProgram.onSizeChanged(width, height);
        }
        if (shaderEffect != null) {
            // Scaled stages truncate on the int cast, e.g. 1080x1921 with scale 0.5 gives 540x960.
            shaderEffect.onSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (uniformEffect != null) {
            // The uniform effect gets the full size here, but createFramebuffers gives it the
            // scaled size.
            uniformEffect.onSizeChanged(width, height);
        }
        if (chainedFilter != null) {
            chainedFilter.onSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (textureProgram != null) {
            textureProgram.onSizeChanged(width, height);
        }
    }

    @Override
    public void createFramebuffers(int width, int height) {
        // The group's own framebuffers use the unscaled size, as do those of the first and final
        // stages.
        super.createFramebuffers(width, height);
        if (twoTextureProgram != null) {
            twoTextureProgram.createFramebuffers(width, height);
        }
        if (shaderEffect != null) {
            shaderEffect.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (uniformEffect != null) {
            uniformEffect.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (chainedFilter != null) {
            chainedFilter.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (textureProgram != null) {
            textureProgram.createFramebuffers(width, height);
        }
    }

    @Override
    public void releaseFramebuffers() {
        // Releases the group's own framebuffers before those of each stage, but keeps the stage
        // objects so createFramebuffers can be called again.
        super.releaseFramebuffers();
        if (twoTextureProgram != null) {
            twoTextureProgram.releaseFramebuffers();
        }
        if (shaderEffect != null) {
            shaderEffect.releaseFramebuffers();
        }
        if (uniformEffect != null) {
            uniformEffect.releaseFramebuffers();
        }
        if (chainedFilter != null) {
            chainedFilter.releaseFramebuffers();
        }
        if (textureProgram != null) {
            textureProgram.releaseFramebuffers();
        }
    }

    @Override
    public void release() {
        super.release();
        if (twoTextureProgram != null) {
            twoTextureProgram.release();
            // Each stage is nulled after release, so a second release call skips it and later null
            // checks treat it as absent.
            twoTextureProgram = null;
        }
        if (shaderEffect != null) {
            shaderEffect.release();
            shaderEffect = null;
        }
        if (uniformEffect != null) {
            uniformEffect.release();
            uniformEffect = null;
        }
        if (chainedFilter != null) {
            chainedFilter.release();
            chainedFilter = null;
        }
        if (textureProgram != null) {
            textureProgram.release();
            textureProgram = null;
        }
    }
    /**
     * Runs the same chain as renderToTexture. When the chained filter is missing the uniform
     * output is dropped, the final pass's result is not kept, and the method returns false on
     * every path.
     */
    @Override
    public boolean draw(int data, FloatBuffer vertices, FloatBuffer texcoords) {
        if (data == -1) {
            return false;
        }
        int baseTexture = twoTextureProgram.renderToTexture(data, vertices, texcoords);
        int effectTexture = baseTexture;
        if (null != shaderEffect) {
            effectTexture = shaderEffect.renderToTexture(baseTexture,
                    vertices, texcoords);
        }
        int outputTexture = effectTexture;
        if (uniformEffect != null) {
            uniformEffect.extraLocation = effectTexture;
            outputTexture = uniformEffect.renderToTexture(baseTexture,
                    vertices, texcoords);
        }

        int chainedTexture = chainedFilter != null
                ? chainedFilter.renderToTexture(outputTexture, vertices, texcoords)
                : baseTexture;

        if (textureProgram != null) {
            textureProgram.mainTextureId = effectTexture;
            textureProgram.textureId = chainedTexture;
            textureProgram.renderToTexture(baseTexture, vertices, texcoords);
        }
        return false;
    } public float scale = 0.5f;

    @Override
    public void onOffsetChanged(Offset2D offset) {
        if (twoTextureProgram != null) {
            // offsetY drives the first pass's gainC and offsetX the final pass's alpha; a stage
            // that was released is skipped.
            twoTextureProgram.gainC = offset.offsetY;
        }
        if (textureProgram != null) {
            textureProgram.alpha = offset.offsetX;
        }
    }
}
