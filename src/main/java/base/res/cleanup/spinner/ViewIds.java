/*
 * Exposes the app's spinner1 view id under this package.
 */
package base.res.cleanup.spinner;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    public static final int spinner1 = R.id.spinner1;
}
