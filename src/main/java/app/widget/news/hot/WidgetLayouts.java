/*
 * Copies the news layout ids from the app's R.layout into constants of this package. Each field
 * equals the R.layout value of the same name.
 */
package app.widget.news.hot;

import cn.tnandroidpgl.fxhctsfun.R;

public final class WidgetLayouts {
    private WidgetLayouts() {}

    public static final int news_fragment_news_multi = R.layout.news_fragment_news_multi;
    public static final int news_item_news = R.layout.news_item_news;
    public static final int news_item_news_ad = R.layout.news_item_news_ad;
    public static final int news_item_news_image3 = R.layout.news_item_news_image3;
    public static final int news_item_news_video = R.layout.news_item_news_video;
}
