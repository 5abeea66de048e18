/*
 * Gathers layout resource ids from this package's R into one class of static fields under the same
 * names, so other code can reach them through LayoutIds. Each field copies its R value when the
 * class is initialised. The private constructor keeps the class from being instantiated; it has no
 * behaviour beyond holding these ids.
 */
package app.ads.tabs;

public final class LayoutIds {
    private LayoutIds() {}

    public static final int cs__popupwindow_settings = R.layout.cs__popupwindow_settings;
    public static final int ec__layout_empty_screen = R.layout.ec__layout_empty_screen;
    public static final int lsc__popupwindow_settings = R.layout.lsc__popupwindow_settings;
    public static final int nf__item_new_feed_1 = R.layout.nf__item_new_feed_1;
    public static final int nf__item_new_feed_3 = R.layout.nf__item_new_feed_3;
    public static final int nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad;
    public static final int nf__item_new_feed_image = R.layout.nf__item_new_feed_image;
    public static final int nf__item_new_feed_video = R.layout.nf__item_new_feed_video;
    public static final int nf_fragment_game_push = R.layout.nf_fragment_game_push;
    public static final int nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk;
    public static final int nf_item_scenes_task = R.layout.nf_item_scenes_task;
    public static final int ul__layout_unlock_red_pack_plus = R.layout.ul__layout_unlock_red_pack_plus;
}
