/*
 * Exposes the junk detail layout id as a plain Java constant.
 */
package app.lib.cleanup;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int cleanup_fragment_junk_detail = R.layout.cleanup_fragment_junk_detail;
}
