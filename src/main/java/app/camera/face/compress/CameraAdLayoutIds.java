/*
 * Gathers fifteen layout ids, from ad styles and dialogs to list items and a progress button,
 * under one class so code in this package can refer to them without importing the app's R class.
 * Each constant copies the R.layout value of the same name, so deleting or renaming a layout
 * breaks compilation here rather than at the callers.
 */
package app.camera.face.compress;

import cn.tnandroidpgl.fxhctsfun.R;

public final class CameraAdLayoutIds {
    /**
     * The private constructor keeps the class a pure holder of constants that cannot be
     * instantiated from outside.
     */
    private CameraAdLayoutIds() {}

    public static final int camera_ad_style = R.layout.camera_ad_style;
    public static final int camera_ad_style2 = R.layout.camera_ad_style2;
    public static final int camera_ad_style3 = R.layout.camera_ad_style3;
    public static final int camera_ad_waterfall_style = R.layout.camera_ad_waterfall_style;
    public static final int camera_home_ad_dialog = R.layout.camera_home_ad_dialog;
    public static final int change_bg_dialog_image_error = R.layout.change_bg_dialog_image_error;
    public static final int change_bg_dialog_tips = R.layout.change_bg_dialog_tips;
    public static final int change_bg_handle_image_ani_dialog = R.layout.change_bg_handle_image_ani_dialog;
    public static final int change_bg_item_show_image = R.layout.change_bg_item_show_image;
    public static final int change_bg_layout_network_error = R.layout.change_bg_layout_network_error;
    public static final int magic_dialog_tips = R.layout.magic_dialog_tips;
    public static final int preview_view_progress_btn = R.layout.preview_view_progress_btn;
    public static final int view_finger_up_down_component = R.layout.view_finger_up_down_component;
    public static final int wallpaper_ad_setting_success_dialog = R.layout.wallpaper_ad_setting_success_dialog;
    public static final int wallpaper_setting_with_btn_dialog = R.layout.wallpaper_setting_with_btn_dialog;
}
