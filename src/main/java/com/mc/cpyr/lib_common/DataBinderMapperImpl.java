/*
 * Maps this library's layout resource ids to their generated data-binding classes for the
 * data-binding framework. A static SparseIntArray turns each of 27 layout ids into a local index
 * from 1 to 27, and getDataBinder switches on that index, checks the root view's tag and
 * constructs the matching binding. A nested name table maps tag strings back to resource ids for
 * getLayoutId, and collectDependencies hands the framework the mappers of other modules. Both
 * tables are filled by static initializers, so they are complete before any method can read them.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.lib.ui.LayoutIds;
import app.common.lib.ui.databinding.AdRenderBannerNativeBinding;
import app.common.lib.ui.databinding.DialogAwardBinding;
import app.common.lib.ui.databinding.DialogAwardDoubleRedPacketBinding;
import app.common.lib.ui.databinding.DialogAwardRedPacketBinding;
import app.common.lib.ui.databinding.DialogCardReissueBinding;
import app.common.lib.ui.databinding.DialogMoneyTaskBinding;
import app.common.lib.ui.databinding.DialogMoreGoldBinding;
import app.common.lib.ui.databinding.DialogRedPacketBinding;
import app.common.lib.ui.databinding.DialogUnRedPacketBinding;
import app.common.lib.ui.databinding.DialogWithdrawCashBinding;
import app.common.lib.ui.databinding.FragmentCornucopiaRuleDialogBinding;
import app.common.lib.ui.databinding.FragmentDialSucDialogBinding;
import app.common.lib.ui.databinding.FragmentGameGuideDialogBinding;
import app.common.lib.ui.databinding.FragmentGiftBigDialogBinding;
import app.common.lib.ui.databinding.FragmentHeaderBinding;
import app.common.lib.ui.databinding.FragmentLoadingDialogBinding;
import app.common.lib.ui.databinding.FragmentLotteryRedPacketBinding;
import app.common.lib.ui.databinding.FragmentLotteryRedPacketSucBinding;
import app.common.lib.ui.databinding.FragmentOpenRedPacketBinding;
import app.common.lib.ui.databinding.FragmentPhraseWrongTipsDialogBinding;
import app.common.lib.ui.databinding.FragmentStageDialogBinding;
import app.common.lib.ui.databinding.IntroGuideDialogBinding;
import app.common.lib.ui.databinding.LayoutCashProgressBinding;
import app.common.lib.ui.databinding.RenderInnerNativeBinding;
import app.common.lib.ui.databinding.ViewDialogPageTemplateBinding;
import app.common.lib.ui.databinding.ViewToolbarBinding;
import app.common.lib.ui.databinding.ViewUserWalletBinding;
import app.text.decode.bytes.ByteStringDecoder;
import app.text.format.messages.MessageBuilder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.StringDecoder;

/**
 * 记录所有的binder class data class
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id, valued by the local index that getDataBinder switches on. The
     * numbers here and the case labels must stay in step: adding a layout needs a new put with the
     * next index and a new case. It also needs a name entry in LayoutIdMap if getLayoutId should
     * resolve it.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(27); //稀疏数组，用来保存id和layout的对应关系
        // Indexes start at 1 because SparseIntArray.get returns 0 for a key that was never put.
        // That leaves 0 free to mean "not registered here".
        layoutIds.put(LayoutIds.libcommon_ad_render_banner_native, 1);
        layoutIds.put(LayoutIds.libcommon_dialog_award, 2);
        layoutIds.put(LayoutIds.libcommon_dialog_award_double_red_packet, 3);
        layoutIds.put(LayoutIds.libcommon_dialog_award_red_packet, 4);
        layoutIds.put(LayoutIds.libcommon_dialog_card_reissue, 5);
        layoutIds.put(LayoutIds.libcommon_dialog_money_task, 6);
        layoutIds.put(LayoutIds.libcommon_dialog_more_gold, 7);
        layoutIds.put(LayoutIds.libcommon_dialog_red_packet, 8);
        layoutIds.put(LayoutIds.libcommon_dialog_un_red_packet, 9);
        layoutIds.put(LayoutIds.libcommon_dialog_withdraw_cash, 10);
        layoutIds.put(LayoutIds.libcommon_fragment_cornucopia_rule_dialog, 11);
        layoutIds.put(LayoutIds.libcommon_fragment_dial_suc_dialog, 12);
        layoutIds.put(LayoutIds.libcommon_fragment_game_guide_dialog, 13);
        layoutIds.put(LayoutIds.libcommon_fragment_gift_big_dialog, 14);
        layoutIds.put(LayoutIds.libcommon_fragment_header, 15);
        layoutIds.put(LayoutIds.libcommon_fragment_loading_dialog, 16);
        layoutIds.put(LayoutIds.libcommon_fragment_lottery_red_packet, 17);
        layoutIds.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, 18);
        layoutIds.put(LayoutIds.libcommon_fragment_open_red_packet, 19);
        layoutIds.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, 20);
        layoutIds.put(LayoutIds.libcommon_fragment_stage_dialolg, 21);
        layoutIds.put(LayoutIds.libcommon_intro_guide_dialog, 22);
        layoutIds.put(LayoutIds.libcommon_layout_cash_progress, 23);
        layoutIds.put(LayoutIds.libcommon_render_inner_native, 24);
        layoutIds.put(LayoutIds.libcommon_view_dialog_page_template, 25);
        layoutIds.put(LayoutIds.libcommon_view_toolbar, 26);
        layoutIds.put(LayoutIds.libcommon_view_user_wallet, 27);
    }

    /**
     * 按layout对应的序号和view的tag创建binding，未登记的layout返回null
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, passing LayoutIds.libcommon_dialog_award yields 2 and leads to case 2. Any
        // id not put above, such as one from another module, yields 0 and skips straight to the
        // final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only registered layouts reach this check, so an unregistered id with an untagged
            // view still just returns null instead of throwing.
            final Object tag = view.getTag();
            // A missing tag on the root view is treated as an error and fails at once, rather than
            // building a binding over a view that cannot be matched to a layout variant.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 185));
            }
            // Every index from 1 to 27 has its own case, and each case either returns a binding or
            // throws. A registered layout therefore never falls through to the final return null.
            // There is no default branch, so an index put above without a matching case would
            // silently return null.
            switch (localizedLayoutId) {
                case 1: {
                    // The expected tag string is produced first and compared with equals against
                    // the view's tag. A tag that is not a String therefore never matches and ends
                    // in the exception below.
                    if (StringDecoder.decode(new byte[]{}, 37).equals(tag)) {
                        return new AdRenderBannerNativeBinding(component, view);
                    }
                    // Reached when the view carries a tag but not the one this layout expects. The
                    // actual tag object is passed to the message builder, so it can appear in the
                    // error text.
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 118, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
                        return new DialogAwardBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 69, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
                        return new DialogAwardDoubleRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 72, new StringBuilder(), tag));
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{}, 77).equals(tag)) {
                        return new DialogAwardRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 43, new StringBuilder(), tag));
                }
                case 5: {
                    if (StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                        return new DialogCardReissueBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 115, new StringBuilder(), tag));
                }
                case 6: {
                    if (StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
                        return new DialogMoneyTaskBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 120, new StringBuilder(), tag));
                }
                case 7: {
                    if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new DialogMoreGoldBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 254, new StringBuilder(), tag));
                }
                case 8: {
                    if (StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
                        return new DialogRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 229, new StringBuilder(), tag));
                }
                case 9: {
                    // From here some cases obtain the expected tag through ByteStringDecoder
                    // instead of StringDecoder. The comparison and the failure path are otherwise
                    // the same as in the earlier cases.
                    if (ByteStringDecoder.decode(new byte[]{}, 179).equals(tag)) {
                        return new DialogUnRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 238, new StringBuilder(), tag));
                }
                case 10: {
                    if (ByteStringDecoder.decode(new byte[]{}, 96).equals(tag)) {
                        return new DialogWithdrawCashBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 181, new StringBuilder(), tag));
                }
                case 11: {
                    if (ByteStringDecoder.decode(new byte[]{}, 17).equals(tag)) {
                        return new FragmentCornucopiaRuleDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 27, new StringBuilder(), tag));
                }
                case 12: {
                    if (StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                        return new FragmentDialSucDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 117, new StringBuilder(), tag));
                }
                case 13: {
                    if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
                        return new FragmentGameGuideDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 1, new StringBuilder(), tag));
                }
                case 14: {
                    if (ByteStringDecoder.decode(new byte[]{}, 24).equals(tag)) {
                        return new FragmentGiftBigDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 126, new StringBuilder(), tag));
                }
                case 15: {
                    if (StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                        // The binding constructors receive the same component and view that were
                        // passed in. Each one is only reached after its tag check has passed.
                        return new FragmentHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 226, new StringBuilder(), tag));
                }
                case 16: {
                    if (ByteStringDecoder.decode(new byte[]{}, 15).equals(tag)) {
                        return new FragmentLoadingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 57, new StringBuilder(), tag));
                }
                case 17: {
                    if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
                        return new FragmentLotteryRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 174, new StringBuilder(), tag));
                }
                case 18: {
                    if (StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                        return new FragmentLotteryRedPacketSucBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 23, new StringBuilder(), tag));
                }
                case 19: {
                    if (StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        return new FragmentOpenRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 38, new StringBuilder(), tag));
                }
                case 20: {
                    if (ByteStringDecoder.decode(new byte[]{}, 235).equals(tag)) {
                        return new FragmentPhraseWrongTipsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 170, new StringBuilder(), tag));
                }
                case 21: {
                    if (StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
                        return new FragmentStageDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 1, new StringBuilder(), tag));
                }
                case 22: {
                    if (ByteStringDecoder.decode(new byte[]{}, 2).equals(tag)) {
                        return new IntroGuideDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 161, new StringBuilder(), tag));
                }
                case 23: {
                    if (ByteStringDecoder.decode(new byte[]{}, 206).equals(tag)) {
                        return new LayoutCashProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 195, new StringBuilder(), tag));
                }
                case 24: {
                    if (ByteStringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                        return new RenderInnerNativeBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 142, new StringBuilder(), tag));
                }
                case 25: {
                    if (StringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                        return new ViewDialogPageTemplateBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 118, new StringBuilder(), tag));
                }
                case 26: {
                    if (ByteStringDecoder.decode(new byte[]{}, 42).equals(tag)) {
                        return new ViewToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 249, new StringBuilder(), tag));
                }
                case 27: {
                    if (ByteStringDecoder.decode(new byte[]{}, 166).equals(tag)) {
                        return new ViewUserWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 227, new StringBuilder(), tag));
                }
            }
        }
        // Null tells the caller that this mapper does not own the layout id. It is reached only
        // when the lookup above gave 0.
        return null;
    }

    /**
     * 多view的情况只校验第一个view的tag，不创建binding
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] read below. A null or empty array returns null before any lookup is
        // made.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same registration test as the single-view overload. Only layouts registered in
        // this module get their tag checked.
        if (layoutIds.get(layoutId) > 0) {
            // Only the first view's tag is examined, and only for null. A non-null tag of any
            // value passes through to the null return below.
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 137));
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 14 equals the number of mappers added below, so the list never
        // has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        // Each call creates a new mapper instance. The list keeps the order of these adds when it
        // is handed to the framework.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a layout name tag back into its layout resource id, using the nested table. It returns
     * 0 when the name is unknown or null.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a name that was never put. That null is checked below
        // before it is unboxed.
        Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so an absent name maps to 0
        // instead. A registered name returns its resource id, for example the one stored for
        // LayoutIds.libcommon_dialog_award.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Being a static nested class, it is initialized on its first active use rather than with the
     * outer class. The name table is therefore built only when getLayoutId first reads
     * layoutIdsByName.
     */
    public static class LayoutIdMap {

        /**
         * Keys are the tag names produced by the decoder calls below, and values are the same
         * resource ids used as keys in layoutIds. Put replaces any earlier value, so two calls
         * that produce the same name would leave only the later layout id. The capacity of 27
         * matches the 27 puts.
         */
        public static final HashMap<String, Integer> layoutIdsByName =
                new HashMap<String, Integer>(27);

        static {
            // Entries are listed in the same layout order as the layoutIds table. Each name comes
            // from one of the two decoders, given an empty array and a number.
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 3), LayoutIds.libcommon_ad_render_banner_native);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 20), LayoutIds.libcommon_dialog_award);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 50), LayoutIds.libcommon_dialog_award_double_red_packet);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 24), LayoutIds.libcommon_dialog_award_red_packet);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 122), LayoutIds.libcommon_dialog_card_reissue);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 140), LayoutIds.libcommon_dialog_money_task);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 133), LayoutIds.libcommon_dialog_more_gold);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 124), LayoutIds.libcommon_dialog_red_packet);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 109), LayoutIds.libcommon_dialog_un_red_packet);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 158), LayoutIds.libcommon_dialog_withdraw_cash);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 215), LayoutIds.libcommon_fragment_cornucopia_rule_dialog);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 61), LayoutIds.libcommon_fragment_dial_suc_dialog);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 40), LayoutIds.libcommon_fragment_game_guide_dialog);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 45), LayoutIds.libcommon_fragment_gift_big_dialog);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 90), LayoutIds.libcommon_fragment_header);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 115), LayoutIds.libcommon_fragment_loading_dialog);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 40), LayoutIds.libcommon_fragment_lottery_red_packet);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 79), LayoutIds.libcommon_fragment_lottery_red_packet_suc);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 16), LayoutIds.libcommon_fragment_open_red_packet);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 27), LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 29), LayoutIds.libcommon_fragment_stage_dialolg);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 37), LayoutIds.libcommon_intro_guide_dialog);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 228), LayoutIds.libcommon_layout_cash_progress);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 175), LayoutIds.libcommon_render_inner_native);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 116), LayoutIds.libcommon_view_dialog_page_template);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 148), LayoutIds.libcommon_view_toolbar);
            // The last entry. After the static block runs, the map holds every name that
            // getLayoutId can resolve, and any name not put here makes getLayoutId return 0.
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 222), LayoutIds.libcommon_view_user_wallet);
        }
    }
}
