/*
 * Exposes a drawable id as a constant that Java callers read statically.
 */
package app.scenes.lib;

import cn.tnandroidpgl.fxhctsfun.R;

public final class IconProvider {
    private IconProvider() {}

    public static final int scenes_icon_guide_warnning = R.drawable.scenes_icon_guide_warnning;
}
