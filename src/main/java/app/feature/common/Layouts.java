/*
 * Re-exports the open_include_header layout id under this package.
 */
package app.feature.common;

import cn.tnandroidpgl.fxhctsfun.R;

public final class Layouts {
    private Layouts() {}

    public static final int open_include_header = R.layout.open_include_header;
}
