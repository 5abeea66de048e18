/*
 * Turns a layout resource id plus its inflated root view into a generated binding object for seven
 * photo-module layouts, and turns a tag string back into a layout id. getDataBinder first maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number, then checks the view's
 * tag against a string produced by a decoder call before constructing the matching binding class.
 * getLayoutId goes the other way through the lazily initialised InnerLayoutIdLookup map.
 * collectDependencies returns seventeen other mappers, and a null from either getDataBinder is how
 * a layout this mapper does not own is signalled.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.photo.module.res.LayoutIds;
import core.photo.module.res.binding.AdListener;
import core.photo.module.res.binding.AppHolder;
import core.photo.module.res.binding.CleanupItem;
import core.photo.module.res.binding.Callback2;
import core.photo.module.res.binding.ImageFilterGroup;
import core.photo.module.res.binding.LotteryStateHolder;
import core.photo.module.res.binding.NewsImageItem;
import core.util.format.message.builder.MessageBuilder;
import core.util.text.codec.bytes.StringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.text.StringCodec;

/**
 * The seven LAYOUT_ constants start at 1, so the SparseIntArray default of 0 for an absent key can
 * never be mistaken for a known layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * Sized for the seven entries put in the static block below; keys are resource ids from
   * LayoutIds, values are the internal constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of photo_activity_gallery yields 2, which selects the case that returns
    // an ImageFilterGroup; an id not put in the table yields 0 and falls through to the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which variant of the layout was inflated, so it must be
      // read before any binding class is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding class, so this
        // fails at once instead of returning null.
        throw new RuntimeException(StringCodec.decodeString(new byte[]{}, 134));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          // Each case accepts exactly one tag string; any other tag raises an
          // IllegalArgumentException whose message is built with the actual tag appended, so the
          // mismatch shows in the error.
          if(StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new AppHolder(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if(StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new ImageFilterGroup(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if(StringCodec.decodeString(new byte[]{}, 194).equals(tag)) {
            return new NewsImageItem(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if(StringCodec.decodeString(new byte[]{}, 40).equals(tag)) {
            return new AdListener(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if(StringCodec.decodeString(new byte[]{}, 226).equals(tag)) {
            return new CleanupItem(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 246, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if(StringCodec.decodeString(new byte[]{}, 77).equals(tag)) {
            return new Callback2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if(StringCodec.decodeString(new byte[]{}, 145).equals(tag)) {
            return new LotteryStateHolder(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 110, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, leaving the layout
    // to be handled by another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before the lookup, so views[0] is read only when at least one
    // view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag on a known layout throws, while any
      // non-null tag still ends in the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 89));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id is mapped to a name here, so every localId yields null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seventeen mappers added below; the order of the adds is the order
    // of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check, because HashMap.get returns null for a missing
    // key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the map in a nested class means its static block runs when sKeys is first accessed,
   * normally from getLayoutId, not when the outer mapper class is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are LayoutIds resource ids, one entry per layout listed in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key comes from a decoder call at class initialisation; if two calls yielded the same
      // string, the later put would replace the earlier layout id.
      sKeys.put(StringCodec.decodeString(new byte[]{}, 143), LayoutIds.photo_activity_camera_preview);
      sKeys.put(StringCodec.decodeString(new byte[]{}, 1), LayoutIds.photo_activity_gallery);
      sKeys.put(StringDecoder.decode(new byte[]{}, 70), LayoutIds.photo_activity_result_picture);
      sKeys.put(StringCodec.decodeString(new byte[]{}, 241), LayoutIds.photo_fragment_camera_preview);
      sKeys.put(StringCodec.decodeString(new byte[]{}, 40), LayoutIds.photo_fragment_model_picture);
      sKeys.put(StringCodec.decodeString(new byte[]{}, 192), LayoutIds.photo_fragment_photo);
      sKeys.put(StringCodec.decodeString(new byte[]{}, 66), LayoutIds.photo_magic_dialog_loading_result);
    }
  }
}
