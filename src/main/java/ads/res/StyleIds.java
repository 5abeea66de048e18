/*
 * Re-exports one style resource id from the app's R class as a constant.
 */
package ads.res;

import cn.tnandroidpgl.fxhctsfun.R;

public final class StyleIds {
    private StyleIds() {}

    public static final int Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert;
}
