/*
 * Exposes the same array objects as the GlCoords vertex and texture coordinates, not copies.
 */
package app.camera.module.gl.util;

import app.gl.util.GlCoords;

public final class Quad {
    public static final float[] POSITIONS = GlCoords.VERTICES;
    public static final float[] TEXTURE_COORDS = GlCoords.TEXTURE_COORDS;

    private Quad() {
    }
}
