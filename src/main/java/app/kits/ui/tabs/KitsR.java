/*
 * Exposes the kits_item_tab layout id as a plain Java constant.
 */
package app.kits.ui.tabs;

import cn.tnandroidpgl.fxhctsfun.R;

public final class KitsR {
    private KitsR() {}

    public static final int kits_item_tab = R.layout.kits_item_tab;
}
