/*
 * Re-exports the cleanup menu's header and home item layout ids.
 */
package app.main.cleanup.core;

import cn.tnandroidpgl.fxhctsfun.R;

/**
 * Constants only; the private constructor blocks instances.
 */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int cleanup_item_menu_header = R.layout.cleanup_item_menu_header;
    public static final int cleanup_item_menu_home = R.layout.cleanup_item_menu_home;
}
