/*
 * Maps this module's layout resource ids to their generated binding classes for the Android data
 * binding library. A static table turns each of seven layout resource ids into a private id from 1
 * to 7. getDataBinder switches on that private id, checks the root view's tag against the string
 * expected for that layout, and builds the matching binding. A nested table maps tag strings back
 * to resource ids for getLayoutId. collectDependencies hands the library the mappers of other
 * modules, where ids not found here can be resolved.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.cleanup.generated.databinding.CleanupFragmentAppManagerMainBindingImpl;
import app.module.cleanup.generated.databinding.CleanupFragmentPointBindingImpl;
import app.module.cleanup.generated.databinding.CleanupFragmentPointToolBindingImpl;
import app.module.cleanup.generated.databinding.CleanupItemAppManagerPageAppSizeBindingImpl;
import app.module.cleanup.generated.databinding.CleanupItemAppManagerPageInstallTimeBindingImpl;
import app.module.cleanup.generated.databinding.CleanupItemAppManagerPageUseFrequencyBindingImpl;
import app.module.cleanup.generated.databinding.CleanupItemPointBindingImpl;
import app.module.cleanup.generated.layout;
import app.text.codec.bytes.decoder.ByteStringDecoder;
import app.text.helpers.StringHelpers;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  /**
   * Keyed by layout resource id and valued by the private ids above. It is filled by the static
   * block below and sized for its seven entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a non-empty array whose layout is one of this module's seven is checked, and only the
    // first view's tag is examined. A null tag there throws. No binding is built from the array,
    // so every path that does not throw returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 177));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layout.cleanup_item_point gives 7 and selects the last case. An id from another
    // module gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to its layout, so this throws a
      // RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 66));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          // Each case accepts the view only when its tag equals the one string expected for that
          // layout. Any other tag throws an IllegalArgumentException whose message is built from
          // fixed text and the tag actually found.
          if(StringDecoder.decodeString(new byte[] {}, 94).equals(tag)) {
            return new CleanupFragmentAppManagerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[] {}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if(StringDecoder.decodeString(new byte[] {}, 156).equals(tag)) {
            return new CleanupFragmentPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[] {}, 122, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if(StringDecoder.decodeString(new byte[] {}, 33).equals(tag)) {
            return new CleanupFragmentPointToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[] {}, 117, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if(StringDecoder.decodeString(new byte[] {}, 97).equals(tag)) {
            return new CleanupItemAppManagerPageAppSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[] {}, 238, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          // This case and the last one get their expected tag from ByteStringDecoder rather than
          // StringDecoder. The equality check works the same way.
          if(ByteStringDecoder.decode(new byte[] {}, 160).equals(tag)) {
            return new CleanupItemAppManagerPageInstallTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[] {}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if(StringDecoder.decodeString(new byte[] {}, 145).equals(tag)) {
            return new CleanupItemAppManagerPageUseFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[] {}, 96, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if(ByteStringDecoder.decode(new byte[] {}, 19).equals(tag)) {
            return new CleanupItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[] {}, 208, new StringBuilder(), tag));
        }
        // Ids read from the lookup table never reach this branch, since each stored value from 1
        // to 7 has its own case. Any other value would fall through to return null.
        default: break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. The Integer is unboxed only after its null check, so a
    // missing key never throws.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper resolves no binding-variable names.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The method adds twenty-one mappers, matching the initial capacity, and builds a new list on
    // each call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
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

  /**
   * Keeping the tag-to-layout table in its own nested class means its static block runs only when
   * the class is first used, here through getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key is the tag string for one layout. If two keys were equal, the later put would
      // replace the earlier layout id.
      sKeys.put(StringDecoder.decodeString(new byte[] {}, 180), layout.cleanup_fragment_app_manager_main);
      sKeys.put(StringDecoder.decodeString(new byte[] {}, 197), layout.cleanup_fragment_point);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 49), layout.cleanup_fragment_point_tool);
      sKeys.put(StringDecoder.decodeString(new byte[] {}, 135), layout.cleanup_item_app_manager_page_app_size);
      sKeys.put(StringDecoder.decodeString(new byte[] {}, 224), layout.cleanup_item_app_manager_page_install_time);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 172), layout.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(StringDecoder.decodeString(new byte[] {}, 89), layout.cleanup_item_point);
    }
  }
}
