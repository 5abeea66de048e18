/*
 * Maps the kits module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * single-view getDataBinder then switches on that constant and checks the root view's tag before
 * building TabHomeBinding or ItemTabBinding. getLayoutId goes the other way, from a tag string to
 * a resource id, through the nested lookup table. collectDependencies returns the mappers of other
 * modules so the data-binding runtime can consult them as well.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.ui.feature.kits.KitsR;
import base.ui.feature.kits.databinding.ItemTabBinding;
import base.ui.feature.kits.databinding.TabHomeBinding;
import base.util.format.message.MessageBuilder;
import base.util.text.codec.StringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.strings.EncodedStrings;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

  private static final int LAYOUT_KITSITEMTAB = 2;

  /**
   * Filled once in the static block below, with one entry per layout constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsR.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsR.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only checks that the first view carries a binding tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 30));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0, skips the switch and returns null, so this mapper builds no
    // binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched, so this fails loudly
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException(EncodedStrings.decodeString(new byte[]{}, 51));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITSLAYOUTTABHOME: {
          // The tag must equal the expected string exactly; on a mismatch the exception message is
          // built with the actual tag appended.
          if(EncodedStrings.decodeString(new byte[]{}, 154).equals(tag)) {
            return new TabHomeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendDecodedThenObject(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  LAYOUT_KITSITEMTAB: {
          if(StringDecoder.decodeString(new byte[]{}, 70).equals(tag)) {
            return new ItemTabBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendDecodedThenObject(new byte[]{}, 47, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated the same as an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    // The null check avoids unboxing a missing entry; an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, kept in insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Layout resource ids keyed by layout tag.
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the two entries put in the static block; it is filled when this nested class is
     * first used.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put(EncodedStrings.decodeString(new byte[]{}, 243), KitsR.kits__layout_tab_home);
      idsByName.put(EncodedStrings.decodeString(new byte[]{}, 232), KitsR.kits_item_tab);
    }
  }
}
