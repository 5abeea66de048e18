/*
 * Re-exports the two app R layout ids used by the city picker package.
 */
package app.module.picker.city.core;

import cn.tnandroidpgl.fxhctsfun.R;

public final class Layouts {
    private Layouts() {}

    public static final int city_picker = R.layout.city_picker;
    public static final int city_picker_header = R.layout.city_picker_header;
}
