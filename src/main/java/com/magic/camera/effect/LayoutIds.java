/*
 * Re-exports two layout resource ids from the app's R class for this package.
 */
package com.magic.camera.effect;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutIds {
    private LayoutIds() {}

    public static final int magic_item_home = R.layout.magic_item_home;
    public static final int magic_item_result = R.layout.magic_item_result;
}
