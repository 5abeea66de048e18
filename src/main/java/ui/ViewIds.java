/*
 * Re-exports the generated draw view id as a constant for the ui package.
 */
package ui;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    public static final int draw = R.id.draw;
}
