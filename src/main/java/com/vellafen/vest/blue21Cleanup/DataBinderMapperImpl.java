/*
 * Creates data-binding objects for this module's seven layouts. getDataBinder looks up a layout
 * resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a private index from 1 to 7. It then checks the
 * root view's tag against one expected string for that index and constructs the matching binding
 * class. getLayoutId works the other way, turning a tag string into a layout resource id through
 * InnerLayoutIdLookup. collectDependencies returns the data-binding mappers of the other modules,
 * so layouts not listed here can still be resolved.
 */
package com.vellafen.vest.blue21Cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.cleanup.res.LayoutIds;
import app.ui.databinding2.CleanupItemMenuHeaderBinding;
import app.ui.databinding2.CleanupFragmentHomeBinding;
import app.ui.databinding2.CleanupItemMenuHomeBinding;
import app.ui.databinding2.CleanupItemMenuHomePlusBinding;
import app.ui.databinding2.ItemAdBinding;
import app.ui.databinding2.ItemBinding;
import app.ui.databinding2.ScanFragmentBinding;

import app.common.codec.strings.StringCodec;
import app.text.helpers.StringHelpers;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean "not one of this module's layouts". An index of 0 or below would make its layout
   * unreachable in getDataBinder.
   */
  private static final int LAYOUT_CLEANUP_FRAGMENT_HOME = 1;

  private static final int LAYOUT_CLEANUP_FRAGMENT_HOME_HEADER = 2;

  private static final int LAYOUT_CLEANUP_ITEM_MENU_CHARA = 3;

  private static final int LAYOUT_CLEANUP_ITEM_MENU_HEADER = 4;

  private static final int LAYOUT_CLEANUP_ITEM_MENU_HOME = 5;

  private static final int LAYOUT_CLEANUP_ITEM_MENU_HOME_PLUS = 6;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 7;

  /**
   * Keys are layout resource ids and values are the private indexes above. The static block fills
   * it once, and its capacity of 7 matches the seven entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_home, LAYOUT_CLEANUP_FRAGMENT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_home_header, LAYOUT_CLEANUP_FRAGMENT_HOME_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_menu_chara, LAYOUT_CLEANUP_ITEM_MENU_CHARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_menu_header, LAYOUT_CLEANUP_ITEM_MENU_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_menu_home, LAYOUT_CLEANUP_ITEM_MENU_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_menu_home_plus, LAYOUT_CLEANUP_ITEM_MENU_HOME_PLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that the static block did not register gives 0 here, so the method skips to returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view with no tag fails with a RuntimeException before any case is checked, even if
      // its layout is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 103));
      }
      // Each case accepts exactly one tag string, compared with equals. A match constructs the
      // binding for the component and view. Any other tag throws IllegalArgumentException, and
      // StringHelpers appends the tag object to that exception's message.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUP_FRAGMENT_HOME: {
          if (StringCodec.decode(new byte[]{}, 202).equals(tag)) {
            return new CleanupFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUP_FRAGMENT_HOME_HEADER: {
          if (StringCodec.decode(new byte[]{}, 190).equals(tag)) {
            // Index 2 constructs ScanFragmentBinding. The class chosen in each case, not the name
            // of the constant, decides which binding the caller receives.
            return new ScanFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUP_ITEM_MENU_CHARA: {
          if (StringCodec.decode(new byte[]{}, 133).equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 126, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUP_ITEM_MENU_HEADER: {
          if (StringDecoder.decodeString(new byte[]{}, 15).equals(tag)) {
            return new CleanupItemMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUP_ITEM_MENU_HOME: {
          if (StringDecoder.decodeString(new byte[]{}, 17).equals(tag)) {
            return new CleanupItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 33, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUP_ITEM_MENU_HOME_PLUS: {
          if (StringDecoder.decodeString(new byte[]{}, 92).equals(tag)) {
            return new CleanupItemMenuHomePlusBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 183, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if (StringDecoder.decodeString(new byte[]{}, 36).equals(tag)) {
            return new ItemAdBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 180, new StringBuilder(), tag));
        }
      }
    }
    // Reached for layouts outside this module. Every index stored in the lookup has a case above,
    // so a known layout with a tag never gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The only check made here is for a missing tag on the first view, which throws. A tagged
    // first view or an unregistered layout both lead to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 35));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "not
    // found".
    if (tag == null) {
      return 0;
    }
    // The explicit null check is needed because unboxing a missing entry straight to int would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 22 equals the number of mappers added below. They are returned in
    // the order they are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps a layout tag to its layout resource id.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids. There are seven entries, one for
     * each id in INTERNAL_LAYOUT_ID_LOOKUP, so an id returned by getLayoutId can be passed
     * straight back to getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(StringCodec.decode(new byte[]{}, 214), LayoutIds.cleanup_fragment_home);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 153), LayoutIds.cleanup_fragment_home_header);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 251), LayoutIds.cleanup_item_menu_chara);
      sKeys.put(StringCodec.decode(new byte[]{}, 146), LayoutIds.cleanup_item_menu_header);
      sKeys.put(StringCodec.decode(new byte[]{}, 61), LayoutIds.cleanup_item_menu_home);
      sKeys.put(StringCodec.decode(new byte[]{}, 133), LayoutIds.cleanup_item_menu_home_plus);
      sKeys.put(StringCodec.decode(new byte[]{}, 18), LayoutIds.wifi_item_menu_title);
    }
  }
}
