/*
 * Offers the scenes_common_include_watch_tip layout id to this package.
 */
package app.feature.mireria;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip;
}
