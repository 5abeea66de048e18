/*
 * Copies two layout ids from the app's R class into constants on a class that cannot be
 * instantiated.
 */
package app.common.feature.dazibao;

import cn.tnandroidpgl.fxhctsfun.R;

public final class DazibaoLayouts {
    private DazibaoLayouts() {}

    public static final int quavilor__item_search_keys = R.layout.quavilor__item_search_keys;
    public static final int quavilor_item_guide_first = R.layout.quavilor_item_guide_first;
}
