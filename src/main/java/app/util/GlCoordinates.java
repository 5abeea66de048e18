/*
 * Holds the GlCoords vertex and texture arrays as constants of a class that cannot be
 * instantiated. These are the same array objects as GlCoords uses, so writing into them changes
 * both.
 */
package app.util;

import app.gl.util.GlCoords;

public final class GlCoordinates {
    public static final float[] FULL_RECTANGLE = GlCoords.VERTICES;
    public static final float[] TEXTURE_FULL_RECTANGLE = GlCoords.TEXTURE_COORDS;

    private GlCoordinates() {
    }
}
