/*
 * Gathers the drawable ids of the cleanup icons and function shortcuts in one holder, so callers
 * in this package can read them without the app R class. Each constant equals the R value it is
 * assigned.
 */
package app.feature.mireria;

import cn.tnandroidpgl.fxhctsfun.R;

public final class AppIcons {
    private AppIcons() {}

    public static final int cleanup_icon_arrow_down = R.drawable.cleanup_icon_arrow_down;
    public static final int cleanup_icon_arrow_up = R.drawable.cleanup_icon_arrow_up;
    public static final int cleanup_icon_check_nor = R.drawable.cleanup_icon_check_nor;
    public static final int cleanup_icon_check_sel = R.drawable.cleanup_icon_check_sel;
    public static final int ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function;
    public static final int ic_qq_function = R.drawable.ic_qq_function;
    public static final int ic_wechat_function = R.drawable.ic_wechat_function;
    /**
     * Several names from here on differ from their drawables. Signal optimization, antivirus,
     * velocity, slow optimization and garbage cleaning all point at ic_func drawables, so search
     * resources by the right-hand name.
     */
    public static final int ic__signaloptimization_function = R.drawable.ic_func_signal_opt;
    public static final int ic_saving_function = R.drawable.ic_saving_function;
    public static final int ic_cooling_function = R.drawable.ic_cooling_function;
    public static final int ic_antivirus_function = R.drawable.ic_func_moblie_antivirus;
    public static final int ic_velocity_function = R.drawable.ic_func_phone_speed;
    public static final int ic_slowoptimization_function = R.drawable.ic_func_caton_opt;
    public static final int ic_garbagecleaning_function = R.drawable.ic_func_esidual_clean;
    /**
     * The tools icons keep their resource names one for one.
     */
    public static final int cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather;
    public static final int cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar;
    public static final int cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow;
    public static final int cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter;
    public static final int cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open;
    public static final int cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font;
    public static final int cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm;
    public static final int cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album;
}
