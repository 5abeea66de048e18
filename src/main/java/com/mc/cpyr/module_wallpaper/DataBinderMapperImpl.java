/*
 * Maps the six layouts of this wallpaper module to their generated binding classes for the
 * data-binding framework. getDataBinder first turns a layout resource id into a small index
 * through layoutIdToIndex. It then checks the root view's tag against an expected decoded string
 * before constructing the binding. getLayoutId works the other way, from a tag string to a layout
 * id, through InnerLayoutIdLookup. collectDependencies lists the mappers of the libraries this
 * module uses, so the framework can consult them for layouts not handled here.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mc.cpyr.module_wallpaper.databinding.ImageFilterGroup;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperDialogAniBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentMainBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentTabBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperLayoutNetworkErrorBindingImpl;

import text.codec.ByteStringDecoder;
import text.decode.StringDecoder;
import text.format.TagMessages;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 can mean only a
   * layout not owned by this module.
   */
  private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

  private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

  private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

  private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

  private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

  private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

  /**
   * Filled once in the static block below with exactly six entries, one per index constant.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(6);

  static {
    layoutIdToIndex.put(R.layout.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
    layoutIdToIndex.put(R.layout.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
    layoutIdToIndex.put(R.layout.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
    layoutIdToIndex.put(R.layout.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
    layoutIdToIndex.put(R.layout.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
    layoutIdToIndex.put(R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wallpaper_fragment_main yields 4 and selects the
    // LAYOUT_WALLPAPERFRAGMENTMAIN case, while any foreign layout id yields 0 and falls through to
    // the null return.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error and throws, rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 191));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERDIALOGANI: {
          // equals is called on the decoded string, so a tag of any non-String type, or a String
          // with different text, fails the check.
          if(ByteStringDecoder.decode(new byte[]{}, 39).equals(tag)) {
            return new WallpaperDialogAniBindingImpl(component, view);
          }
          // A tagged view that does not match gets an IllegalArgumentException whose message is
          // built from the offending tag.
          throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
          if(StringDecoder.decodeString(new byte[]{}, 160).equals(tag)) {
            // This index constructs ImageFilterGroup, whose class name does not follow the
            // ...BindingImpl pattern used by the other cases.
            return new ImageFilterGroup(component, view);
          }
          throw new IllegalArgumentException(TagMessages.composeTagMessage(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
          if(ByteStringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            return new WallpaperFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.composeTagMessage(new byte[]{}, 82, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
          if(StringDecoder.decodeString(new byte[]{}, 112).equals(tag)) {
            return new WallpaperFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTTAB: {
          if(StringDecoder.decodeString(new byte[]{}, 168).equals(tag)) {
            return new WallpaperFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if(ByteStringDecoder.decode(new byte[]{}, 215).equals(tag)) {
            return new WallpaperLayoutNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 127, new StringBuilder(), tag));
        }
      }
    }
    // Null signals that this mapper does not handle the layout id.
    return null;
  }

  // No layout of this module binds several root views; only the first view's tag is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutIdToIndex is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 53));
      }
    }
    // No binding is built on this path: a known layout with a tagged first view still ends in
    // null, and only a missing tag throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, so a missing key cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No entries are ever put into InnerBrLookup.sKeys, so this returns null for every id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 matches the eighteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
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

  private static class InnerBrLookup {
    /**
     * Stays empty; capacity 1 only sizes the backing array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
  }

  /**
   * Nested holder whose static block runs on first access to sKeys, normally the first getLayoutId
   * call, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each decoded key maps to the same layout resource as the matching entry in
      // layoutIdToIndex, giving six tag-to-layout pairs.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 43), com.mc.cpyr.module_wallpaper.R.layout.wallpaper_dialog_ani);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 115), com.mc.cpyr.module_wallpaper.R.layout.wallpaper_dialog_lock_screen_tip);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 250), com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_detail);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 37), com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_main);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 228), com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_tab);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 117), com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_network_error);
    }
  }
}
