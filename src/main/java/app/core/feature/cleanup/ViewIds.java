/*
 * Re-exports the iv_loading view id from the app's R class.
 */
package app.core.feature.cleanup;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    public static final int iv_loading = R.id.iv_loading;
}
