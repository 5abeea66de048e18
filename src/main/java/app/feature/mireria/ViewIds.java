/*
 * Mirrors the view ids used by this package's screens as constants. findViewById with one of them
 * matches the same view as the R id it copies, because each constant holds that id's value.
 */
package app.feature.mireria;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    /**
     * The names match the ids exactly, including the camelCase titleBar, so a renamed layout id
     * must be renamed here as well.
     */
    public static final int anim = R.id.anim;
    public static final int anim_lottie = R.id.anim_lottie;
    public static final int ap_name = R.id.ap_name;
    public static final int cool_down_lottie = R.id.cool_down_lottie;
    public static final int cool_down_temperature_tv = R.id.cool_down_temperature_tv;
    public static final int item_ad_layout = R.id.item_ad_layout;
    public static final int item_size_tv = R.id.item_size_tv;
    public static final int item_tv = R.id.item_tv;
    public static final int junk = R.id.junk;
    public static final int junk_lottie = R.id.junk_lottie;
    public static final int junk_size_tv = R.id.junk_size_tv;
    public static final int junk_unit_tv = R.id.junk_unit_tv;
    public static final int signal_boost_lottie = R.id.signal_boost_lottie;
    public static final int signal_boost_percent_tv = R.id.signal_boost_percent_tv;
    public static final int signal_boost_tip_tv = R.id.signal_boost_tip_tv;
    public static final int status_list = R.id.status_list;
    public static final int task_layout = R.id.task_layout;
    public static final int task_name_tv = R.id.task_name_tv;
    public static final int titleBar = R.id.titleBar;
    public static final int title_share = R.id.title_share;
    public static final int top_inset = R.id.top_inset;
}
