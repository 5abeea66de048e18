/*
 * Gathers twelve magic camera layout ids, for dialogs, fragments and result views, under one class
 * so module code can refer to them without importing the app's R class. Each constant copies the
 * R.layout value of the same name; deleting or renaming a layout breaks compilation here, not at
 * the callers.
 */
package app.camera.magic.module;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutIds {
    /**
     * Private constructor: the class only holds constants.
     */
    private LayoutIds() {}

    public static final int magic_camera_red_count_time = R.layout.magic_camera_red_count_time;
    public static final int magic_dialog_feature_tips = R.layout.magic_dialog_feature_tips;
    public static final int magic_dialog_get_reward = R.layout.magic_dialog_get_reward;
    public static final int magic_dialog_new_user_recommand = R.layout.magic_dialog_new_user_recommand;
    public static final int magic_fragment_main = R.layout.magic_fragment_main;
    public static final int magic_fragment_main_scroll_part = R.layout.magic_fragment_main_scroll_part;
    public static final int magic_fragment_result = R.layout.magic_fragment_result;
    public static final int magic_fragment_tab = R.layout.magic_fragment_tab;
    public static final int magic_fragment_toast_dialog = R.layout.magic_fragment_toast_dialog;
    public static final int magic_layout_result = R.layout.magic_layout_result;
    public static final int magic_new_user_guide_dialog = R.layout.magic_new_user_guide_dialog;
    public static final int magic_wallpaper_recommend_dialog = R.layout.magic_wallpaper_recommend_dialog;
}
