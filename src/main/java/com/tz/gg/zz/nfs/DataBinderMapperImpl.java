/*
 * Resolves Android data binding requests for this module's layouts. A layout id is first turned
 * into a small index through LAYOUT_INDEX_MAP, and the single-view getDataBinder switches on that
 * index to build the matching generated binding class once the root view's tag equals the string
 * expected for that case. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup.sKeys. collectDependencies returns the mappers of other packages
 * alongside this one. Both static tables are filled once, when the class is loaded, and are only
 * read afterwards.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.news.feed.scenes.module.R;
import app.text.decode.bytes.core.StringDecoder;
import app.text.helpers.StringHelpers;
import lib.text.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids and values are the indices 1 to 23 used as case labels in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so a result at or below zero means the
     * layout is not one of this mapper's layouts.
     */
    public static final SparseIntArray LAYOUT_INDEX_MAP;

    static {
        // The initial capacity of 23 equals the number of put calls below, so the array does not
        // need to grow while this block runs.
        LAYOUT_INDEX_MAP = new SparseIntArray(23);
        // Each index here must match a case label in getDataBinder: index 1 leads to the case that
        // builds CsLayoutAdCardsBindingImpl, and so on up to 23. Renumbering an entry without
        // changing its case would send that layout to a different binding class.
        LAYOUT_INDEX_MAP.put(R.layout.cs__layout_ad_cards, 1);

        LAYOUT_INDEX_MAP.put(R.layout.cs__layout_card_screen, 2);

        LAYOUT_INDEX_MAP.put(R.layout.ec__layout_empty_screen, 3);

        LAYOUT_INDEX_MAP.put(R.layout.es_content_ad_view, 4);

        LAYOUT_INDEX_MAP.put(R.layout.lsc__layout_bat_cha_kl_container, 5);

        LAYOUT_INDEX_MAP.put(R.layout.lsc__layout_dialog_lockscreen_container, 6);

        LAYOUT_INDEX_MAP.put(R.layout.nf__ad_tmpl_image_text, 7);

        LAYOUT_INDEX_MAP.put(R.layout.nf__ad_tmpl_media_p, 8);

        LAYOUT_INDEX_MAP.put(R.layout.nf__ad_tmpl_media_v, 9);

        LAYOUT_INDEX_MAP.put(R.layout.nf__inc_news_feed_list, 10);

        LAYOUT_INDEX_MAP.put(R.layout.nf__layout_tab_news_feed_list, 11);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_game_push, 12);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_scenes, 13);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_scenes_batrry_pre, 14);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_scenes_clip_pre, 15);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_scenes_pre, 16);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_scenes_pre_apk, 17);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_scenes_pre_app_install, 18);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_scenes_result, 19);

        LAYOUT_INDEX_MAP.put(R.layout.nf_fragment_scenes_task, 20);

        LAYOUT_INDEX_MAP.put(R.layout.ul__layout_unlock_ad_video, 21);

        LAYOUT_INDEX_MAP.put(R.layout.ul__layout_unlock_red_pack_plus, 22);

        LAYOUT_INDEX_MAP.put(R.layout.ul__layout_unlock_temp1, 23);

    }

    /**
     * For a multi-view root it returns null when views is null or empty, or when layoutId is not
     * in LAYOUT_INDEX_MAP. For a listed layout it reads the tag of the first view. It throws
     * RuntimeException with a decoded message when that tag is null, and otherwise returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // An unlisted layout id gets 0 from the map, so it is rejected here before any view is
        // touched.
        if (LAYOUT_INDEX_MAP.get(layoutId) <= 0) {
            return null;
        }
        // Only views[0] is inspected. The length check above guarantees that element exists, but
        // it may itself be null, in which case getTag throws NullPointerException.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 79));
        }
        return null;
    }

    /**
     * Returns null for every localId, so this mapper supplies no id-to-name translation.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Builds a new list on each call with one fresh instance of each of thirteen mapper classes
     * from other packages. The capacity of 13 matches the number of add calls, and the list keeps
     * the order of the adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.dn.wc.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.vig.ads.embed.DataBinderMapperImpl());
        return result;
    }

    /**
     * For one root view it looks up layoutId in LAYOUT_INDEX_MAP, and a result of 0 skips straight
     * to returning null. For a listed layout the view's tag must be non-null and equal the decoded
     * string for that case. A match returns a new binding built on the view and the given
     * component; any other tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // Example: a layoutId equal to R.layout.nf_fragment_scenes maps to 13, so the switch
        // enters case 13 and, if the tag matches, returns a new NfFragmentScenesBindingImpl.
        int localizedLayoutId = LAYOUT_INDEX_MAP.get(layoutId);
        if (localizedLayoutId > 0) {
            // view is dereferenced here with no null check, so a listed layout with a null view
            // throws NullPointerException. An unlisted layout never reaches this line.
            Object tag = view.getTag();
            if (tag == null) {
                // A listed layout whose root carries no tag at all fails here with
                // RuntimeException. This is distinct from the IllegalArgumentException thrown in a
                // case when a tag is present but does not match.
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 177));
            }
            // Every case follows one pattern: compare the tag with a decoded string, return the
            // matching binding on equality, or throw. The cases differ only in the decoder, its
            // numeric argument and the binding class.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the decoded string with tag as its argument. A tag that
                    // is not an equal String therefore never matches and falls through to the
                    // throw below.
                    if ((StringDecoder.decodeString(new byte[]{}, 43)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.CsLayoutAdCardsBindingImpl(component, view);
                    }
                    // The message is built by a StringHelpers call that receives a decoded text, a
                    // fresh StringBuilder and the tag that failed to match.
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 178, new StringBuilder(), tag));
                }
                case  2: {
                    // This case uses TextDecoder.decode instead of StringDecoder.decodeString.
                    // Both are called in the same way, with a byte array and an int, and return
                    // the string compared with the tag.
                    if ((TextDecoder.decode(new byte[]{}, 34)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.CsLayoutCardScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 101, new StringBuilder(), tag));
                }
                case  3: {
                    if ((TextDecoder.decode(new byte[]{}, 179)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.EcLayoutEmptyScreenBindingImpl(component, view);
                    }
                    // appendDecodedThenObject is used here where earlier cases use
                    // appendDecodedAndObject. It takes the same four arguments and its result is
                    // likewise the exception message.
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 249, new StringBuilder(), tag));
                }
                case  4: {
                    if ((StringDecoder.decodeString(new byte[]{}, 85)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.EsContentAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 62, new StringBuilder(), tag));
                }
                case  5: {
                    if ((TextDecoder.decode(new byte[]{}, 19)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.LscBatChaKlContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 29, new StringBuilder(), tag));
                }
                case  6: {
                    if ((TextDecoder.decode(new byte[]{}, 43)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.LscDialogLockscreenContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 239, new StringBuilder(), tag));
                }
                case  7: {
                    if ((StringDecoder.decodeString(new byte[]{}, 102)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfAdTmplImageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 31, new StringBuilder(), tag));
                }
                case  8: {
                    if ((TextDecoder.decode(new byte[]{}, 136)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfAdTmplMediaPBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 49, new StringBuilder(), tag));
                }
                case  9: {
                    if ((TextDecoder.decode(new byte[]{}, 84)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfAdTmplMediaVBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 40, new StringBuilder(), tag));
                }
                case  10: {
                    if ((StringDecoder.decodeString(new byte[]{}, 241)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfIncNewsFeedListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 215, new StringBuilder(), tag));
                }
                case  11: {
                    if ((StringDecoder.decodeString(new byte[]{}, 156)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfLayoutTabNewsFeedListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 61, new StringBuilder(), tag));
                }
                case  12: {
                    if ((TextDecoder.decode(new byte[]{}, 49)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentGamePushBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 77, new StringBuilder(), tag));
                }
                case  13: {
                    if ((StringDecoder.decodeString(new byte[]{}, 149)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentScenesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 67, new StringBuilder(), tag));
                }
                case  14: {
                    if ((TextDecoder.decode(new byte[]{}, 91)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentScenesBatrryPreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 157, new StringBuilder(), tag));
                }
                case  15: {
                    if ((TextDecoder.decode(new byte[]{}, 236)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentScenesClipPreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 139, new StringBuilder(), tag));
                }
                case  16: {
                    if ((TextDecoder.decode(new byte[]{}, 6)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentScenesPreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 214, new StringBuilder(), tag));
                }
                case  17: {
                    if ((TextDecoder.decode(new byte[]{}, 95)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentScenesPreApkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 144, new StringBuilder(), tag));
                }
                case  18: {
                    if ((StringDecoder.decodeString(new byte[]{}, 255)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentScenesPreAppInstallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 223, new StringBuilder(), tag));
                }
                case  19: {
                    // The numeric argument here is 0, but it is passed to TextDecoder.decode like
                    // any other case's value, and the compared string is whatever that call
                    // returns.
                    if ((TextDecoder.decode(new byte[]{}, 0)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentScenesResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 112, new StringBuilder(), tag));
                }
                case  20: {
                    if ((TextDecoder.decode(new byte[]{}, 114)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.NfFragmentScenesTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 97, new StringBuilder(), tag));
                }
                case  21: {
                    if ((TextDecoder.decode(new byte[]{}, 102)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.UlLayoutUnlockAdVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 120, new StringBuilder(), tag));
                }
                case  22: {
                    if ((StringDecoder.decodeString(new byte[]{}, 61)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.UlLayoutUnlockRedPackPlusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 147, new StringBuilder(), tag));
                }
                // The highest index in LAYOUT_INDEX_MAP. Adding a layout means a new map entry
                // with index 24, a case 24 in this switch, and a matching sKeys entry so that
                // getLayoutId can find it.
                case  23: {
                    if ((TextDecoder.decode(new byte[]{}, 206)).equals(tag)) {
                        return new app.news.feed.scenes.module.databinding.UlLayoutUnlockTemp1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 92, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layouts not in LAYOUT_INDEX_MAP. Every index from 1 to 23 has a case
        // above that either returns or throws, so a listed layout never gets here.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id. It returns 0 for a null tag or an unknown
     * tag; otherwise it returns the id stored in InnerLayoutIdLookup.sKeys.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before unboxing, because unboxing a null Integer would throw
        // NullPointerException. A missing key therefore becomes 0, the same value used for a null
        // tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to their layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Keys are decoded tag strings and values are layout ids; the capacity of 23 matches the
         * number of put calls. In a HashMap, a later put with a key equal to an earlier one
         * replaces that earlier mapping instead of adding a new entry.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            // getLayoutId returns the layout id paired here with a tag. getDataBinder separately
            // checks a view's tag against its own decoded string for that layout, so the two
            // methods agree only when the same string results in both places.
            sKeys.put(StringDecoder.decodeString(new byte[]{}, 226), R.layout.cs__layout_ad_cards);
            sKeys.put((TextDecoder.decode(new byte[]{}, 53)), R.layout.cs__layout_card_screen);
            sKeys.put((StringDecoder.decodeString(new byte[]{}, 142)), R.layout.ec__layout_empty_screen);
            sKeys.put((TextDecoder.decode(new byte[]{}, 166)), R.layout.es_content_ad_view);
            sKeys.put((TextDecoder.decode(new byte[]{}, 96)), R.layout.lsc__layout_bat_cha_kl_container);
            sKeys.put((TextDecoder.decode(new byte[]{}, 32)), R.layout.lsc__layout_dialog_lockscreen_container);
            sKeys.put((TextDecoder.decode(new byte[]{}, 127)), R.layout.nf__ad_tmpl_image_text);
            sKeys.put((StringDecoder.decodeString(new byte[]{}, 223)), R.layout.nf__ad_tmpl_media_p);
            sKeys.put((TextDecoder.decode(new byte[]{}, 60)), R.layout.nf__ad_tmpl_media_v);
            sKeys.put((TextDecoder.decode(new byte[]{}, 0)), R.layout.nf__inc_news_feed_list);
            sKeys.put((StringDecoder.decodeString(new byte[]{}, 221)), R.layout.nf__layout_tab_news_feed_list);
            sKeys.put((TextDecoder.decode(new byte[]{}, 243)), R.layout.nf_fragment_game_push);
            sKeys.put((TextDecoder.decode(new byte[]{}, 87)), R.layout.nf_fragment_scenes);
            sKeys.put((TextDecoder.decode(new byte[]{}, 226)), R.layout.nf_fragment_scenes_batrry_pre);
            sKeys.put((TextDecoder.decode(new byte[]{}, 146)), R.layout.nf_fragment_scenes_clip_pre);
            sKeys.put((StringDecoder.decodeString(new byte[]{}, 250)), R.layout.nf_fragment_scenes_pre);
            sKeys.put((TextDecoder.decode(new byte[]{}, 27)), R.layout.nf_fragment_scenes_pre_apk);
            sKeys.put((TextDecoder.decode(new byte[]{}, 72)), R.layout.nf_fragment_scenes_pre_app_install);
            sKeys.put((StringDecoder.decodeString(new byte[]{}, 221)), R.layout.nf_fragment_scenes_result);
            sKeys.put((TextDecoder.decode(new byte[]{}, 146)), R.layout.nf_fragment_scenes_task);
            sKeys.put((StringDecoder.decodeString(new byte[]{}, 65)), R.layout.ul__layout_unlock_ad_video);
            sKeys.put((TextDecoder.decode(new byte[]{}, 52)), R.layout.ul__layout_unlock_red_pack_plus);
            // Last of the 23 entries. The static block runs once, when InnerLayoutIdLookup is
            // first used, which happens at the first getLayoutId call that has a non-null tag.
            sKeys.put((TextDecoder.decode(new byte[]{}, 188)), R.layout.ul__layout_unlock_temp1);
        }
    }
}
