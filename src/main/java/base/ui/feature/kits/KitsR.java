/*
 * Copies the two kits layout ids from R.layout into constants of this package.
 */
package base.ui.feature.kits;

import cn.tnandroidpgl.fxhctsfun.R;

public final class KitsR {
    private KitsR() {}

    public static final int kits__layout_tab_home = R.layout.kits__layout_tab_home;
    public static final int kits_item_tab = R.layout.kits_item_tab;
}
