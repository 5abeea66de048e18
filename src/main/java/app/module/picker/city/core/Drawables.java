/*
 * Re-exports the app R drawable id button_selector for the city picker.
 */
package app.module.picker.city.core;

import cn.tnandroidpgl.fxhctsfun.R;

public final class Drawables {
    private Drawables() {}

    public static final int button_selector = R.drawable.button_selector;
}
