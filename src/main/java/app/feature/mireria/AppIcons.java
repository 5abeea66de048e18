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
}
