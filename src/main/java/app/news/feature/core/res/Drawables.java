/*
 * Re-exports two app R drawable ids so the news feature reads them from its own package.
 */
package app.news.feature.core.res;

import cn.tnandroidpgl.fxhctsfun.R;

public final class Drawables {
    private Drawables() {}

    public static final int img_pop_phone_screen = R.drawable.img_pop_phone_screen;
    public static final int news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj;
}
