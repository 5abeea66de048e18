/*
 * Re-exports the app R dimension id title_bar_height for the city picker.
 */
package app.module.picker.city.core;

import cn.tnandroidpgl.fxhctsfun.R;

public final class Dimens {
    private Dimens() {}

    public static final int title_bar_height = R.dimen.title_bar_height;
}
