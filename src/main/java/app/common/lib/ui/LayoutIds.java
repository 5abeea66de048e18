/*
 * Mirrors the common library's R layout ids as constants on one class that cannot be instantiated,
 * so callers can use them without importing R. The binding classes in
 * app.common.lib.ui.databinding describe themselves as bindings of these same layouts.
 */
package app.common.lib.ui;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutIds {
    private LayoutIds() {}

    /**
     * Native banner ad layout, wrapped by AdRenderBannerNativeBinding.
     */
    public static final int libcommon_ad_render_banner_native = R.layout.libcommon_ad_render_banner_native;
    /**
     * Award and red packet dialog layouts; each has a binding class of similar name that declares
     * no child view fields.
     */
    public static final int libcommon_dialog_award = R.layout.libcommon_dialog_award;
    public static final int libcommon_dialog_award_double_red_packet = R.layout.libcommon_dialog_award_double_red_packet;
    public static final int libcommon_dialog_award_red_packet = R.layout.libcommon_dialog_award_red_packet;
    public static final int libcommon_dialog_card_reissue = R.layout.libcommon_dialog_card_reissue;
    public static final int libcommon_dialog_money_task = R.layout.libcommon_dialog_money_task;
    public static final int libcommon_dialog_more_gold = R.layout.libcommon_dialog_more_gold;
    public static final int libcommon_dialog_red_packet = R.layout.libcommon_dialog_red_packet;
    public static final int libcommon_dialog_un_red_packet = R.layout.libcommon_dialog_un_red_packet;
    public static final int libcommon_dialog_withdraw_cash = R.layout.libcommon_dialog_withdraw_cash;
    /**
     * Layouts used by fragment dialogs; each value is read from R.layout, so the name must match
     * its layout resource.
     */
    public static final int libcommon_fragment_cornucopia_rule_dialog = R.layout.libcommon_fragment_cornucopia_rule_dialog;
    public static final int libcommon_fragment_dial_suc_dialog = R.layout.libcommon_fragment_dial_suc_dialog;
    public static final int libcommon_fragment_game_guide_dialog = R.layout.libcommon_fragment_game_guide_dialog;
    public static final int libcommon_fragment_gift_big_dialog = R.layout.libcommon_fragment_gift_big_dialog;
    public static final int libcommon_fragment_header = R.layout.libcommon_fragment_header;
    public static final int libcommon_fragment_loading_dialog = R.layout.libcommon_fragment_loading_dialog;
    public static final int libcommon_fragment_lottery_red_packet = R.layout.libcommon_fragment_lottery_red_packet;
    public static final int libcommon_fragment_lottery_red_packet_suc = R.layout.libcommon_fragment_lottery_red_packet_suc;
    public static final int libcommon_fragment_open_red_packet = R.layout.libcommon_fragment_open_red_packet;
    public static final int libcommon_fragment_phrase_wrong_tips_dialog = R.layout.libcommon_fragment_phrase_wrong_tips_dialog;
    public static final int libcommon_fragment_stage_dialolg = R.layout.libcommon_fragment_stage_dialolg;
    /**
     * Intro guide dialog layout, wrapped by IntroGuideDialogBinding.
     */
    public static final int libcommon_intro_guide_dialog = R.layout.libcommon_intro_guide_dialog;
    public static final int libcommon_layout_cash_progress = R.layout.libcommon_layout_cash_progress;
    public static final int libcommon_render_inner_native = R.layout.libcommon_render_inner_native;
    public static final int libcommon_view_dialog_page_template = R.layout.libcommon_view_dialog_page_template;
    /**
     * Toolbar layout; ViewToolbarBinding reads its toolbarLayout, backButton and userWallet views.
     */
    public static final int libcommon_view_toolbar = R.layout.libcommon_view_toolbar;
    /**
     * Wallet layout; ViewUserWalletBinding reads walletLayout and goldLabel from it, and
     * LandingReportBinding is an alias of that binding.
     */
    public static final int libcommon_view_user_wallet = R.layout.libcommon_view_user_wallet;
}
