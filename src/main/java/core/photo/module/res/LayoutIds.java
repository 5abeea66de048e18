/*
 * Re-exports the photo module's layout resource ids as Java constants with the same names.
 */
package core.photo.module.res;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutIds {
    /**
     * Private constructor, so the class only serves as a holder of these static fields.
     */
    private LayoutIds() {}

    /**
     * Each field copies its R.layout id when the class is initialised, so both names refer to the
     * same layout.
     */
    public static final int photo_activity_camera_preview = R.layout.photo_activity_camera_preview;
    public static final int photo_activity_gallery = R.layout.photo_activity_gallery;
    public static final int photo_activity_result_picture = R.layout.photo_activity_result_picture;
    public static final int photo_fragment_camera_preview = R.layout.photo_fragment_camera_preview;
    public static final int photo_fragment_model_picture = R.layout.photo_fragment_model_picture;
    public static final int photo_fragment_photo = R.layout.photo_fragment_photo;
    public static final int photo_magic_dialog_loading_result = R.layout.photo_magic_dialog_loading_result;
}
