/*
 * Re-exports two layout resource ids for code in this package.
 */
package app.magic.camera.ui;

import cn.tnandroidpgl.fxhctsfun.R;

/**
 * The private constructor means it only holds constants and is never instantiated.
 */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int magic_camera_red_count_time = R.layout.magic_camera_red_count_time;
    public static final int magic_fragment_main_scroll_part = R.layout.magic_fragment_main_scroll_part;
}
