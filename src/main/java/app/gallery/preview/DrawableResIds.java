/*
 * Copies three drawable ids from R into constants; the private constructor leaves the class as a
 * holder of ids only.
 */
package app.gallery.preview;

public final class DrawableResIds {
    private DrawableResIds() {}

    public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;
    public static final int cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected;
    public static final int cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected;
}
