/*
 * Binds this module's two data-binding layouts to their generated binding classes. getDataBinder
 * maps a layout resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag against an expected string before building AppHolder or ImageFilterGroup.
 * getLayoutId does the reverse lookup from tag to layout id through TagLookup, and
 * collectDependencies lists the mappers of the other modules.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mc.cpyr.module_mirorio.databinding.AppHolder;
import com.mc.cpyr.module_mirorio.databinding.ImageFilterGroup;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  /**
   * Keyed by R.layout id; each value is one of the two local constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_mirorio.R.layout.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_mirorio.R.layout.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For an unknown layoutId this yields 0, which fails the > 0 test and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this is treated as an
      // error, not as a null result.
      if(tag == null) {
        throw new RuntimeException(support.strings.StringDecoder.decodeString(new byte[]{}, 17));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          // Calling equals on the expected string with the tag as its argument means a null-safe
          // comparison, and a tag that is not an equal String never matches.
          if(com.util.decode.bytes.StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new AppHolder(component, view);
          }
          // The message combines decoded text with the tag that was actually found.
          throw new IllegalArgumentException(app.text.helpers.StringHelpers.appendDecodedAndObject(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
          if(support.strings.StringDecoder.decodeString(new byte[]{}, 75).equals(tag)) {
            return new ImageFilterGroup(component, view);
          }
          throw new IllegalArgumentException(app.text.helpers.StringHelpers.appendDecodedAndObject(new byte[]{}, 114, new StringBuilder(), tag));
        }
      }
    }
    // Null signals that this mapper has no binding for the layout.
    return null;
  }

  // Multi-root layouts are not bound here; only a missing tag on a known layout is reported.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for layouts known to this mapper.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(com.util.decode.bytes.StringDecoder.decode(new byte[]{}, 153));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "not found" value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named by this mapper, so this always returns null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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

  /**
   * Reverse map from root-view tag to R.layout id, filled once when the class is loaded.
   */
  public static class TagLookup {
    public static final HashMap<String, Integer> layoutIdsByTag;

    private static final int TOTAL_TAGS = 2;

    static {
      layoutIdsByTag = new HashMap<String, Integer>(TOTAL_TAGS);
      layoutIdsByTag.put(com.util.decode.bytes.StringDecoder.decode(new byte[]{}, 171), com.mc.cpyr.module_mirorio.R.layout.game_scratch_fragment_mirorio);
      layoutIdsByTag.put(support.strings.StringDecoder.decodeString(new byte[]{}, 142), com.mc.cpyr.module_mirorio.R.layout.scratch_layout_mirorio);
    }
  }
}
