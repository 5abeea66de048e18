package app.camera.gl.render;

import android.content.Context;
import android.util.SparseArray;

import app.camera.controller.RenderState;
import app.camera.module.gl.preview.engine.filter.base.PassthroughFilter;
import app.render.gl.filter.ShaderFilter;
import app.camera.module.gl.preview.engine.filter.group.ImageFilterGroup;
import app.camera.module.gl.util.GlUtil;
import app.camera.module.gl.util.Quad;

import com.mc.cpyr.module_photo.camera.render.ScaleType;

import java.nio.FloatBuffer;

/**
 * Holds the filters used for rendering together with the vertex and texture
 * coordinate buffers, and handles their initialization, size changes and cleanup.
 *
 * @see ShaderFilter
 */
public class RenderPipeline {
    /** Buffer for vertex coordinates */
    public FloatBuffer vertexBuffer;

    /** Buffer for texture coordinates */
    public FloatBuffer texCoordBuffer;

    /** Adjusted buffer for vertex coordinates */
    public FloatBuffer adjustedVertexBuffer;

    /** Adjusted buffer for texture coordinates */
    public FloatBuffer adjustedTexCoordBuffer;

    /** Filters keyed by slot */
    public SparseArray<ShaderFilter> renderers;

    /** Scale type for viewport adjustments */
    public ScaleType scaleType;

    /** Current viewport width */
    public int viewWidth;

    /** Current viewport height */
    public int viewHeight;

    /** Current image width */
    public int imageWidth;

    /** Current image height */
    public int imageHeight;

    /** Current render state */
    public RenderState defaultProgram;

    /**
     * Creates a new render manager.
     *
     */
    public RenderPipeline() {
        this.renderers = new SparseArray<>();
        this.scaleType = ScaleType.CENTER_CROP;
        this.defaultProgram = RenderState.DEFAULT;
    }

    /**
     * Initializes the rendering pipeline.
     *
     * @param context The context to use for renderer creation
     */
    public void init(Context context) {
        createBuffers();
        releaseRenderers();
        renderers.put(0, new PassthroughFilter(context));
        renderers.put(1, new ImageFilterGroup(context));
        renderers.put(8, new ShaderFilter(context));
    }

    /**
     * Updates buffers which refer to dimensions changes.
     */
    public final void updateBuffers() {
        float[] textureCoordinates = Quad.TEXTURE_COORDS;
        float[] vertices = Quad.POSITIONS;

        // Calculate the scale to fill/fit the viewport
        float scale = Math.max(
                (float) viewWidth / imageWidth,
                (float) viewHeight / imageHeight
        );

        // Calculate new dimensions
        int newWidth = Math.round(imageWidth * scale);
        int newHeight = Math.round(imageHeight * scale);

        float[] newTexCoords = null;
        float[] newVertices = null;

        // Scale for proper aspect ratio
        float scaleX = (float) newWidth / viewWidth;
        float scaleY = (float) newHeight / viewHeight;

        if (scaleType == ScaleType.CENTER_INSIDE) {
            vertices = new float[]{
                    vertices[0] / scaleY, vertices[1] / scaleX,
                    vertices[2] / scaleY, vertices[3] / scaleX,
                    vertices[4] / scaleY, vertices[5] / scaleX,
                    vertices[6] / scaleY, vertices[7] / scaleX,
            };
            newVertices = vertices;
        } else if (scaleType == ScaleType.CENTER_CROP) {// Calculate crop amounts in normalized coordinates
            float cropX = (1f - (1f / scaleX)) / 2f;
            float cropY = (1f - (1f / scaleY)) / 2f;
            newTexCoords = new float[]{
                    mirrored(textureCoordinates[0], cropX), mirrored(textureCoordinates[1], cropY),
                    mirrored(textureCoordinates[2], cropX), mirrored(textureCoordinates[3], cropY),
                    mirrored(textureCoordinates[4], cropX), mirrored(textureCoordinates[5], cropY),
                    mirrored(textureCoordinates[6], cropX), mirrored(textureCoordinates[7], cropY),
            };
            textureCoordinates = newTexCoords;
        }

        // Use adjusted or original texture coordinates
        if (newVertices != null) {
            vertices = newVertices;
        }
        if (newTexCoords != null) {
            textureCoordinates = newTexCoords;
        }

        // Initialize buffers if they don't exist yet
        if (adjustedVertexBuffer == null || adjustedTexCoordBuffer == null)
            createBuffers();

        // Update the vertex buffers instead of recreating them
        adjustedVertexBuffer.clear();
        adjustedVertexBuffer.put(vertices).position(0);
        adjustedTexCoordBuffer.clear();
        adjustedTexCoordBuffer.put(textureCoordinates).position(0);
    }

    /**
     * Releases all filters and clears the list.
     */
    public final void releaseRenderers() {
        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) != null) {
                renderers.get(i).release();
            }
        }
        renderers.clear();
    }

    public final void drawRenderers() {
        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) != null) {
                renderers.get(i).onSizeChanged(imageWidth, imageHeight);
                if (i < 8) {
                    renderers.get(i).createFramebuffers(imageWidth, imageHeight);
                }
                renderers.get(i).setSize(viewWidth, viewHeight);
            }
        }
    }

    /**
     * Initializes buffers ahead of time.
     */
    public final void createBuffers() {
        releaseBuffers();
        // Create and keep references to the buffers
        vertexBuffer = GlUtil.createFloatBuffer(Quad.POSITIONS);
        adjustedVertexBuffer = GlUtil.createFloatBuffer(Quad.POSITIONS);
        texCoordBuffer = GlUtil.createFloatBuffer(Quad.TEXTURE_COORDS);
        adjustedTexCoordBuffer = GlUtil.createFloatBuffer(Quad.TEXTURE_COORDS);
    }

    /**
     * Release buffers.
     */
    public final void releaseBuffers() {
        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }
        if (texCoordBuffer != null) {
            texCoordBuffer.clear();
            texCoordBuffer = null;
        }
        if (adjustedVertexBuffer != null) {
            adjustedVertexBuffer.clear();
            adjustedVertexBuffer = null;
        }
        if (adjustedTexCoordBuffer != null) {
            adjustedTexCoordBuffer.clear();
            adjustedTexCoordBuffer = null;
        }
    }

    /**
     * Moves an edge texture coordinate inward by the crop amount.
     *
     * @param f      The texture coordinate.
     * @param offset The crop amount.
     * @return {@code offset} if the coordinate is zero, otherwise {@code 1 - offset}.
     */
    public final float mirrored(float f, float offset) {
        return f != 0 ? 1 - offset : offset;
    }
}
