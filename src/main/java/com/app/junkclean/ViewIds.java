/*
 * Holds the R.id.button id as a constant for this package.
 */
package com.app.junkclean;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    public static final int button = R.id.button;
}
