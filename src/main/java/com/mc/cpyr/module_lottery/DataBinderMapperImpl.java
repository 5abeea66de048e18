/*
 * Implements the androidx data binding DataBinderMapper for the lottery module, mapping three
 * layout resources to their generated binding classes. getDataBinder turns a layout resource id
 * into a local index 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected string for that layout before building the matching binding. getLayoutId
 * works the other way, from a tag string to a layout resource id through
 * LayoutIdLookup.nameToIdMap. collectDependencies returns sixteen mappers for the framework to ask
 * about layouts this one does not handle.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which keeps
     * 0 meaning the layout is not handled here.
     */
    private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

    private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

    private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

    // Maps resource layout ids to the local indices handled below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        // Filled once when the class loads, so each lookup sees all three entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.game.lottery.ui.LayoutRes.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.game.lottery.ui.LayoutRes.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.game.lottery.ui.LayoutRes.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
                                         int layoutId) {
        // For example, passing game_lottery_layout_lottery gives 2 and the switch takes the second
        // case, while an unmapped id gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A mapped layout needs a tagged root, so a missing tag throws before any binding
                // class is built.
                throw new RuntimeException(support.strings.StringDecoder.decodeString(new byte[]{}, 241));
            }
            // Each case builds its binding only when the tag equals the string expected for that
            // layout. Any other tag throws an IllegalArgumentException whose message is built with
            // the actual tag.
            switch(localizedLayoutId) {
                case LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
                    if(support.strings.StringDecoder.decodeString(new byte[]{}, 90).equals(tag)) {
                        // The component and root view go straight to the generated binding
                        // constructor.
                        return new app.game.lottery.ui.databinding.LotteryFragmentDialBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 66, new StringBuilder(), tag));
                }
                case LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
                    if(app.util.text.codec.TextDecoder.decode(new byte[]{}, 102).equals(tag)) {
                        return new app.game.lottery.ui.databinding.GameLotteryLayoutLotteryBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 9, new StringBuilder(), tag));
                }
                case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
                    if(app.util.text.codec.TextDecoder.decode(new byte[]{}, 175).equals(tag)) {
                        return new app.game.lottery.ui.databinding.LotteryLayoutLotteryFootBinding(component, view);
                    }
                    // Uses composeMessage rather than buildMessage, but like the other cases it
                    // passes the tag along to the message.
                    throw new IllegalArgumentException(app.util.message.format.MessageBuilder.composeMessage(new byte[]{}, 18, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the lookup gave 0, because every case returns or throws and there is
        // no default.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Checked before views[0] is read below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // None of the three layouts is handled for a view array. After the null-tag check this
        // method returns null even for a mapped layout.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(support.strings.StringDecoder.decodeString(new byte[]{}, 219));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 without querying the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.nameToIdMap.get(tag);
        // Unknown tags give 0 rather than unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {
        /**
         * Capacity 3 matches the three entries filled in the static block, one per layout that
         * INTERNAL_LAYOUT_ID_LOOKUP maps.
         */
        public static final HashMap<String, Integer> nameToIdMap = new HashMap<>(3);

        static {
            // The keys are strings computed when the class loads, and each one is paired with the
            // layout resource id from the matching line of the lookup above.
            nameToIdMap.put(support.strings.StringDecoder.decodeString(new byte[]{}, 155), app.game.lottery.ui.LayoutRes.game_lottery_fragment_dial);
            nameToIdMap.put(support.strings.StringDecoder.decodeString(new byte[]{}, 146), app.game.lottery.ui.LayoutRes.game_lottery_layout_lottery) ;
            nameToIdMap.put(support.strings.StringDecoder.decodeString(new byte[]{}, 86), app.game.lottery.ui.LayoutRes.lottery_layout_lottery_foot);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable ids are mapped, so every id converts to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 16 fits the sixteen mappers below. The list includes the core model and open
        // source mappers, whose own lists repeat many of the same entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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
}
