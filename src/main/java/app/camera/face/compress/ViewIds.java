/*
 * Gathers twenty-two view ids under one class so code in this package can use them without
 * importing the app's R class. They cover ad titles and buttons, list item parts, progress views,
 * and the tip dialog's texts and buttons. Each constant copies the R.id value of the same name, so
 * removing or renaming an id breaks compilation here rather than at the callers.
 */
package app.camera.face.compress;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    /**
     * Private constructor: the class only holds constants and cannot be created from outside.
     */
    private ViewIds() {}

    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_icon_close = R.id.ad_icon_close;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int btn_refresh_network = R.id.btn_refresh_network;
    public static final int container_layout = R.id.container_layout;
    public static final int item_card_view = R.id.item_card_view;
    public static final int item_image = R.id.item_image;
    public static final int item_model = R.id.item_model;
    public static final int item_tv_image_text = R.id.item_tv_image_text;
    public static final int item_tv_loading = R.id.item_tv_loading;
    public static final int item_tv_user_count = R.id.item_tv_user_count;
    public static final int item_tv_zan = R.id.item_tv_zan;
    public static final int koutuAnim = R.id.koutuAnim;
    public static final int progress = R.id.progress;
    public static final int progressContent = R.id.progressContent;
    public static final int progressPlayImg = R.id.progressPlayImg;
    public static final int rl_container = R.id.rl_container;
    public static final int tipsCancelBtn = R.id.tipsCancelBtn;
    public static final int tipsConfirmBtn = R.id.tipsConfirmBtn;
    public static final int tipsSubTitle = R.id.tipsSubTitle;
    public static final int tipsTitle = R.id.tipsTitle;
    public static final int wallpaper_item_detail_img = R.id.wallpaper_item_detail_img;
}
