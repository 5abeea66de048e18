/*
 * Re-exports the loading-state style attribute id from the app's R class.
 */
package core.pipe.res.ids;

import cn.tnandroidpgl.fxhctsfun.R;

public final class PipeAttr {
    private PipeAttr() {}

    public static final int loadingStateStyle = R.attr.loadingStateStyle;
}
