/*
 * Republishes view ids from the app's generated R class as static constants in this package. Code
 * here can use them by these names without importing R. The field names keep the layouts'
 * snake_case spelling.
 */
package app.main.ui.scan;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    /**
     * The private constructor keeps this holder of static fields from being instantiated.
     */
    private ViewIds() {}

    /**
     * Each constant copies its R.id value when the class initializes. Resource ids can differ
     * between builds, so the values only mean something inside one build and are not fit to store.
     */
    public static final int bg_line = R.id.bg_line;
    public static final int content_layout = R.id.content_layout;
    public static final int content_smart_btn = R.id.content_smart_btn;
    public static final int content_smart_btn_iv = R.id.content_smart_btn_iv;
    public static final int content_smart_btn_nor = R.id.content_smart_btn_nor;
    public static final int header = R.id.header;
    public static final int header_normal_iv = R.id.header_normal_iv;
    public static final int item_ad_layout = R.id.item_ad_layout;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_iv = R.id.item_iv;
    public static final int item_iv_enter = R.id.item_iv_enter;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int item_tv = R.id.item_tv;
    public static final int nor_desc_tv = R.id.nor_desc_tv;
    public static final int normal_layout = R.id.normal_layout;
    public static final int scan_iv = R.id.scan_iv;
    public static final int scan_iv_two = R.id.scan_iv_two;
    public static final int scan_size = R.id.scan_size;
    public static final int scanning_desc_tv = R.id.scanning_desc_tv;
    public static final int scanning_layout = R.id.scanning_layout;
    public static final int scanning_size_tv = R.id.scanning_size_tv;
    public static final int scanning_unit_tv = R.id.scanning_unit_tv;
    public static final int title_remind_iv = R.id.title_remind_iv;
    public static final int title_setting_iv = R.id.title_setting_iv;
}
