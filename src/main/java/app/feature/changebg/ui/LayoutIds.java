/*
 * Layout resource ids of the change-background feature, each copied from the R.layout field of the
 * same name when the class loads. A renamed or removed layout breaks compilation here.
 */
package app.feature.changebg.ui;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutIds {
    /**
     * Private, so this holder of constants cannot be instantiated from outside.
     */
    private LayoutIds() {}

    public static final int change_bg_activity_edit = R.layout.change_bg_activity_edit;
    public static final int change_bg_activity_main = R.layout.change_bg_activity_main;
    public static final int change_bg_dialog_share = R.layout.change_bg_dialog_share;
    public static final int change_bg_fragment_gallery = R.layout.change_bg_fragment_gallery;
    public static final int change_bg_fragment_model_show = R.layout.change_bg_fragment_model_show;
    public static final int change_bg_fragment_tab = R.layout.change_bg_fragment_tab;
    public static final int change_bg_gallery_render_banner_native = R.layout.change_bg_gallery_render_banner_native;
    /**
     * The three edit-image parts are separate layouts, numbered 1 to 3.
     */
    public static final int change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1;
    public static final int change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2;
    public static final int change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3;
    public static final int change_bg_thumbnail_fragment = R.layout.change_bg_thumbnail_fragment;
}
