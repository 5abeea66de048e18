/*
 * Copies the view ids used by the camera result screen, the guide overlay and the camera home list
 * into one holder. Each constant has the same value as the R.id field of the same name.
 */
package app.magic.camera.ui;

import cn.tnandroidpgl.fxhctsfun.R;

/**
 * Constants only; the private constructor blocks instances.
 */
public final class ViewIds {
    private ViewIds() {}

    public static final int app_bar_layout = R.id.app_bar_layout;
    /**
     * The cameraResult ids below cover the result screen's ad slot, back and right icons, image,
     * list, buttons and tip texts.
     */
    public static final int cameraResultAd = R.id.cameraResultAd;
    public static final int cameraResultBackIv = R.id.cameraResultBackIv;
    public static final int cameraResultBtnGroup = R.id.cameraResultBtnGroup;
    public static final int cameraResultFunctionTv = R.id.cameraResultFunctionTv;
    public static final int cameraResultIv = R.id.cameraResultIv;
    public static final int cameraResultList = R.id.cameraResultList;
    public static final int cameraResultLookVideoBtn = R.id.cameraResultLookVideoBtn;
    public static final int cameraResultRightIv = R.id.cameraResultRightIv;
    public static final int cameraResultSaveBtn = R.id.cameraResultSaveBtn;
    public static final int cameraResultShareBtn = R.id.cameraResultShareBtn;
    public static final int cameraResultTipsGroup = R.id.cameraResultTipsGroup;
    public static final int cameraResultTipsSubTitle = R.id.cameraResultTipsSubTitle;
    public static final int cameraResultTipsTitle = R.id.cameraResultTipsTitle;
    /**
     * The guild ids cover the guide overlay's button, close button, image, percent text and two
     * tip lines.
     */
    public static final int guildBtn = R.id.guildBtn;
    public static final int guildCloseBtn = R.id.guildCloseBtn;
    public static final int guildImg = R.id.guildImg;
    public static final int guildPercentText = R.id.guildPercentText;
    public static final int guildTips = R.id.guildTips;
    public static final int guildTips2 = R.id.guildTips2;
    /**
     * The magic_camera_home ids cover the home screen's go-to-top button, loading views, list,
     * tabs and pager.
     */
    public static final int magic_camera_home_go_top = R.id.magic_camera_home_go_top;
    public static final int magic_camera_home_load_tip = R.id.magic_camera_home_load_tip;
    public static final int magic_camera_home_loading = R.id.magic_camera_home_loading;
    public static final int magic_camera_home_recycle_view = R.id.magic_camera_home_recycle_view;
    public static final int magic_camera_home_tab = R.id.magic_camera_home_tab;
    public static final int magic_camera_home_view_pager = R.id.magic_camera_home_view_pager;
    /**
     * The red image and text belong to the red count-down layout.
     */
    public static final int magic_camera_red_img = R.id.magic_camera_red_img;
    public static final int magic_camera_red_text = R.id.magic_camera_red_text;
}
