/*
 * Copies view ids from the app's R.id into constants, so code in this package can refer to them
 * under one class. Each field equals the R.id value of the same name.
 */
package app.widget.news.hot;

import cn.tnandroidpgl.fxhctsfun.R;

public final class WidgetIds {
    /**
     * The private constructor means the class only holds constants.
     */
    private WidgetIds() {}

    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int btn = R.id.btn;
    public static final int container_layout = R.id.container_layout;
    public static final int hot_list = R.id.hot_list;
    public static final int item_empty_tv = R.id.item_empty_tv;
    public static final int item_hot_keyword_tv = R.id.item_hot_keyword_tv;
    public static final int item_hot_layout = R.id.item_hot_layout;
    public static final int item_hot_text_tv = R.id.item_hot_text_tv;
    public static final int news_container_layout = R.id.news_container_layout;
    public static final int title = R.id.title;
}
