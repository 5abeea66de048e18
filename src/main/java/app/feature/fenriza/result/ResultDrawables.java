/*
 * Collects the drawable ids of the camera result screens as constants of this package. There is
 * one per age step, style and gender, plus the normal background.
 */
package app.feature.fenriza.result;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ResultDrawables {
    private ResultDrawables() {}

    /**
     * Age results exist for 10, 20 and 30, then for 50 through 80. There is no 40 constant, so a
     * lookup by decade must handle that gap.
     */
    public static final int magic_camera_result_age_10 = R.drawable.magic_camera_result_age_10;
    public static final int magic_camera_result_age_20 = R.drawable.magic_camera_result_age_20;
    public static final int magic_camera_result_age_30 = R.drawable.magic_camera_result_age_30;
    public static final int magic_camera_result_age_50 = R.drawable.magic_camera_result_age_50;
    public static final int magic_camera_result_age_60 = R.drawable.magic_camera_result_age_60;
    public static final int magic_camera_result_age_70 = R.drawable.magic_camera_result_age_70;
    public static final int magic_camera_result_age_80 = R.drawable.magic_camera_result_age_80;
    public static final int magic_camera_result_cartoon = R.drawable.magic_camera_result_cartoon;
    public static final int magic_camera_result_gender_man = R.drawable.magic_camera_result_gender_man;
    public static final int magic_camera_result_gender_woman = R.drawable.magic_camera_result_gender_woman;
    public static final int magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg;
}
