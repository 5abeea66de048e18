/*
 * Holds a 2D offset, with both axes defaulting to 0.5.
 */
package app.render.params;

public class Offset2D {
    public float offsetX = 0.5f;
    public float offsetY = 0.5f;
}
