/*
 * Runs an input texture through two ScaleProgram passes in series, where the first pass renders
 * into an offscreen texture that becomes the input of the second. Size, framebuffer, program and
 * release calls are forwarded to both passes, each guarded by a null check because release()
 * clears them. The first pass is set up to scale along height and the second along width, so the
 * pair forms a two-step filter over one image.
 */
package app.filters.group;

import android.content.Context;

import app.render.gl.filter.ScaleProgram;
import app.render.gl.filter.ShaderFilter;

import java.nio.FloatBuffer;

public class ChainedFilter extends ShaderFilter {
    public ScaleProgram firstFilter;
    public ScaleProgram secondFilter;
    /**
     * Texture produced by the most recent pass; it is overwritten on every draw or renderToTexture
     * call.
     */
    public int textureId;

    public ChainedFilter(Context context) {
        super(context, null, null);
        firstFilter = new ScaleProgram(context);
        secondFilter = new ScaleProgram(this.context);
    }

    @Override
    public void setSize(int width, int height) {
        // The view size is written straight into both passes rather than through their own
        // setSize, and the base class setSize is not called.
        this.viewWidth = width;
        this.viewHeight = height;
        if (firstFilter != null) {
            firstFilter.viewWidth = width;
            firstFilter.viewHeight = height;
        }
        if (secondFilter != null) {
            secondFilter.viewWidth = width;
            secondFilter.viewHeight = height;
        }
    }

    @Override 
    public void releaseFramebuffers() {
        super.releaseFramebuffers();
        if (firstFilter != null) {
            firstFilter.releaseFramebuffers();
        }
        if (secondFilter != null) {
            secondFilter.releaseFramebuffers();
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // The first pass scales vertically, the second horizontally.
        if (firstFilter != null) {
            firstFilter.setScale(0f, height);
        }
        if (secondFilter != null) {
            secondFilter.setScale(width, 0f);
        }
    }

    @Override
    public void initProgram() {
        super.initProgram();
        if (firstFilter != null) {
            firstFilter.initProgram();
        }
        if (secondFilter != null) {
            secondFilter.initProgram();
        }
    }

    @Override
    public void release() {
        super.release();
        if (firstFilter != null) {
            firstFilter.release();
            firstFilter = null;
        }
        if (secondFilter != null) {
            secondFilter.release();
            secondFilter = null;
        }
    }

    @Override 
    public boolean draw(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // A texture id of -1 means there is no input, so nothing is drawn and textureId keeps its
        // old value.
        if (texture == -1) return false;
        textureId = texture;
        if (firstFilter != null) {
            // The first pass renders offscreen, and the texture it returns is what the second pass
            // reads.
            textureId = firstFilter.renderToTexture(texture, vertexBuffer, textureBuffer);
        }
        if (secondFilter != null) {
            // Only the second pass draws to the currently bound target, and its result is
            // returned.
            return secondFilter.draw(textureId, vertexBuffer, textureBuffer);
        }
        // After release() both passes are null, so nothing is drawn.
        return false;
    }

    @Override
    public int renderToTexture(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        textureId = texture;
        // textureId is assigned before this check, so an input of -1 is stored and returned
        // unchanged.
        if (texture == -1) return texture;
        if (firstFilter != null) {
            textureId = firstFilter.renderToTexture(texture, vertexBuffer, textureBuffer);
        }
        if (secondFilter != null) {
            textureId = secondFilter.renderToTexture(textureId, vertexBuffer, textureBuffer);
        }
        // If both passes are null this is simply the input texture.
        return textureId;
    }

    @Override 
    public void createFramebuffers(int width, int height) {
        // The base class builds its framebuffers first, then each pass gets framebuffers of the
        // same size.
        super.createFramebuffers(width, height);
        if (firstFilter != null) {
            firstFilter.createFramebuffers(width, height);
        }
        if (secondFilter != null) {
            secondFilter.createFramebuffers(width, height);
        }
    }

    /**
     * Both passes are built with the same shader pair as the base filter.
     */
    public ChainedFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
        firstFilter = new ScaleProgram(context, vertexShader, fragmentShader);
        secondFilter = new ScaleProgram(this.context, vertexShader, fragmentShader);
    }
}
