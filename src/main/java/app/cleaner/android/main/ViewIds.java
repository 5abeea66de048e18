/*
 * Re-exports the btnOne and btnTwo view ids from R.
 */
package app.cleaner.android.main;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    public static final int btnOne = R.id.btnOne;
    public static final int btnTwo = R.id.btnTwo;
}
