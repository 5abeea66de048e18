/*
 * Copies seven layout ids from the app's R class into static final constants, one of them a wifi
 * layout beside the cleanup ones. The private constructor keeps the holder from being
 * instantiated.
 */
package app.ui.cleanup.res;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutIds {
    private LayoutIds() {}

    public static final int cleanup_fragment_home = R.layout.cleanup_fragment_home;
    public static final int cleanup_fragment_home_header = R.layout.cleanup_fragment_home_header;
    public static final int cleanup_item_menu_chara = R.layout.cleanup_item_menu_chara;
    public static final int cleanup_item_menu_header = R.layout.cleanup_item_menu_header;
    public static final int cleanup_item_menu_home = R.layout.cleanup_item_menu_home;
    public static final int cleanup_item_menu_home_plus = R.layout.cleanup_item_menu_home_plus;
    public static final int wifi_item_menu_title = R.layout.wifi_item_menu_title;
}
