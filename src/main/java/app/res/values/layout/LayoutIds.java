/*
 * Re-exports one layout id from another package's R for code here.
 */
package app.res.values.layout;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutIds {
    private LayoutIds() {}

    public static final int game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase;
}
