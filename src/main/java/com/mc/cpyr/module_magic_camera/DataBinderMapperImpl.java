/*
 * Picks and builds the generated data-binding class for each of twelve layouts in this module.
 * Each layout resource id maps to an index from 1 to 12 in layoutIds. getDataBinder looks up that
 * index, checks that the root view's tag equals the string expected for that layout, and then
 * either constructs the matching binding or throws. TagLayoutLookup maps a tag string back to a
 * layout id for getLayoutId. collectDependencies lists mapper instances from other packages.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.magic.module.LayoutIds;
import app.camera.magic.module.binding.AdListener;
import app.camera.magic.module.binding.Callback2;
import app.camera.binding.CameraResultBinding;
import app.camera.binding.GuildDialogBinding;
import app.camera.magic.module.binding.ImageFilterGroup;
import app.camera.magic.module.binding.LotteryStateHolder;
import app.camera.binding.FenriZaFragmentBinding;
import app.camera.binding.FenriZaHomeRecycleBinding;
import app.camera.binding.FenriZaRedBinding;
import app.camera.magic.module.binding.MagicFragmentToastDialogBinding;
import app.camera.magic.module.binding.NewsImageItem;
import app.camera.magic.module.binding.WallpaperRecommendDialogBinding;
import app.text.decoding.core.TextDecoder;
import app.text.helpers.StringKit.StringHelpers;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.strings.StringDecoder;

/**
 * The index values stored in layoutIds must match the case labels in getDataBinder exactly, and
 * each index must match a tag entry in TagLayoutLookup for the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by the binding switch
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // The indices run 1 to 12 with no gaps. Index 0 is never used, because SparseIntArray.get
    // returns 0 for an absent key, and getDataBinder reads 0 as "not this module's layout".
    layoutIds.put(LayoutIds.magic_camera_red_count_time, 1);
    layoutIds.put(LayoutIds.magic_dialog_feature_tips, 2);
    layoutIds.put(LayoutIds.magic_dialog_get_reward, 3);
    layoutIds.put(LayoutIds.magic_dialog_new_user_recommand, 4);
    layoutIds.put(LayoutIds.magic_fragment_main, 5);
    layoutIds.put(LayoutIds.magic_fragment_main_scroll_part, 6);
    layoutIds.put(LayoutIds.magic_fragment_result, 7);
    layoutIds.put(LayoutIds.magic_fragment_tab, 8);
    layoutIds.put(LayoutIds.magic_fragment_toast_dialog, 9);
    layoutIds.put(LayoutIds.magic_layout_result, 10);
    layoutIds.put(LayoutIds.magic_new_user_guide_dialog, 11);
    layoutIds.put(LayoutIds.magic_wallpaper_recommend_dialog, 12);
  }

  /**
   * Single-root variant: returns a new binding for a known layout, throws if the tag is missing or
   * wrong, and returns null for layout ids this mapper does not hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the static block yields 0. For example, an id owned by another module
    // gives 0, skips the whole branch, and ends in the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so foreign views are never
      // checked.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error rather than a miss, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 49));
      }
      // Each case compares the tag with one decoded string. On a match it returns its binding
      // class; otherwise it throws, so no case falls through to another.
      switch(localizedLayoutId) {
        case  1: {
          // The decoded string is the receiver of equals and the tag is its argument. A tag of a
          // non-String type therefore fails the comparison and reaches the throw below.
          if(StringDecoder.decodeString(new byte[]{}, 122).equals(tag)) {
            return new FenriZaRedBinding(component, view);
          }
          // The exception message joins decoded text with the actual tag object, so the tag that
          // was found appears in the error.
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decodeString(new byte[]{}, 92).equals(tag)) {
            return new ImageFilterGroup(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 159, new StringBuilder(), tag));
        }
        case  3: {
          if(TextDecoder.decode(new byte[]{}, 246).equals(tag)) {
            return new NewsImageItem(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decodeString(new byte[]{}, 90).equals(tag)) {
            return new AdListener(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 184, new StringBuilder(), tag));
        }
        case  5: {
          if(TextDecoder.decode(new byte[]{}, 189).equals(tag)) {
            return new FenriZaFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  6: {
          if(TextDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new Callback2(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  7: {
          if(TextDecoder.decode(new byte[]{}, 161).equals(tag)) {
            return new LotteryStateHolder(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 55, new StringBuilder(), tag));
        }
        case  8: {
          if(StringDecoder.decodeString(new byte[]{}, 132).equals(tag)) {
            return new FenriZaHomeRecycleBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  9: {
          if(TextDecoder.decode(new byte[]{}, 80).equals(tag)) {
            return new MagicFragmentToastDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  10: {
          if(TextDecoder.decode(new byte[]{}, 26).equals(tag)) {
            return new CameraResultBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  11: {
          if(StringDecoder.decodeString(new byte[]{}, 161).equals(tag)) {
            return new GuildDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  12: {
          if(StringDecoder.decodeString(new byte[]{}, 84).equals(tag)) {
            return new WallpaperRecommendDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 38, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout index is 0.
    return null;
  }

  /**
   * Multi-root variant: it throws only when the first view of a known layout has no tag. In every
   * other case, including a tagged first view, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and length checks come first, so views[0] is never read from a null or empty array.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 223));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check. An unknown tag gives a null Integer and so
    // returns 0, which avoids a NullPointerException.
    Integer tmpVal = TagLayoutLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new list with a new instance of each listed mapper on every call. The initial
   * capacity of 18 equals the number of add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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

  // Maps layout tags to layout resource ids
  public static class TagLayoutLookup {
    /**
     * Keys are decoded tag strings and values are layout resource ids. It is the reverse of the
     * tag check in getDataBinder, and each entry should name the same layout as the matching case
     * there.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      // Each key comes from a separate decode call. If two keys decoded to the same string, the
      // later put would overwrite the earlier entry.
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 72), LayoutIds.magic_camera_red_count_time);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 124), LayoutIds.magic_dialog_feature_tips);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 163), LayoutIds.magic_dialog_get_reward);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 91), LayoutIds.magic_dialog_new_user_recommand);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 87), LayoutIds.magic_fragment_main);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 130), LayoutIds.magic_fragment_main_scroll_part);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 197), LayoutIds.magic_fragment_result);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 249), LayoutIds.magic_fragment_tab);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 196), LayoutIds.magic_fragment_toast_dialog);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 12), LayoutIds.magic_layout_result);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 162), LayoutIds.magic_new_user_guide_dialog);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 36), LayoutIds.magic_wallpaper_recommend_dialog);
    }
  }
}
