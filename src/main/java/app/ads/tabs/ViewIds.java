/*
 * Re-exports view id resources from this package's R under their own names, so code outside the
 * package can name views through one class. The fields are static and read when the class is
 * initialised. The private constructor keeps the class from being instantiated; it holds ids and
 * nothing else.
 */
package app.ads.tabs;

public final class ViewIds {
    private ViewIds() {}

    public static final int adContainer = R.id.adContainer;
    public static final int apk_icon_iv = R.id.apk_icon_iv;
    public static final int apk_size_tv = R.id.apk_size_tv;
    public static final int battery_percent = R.id.battery_percent;
    public static final int battery_progress = R.id.battery_progress;
    public static final int container = R.id.container;
    public static final int date = R.id.date;
    public static final int from = R.id.from;
    public static final int header_bottom = R.id.header_bottom;
    public static final int ids = R.id.ids;
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
    public static final int pw_item_close_cardscreen = R.id.pw_item_close_cardscreen;
    public static final int setting = R.id.setting;
    public static final int slide_unlock = R.id.slide_unlock;
    public static final int task_name_tv = R.id.task_name_tv;
    public static final int task_state_iv = R.id.task_state_iv;
    public static final int task_state_pb = R.id.task_state_pb;
    public static final int title = R.id.title;
    public static final int view = R.id.view;
    /**
     * A different resource name from adContainer, hence a different id; it is the id
     * FeedRefreshLayout gives its error view's inner frame.
     */
    public static final int ad_container = R.id.ad_container;
    public static final int iv_load_popup = R.id.iv_load_popup;
    public static final int lottie_view = R.id.lottie_view;
    public static final int tv_progress = R.id.tv_progress;
    public static final int tv_title = R.id.tv_title;
}
