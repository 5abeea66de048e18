/*
 * Re-exports the header include layout id for this package.
 */
package app.main.lifecycle2;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutIds {
    private LayoutIds() {}

    public static final int open_include_header = R.layout.open_include_header;
}
