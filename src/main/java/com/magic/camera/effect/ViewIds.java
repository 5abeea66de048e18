/*
 * Re-exports three view ids from the app's R class for this package's code.
 */
package com.magic.camera.effect;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    public static final int itemImg = R.id.itemImg;
    public static final int itemLottieView = R.id.itemLottieView;
    public static final int itemTv = R.id.itemTv;
}
