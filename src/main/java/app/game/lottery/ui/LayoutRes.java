/*
 * Copies three lottery layout ids from R; each is bound by the binding class with the same layout
 * name in the databinding package.
 */
package app.game.lottery.ui;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial;
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;
    public static final int lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot;
}
