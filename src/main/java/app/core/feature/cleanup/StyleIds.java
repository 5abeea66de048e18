/*
 * Re-exports the LoadingDialogTheme style id from the app's R class.
 */
package app.core.feature.cleanup;

import cn.tnandroidpgl.fxhctsfun.R;

public final class StyleIds {
    private StyleIds() {}

    public static final int LoadingDialogTheme = R.style.LoadingDialogTheme;
}
