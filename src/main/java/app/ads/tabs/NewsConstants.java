/*
 * Re-exports drawable resource ids from this package's R under their own names. They are static
 * fields read when the class is initialised, and the class cannot be instantiated.
 */
package app.ads.tabs;

public final class NewsConstants {
    private NewsConstants() {}

    public static final int news_icon_pop_qq = R.drawable.news_icon_pop_qq;
    public static final int news_icon_pop_wechat = R.drawable.news_icon_pop_wechat;
    public static final int news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj;
    public static final int news_tp_pop_power_out = R.drawable.news_tp_pop_power_out;
    public static final int news_tp_pop_wifi = R.drawable.news_tp_pop_wifi;
    public static final int news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm;
}
