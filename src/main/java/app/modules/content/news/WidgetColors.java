/*
 * Re-exports the app R color id news_color_tab for the news widgets.
 */
package app.modules.content.news;

import cn.tnandroidpgl.fxhctsfun.R;

public final class WidgetColors {
    private WidgetColors() {}

    public static final int news_color_tab = R.color.news_color_tab;
}
