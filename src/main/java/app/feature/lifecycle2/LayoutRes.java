/*
 * Re-exposes the open_include_header layout id inside lifecycle2.
 */
package app.feature.lifecycle2;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int open_include_header = R.layout.open_include_header;
}
