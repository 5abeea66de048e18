/*
 * Copies two layout ids from the app's R class into plain int constants for this package's
 * callers.
 */
package com.app.junkclean;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure;
    public static final int scenes_fragment_landing_news = R.layout.scenes_fragment_landing_news;
}
