/*
 * Re-exports the app R color id the city picker uses.
 */
package app.module.picker.city.core;

import cn.tnandroidpgl.fxhctsfun.R;

public final class Colors {
    private Colors() {}

    public static final int black = R.color.black;
}
