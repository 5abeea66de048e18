/*
 * Re-exports the app_manager_pop_up drawable id from R for this package.
 */
package app.cleaner.android.main;

import cn.tnandroidpgl.fxhctsfun.R;

public final class DrawableIds {
    private DrawableIds() {}

    public static final int app_manager_pop_up = R.drawable.app_manager_pop_up;
}
