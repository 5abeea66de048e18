/*
 * Fixed coordinate tables for drawing one full-screen quad. Both tables list the corners in the
 * same order, so clip-space (-1, -1) pairs with texture (0, 0).
 */
package app.gl.util;

public final class GlCoords {
    /** Full-screen quad as a triangle strip, two coordinates per vertex. */
    public static final float[] VERTICES = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /** Texture coordinates matching {@link #VERTICES}. */
    public static final float[] TEXTURE_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private GlCoords() {
    }
}
