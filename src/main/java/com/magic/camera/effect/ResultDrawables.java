/*
 * Re-exports two drawable resource ids from the app's R class for code in this package.
 */
package com.magic.camera.effect;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ResultDrawables {
    private ResultDrawables() {}

    public static final int magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg;
    public static final int magic_camera_result_iv_sel_bg = R.drawable.magic_camera_result_iv_sel_bg;
}
