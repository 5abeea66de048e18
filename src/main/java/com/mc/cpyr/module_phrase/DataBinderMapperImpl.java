/*
 * Maps one fragment layout to its generated binding and lists other modules' mappers to search as
 * well. A layout id is first translated through layoutIds into a local constant, where zero means
 * the layout is not handled here. The single-view getDataBinder then checks the root view's tag
 * against an expected decoded name before building an AppHolder. getLayoutId resolves a tag name
 * through InnerLayoutIdLookup.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.values.layout.LayoutIds;
import app.res.values.layout.databinding.AppHolder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.strings.StringDecoder;
import app.text.codec.base.impl.TextDecoder;
import app.text.helpers.StringHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

  /**
   * SparseIntArray.get returns 0 for missing keys, which is why the local constant starts at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutIds.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a handled layout, a root view with no tag is an error, not a miss.
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 221));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
          // The multi-view form returns null even for the handled layout; only the single-view
          // form builds a binding.
          return null;
        }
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
    // Sixteen mappers are added, matching the initial capacity.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decodeBase64Decrypt(new byte[]{}, 225));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
          // The tag must equal the decoded name exactly; any other tag throws, with the tag
          // appended to the message.
          if(StringDecoder.decodeString(new byte[]{}, 42).equals(tag)) {
            return new AppHolder(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 235, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown names give 0, the same "not handled" value used for layout ids.
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

    static {
      // The key is a decoded tag name, mapped to the same layout id registered in layoutIds.
      idsByName.put(TextDecoder.decodeBase64Decrypt(new byte[]{}, 148), LayoutIds.game_phrase_fragment_phrase);
    }
  }
}
