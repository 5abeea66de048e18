/*
 * Plain mutable holder of render settings, disabled by default, with one shared default instance.
 */
package app.camera.controller;

import app.render.params.Offset2D;

public class RenderState {
    public static final RenderState DEFAULT = new RenderState();
    public BitmapConsumer listener = null;
    public Offset2D renderer = new Offset2D();
    public boolean enabled = false;
}
