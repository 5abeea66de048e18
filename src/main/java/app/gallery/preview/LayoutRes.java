/*
 * Copies the layout ids of the cleanup screens from R into constants; the private constructor
 * leaves the class as a holder of ids only.
 */
package app.gallery.preview;

public final class LayoutRes {
    private LayoutRes() {}

    /**
     * Layout bound by AppHolder, which is also named GalleryBinding.
     */
    public static final int cleanupx_activity_gallery = R.layout.cleanupx_activity_gallery;
    /**
     * Layout bound by ActivityPreviewBinding and its subclass ImageFilterGroup.
     */
    public static final int cleanupx_activity_preview = R.layout.cleanupx_activity_preview;
    /**
     * Layout bound by CleanupxActivityRecycledBinding and its subclass NewsImageItem.
     */
    public static final int cleanupx_activity_recycled = R.layout.cleanupx_activity_recycled;
    public static final int cleanupx_dialog_album = R.layout.cleanupx_dialog_album;
    public static final int cleanupx_dialog_album_guide = R.layout.cleanupx_dialog_album_guide;
    public static final int cleanupx_dialog_recycled_confirm = R.layout.cleanupx_dialog_recycled_confirm;
    public static final int cleanupx_dialog_video = R.layout.cleanupx_dialog_video;
    /**
     * Layout bound by CleanupxFragmentRecycledBinding and its subclass FragmentRecycledBinding.
     */
    public static final int cleanupx_fragment_recycled = R.layout.cleanupx_fragment_recycled;
    public static final int cleanupx_gallery_native_render = R.layout.cleanupx_gallery_native_render;
    public static final int cleanupx_item_bucket = R.layout.cleanupx_item_bucket;
    public static final int cleanupx_item_gallery = R.layout.cleanupx_item_gallery;
    public static final int cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview;
    public static final int cleanupx_item_recycled = R.layout.cleanupx_item_recycled;
}
