/*
 * Re-exports the rv_appList, search and unInstall_btn_size view ids from R.
 */
package app.cleanup.suite.main;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    public static final int rv_appList = R.id.rv_appList;
    public static final int search = R.id.search;
    public static final int unInstall_btn_size = R.id.unInstall_btn_size;
}
