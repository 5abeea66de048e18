/*
 * Maps Android data-binding layout resource ids to the generated binding classes of the
 * change-background screens, and maps layout tag strings back to those ids. A static
 * SparseIntArray turns each resource id into a local key from 1 to 11. The single-view
 * getDataBinder switches on that key, checks the root view's tag against an expected string, and
 * builds the matching binding or throws. getLayoutId goes the other way through LayoutTagLookup,
 * and collectDependencies returns the mappers of other modules, which the data-binding runtime
 * also consults for layouts not owned here.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.changebg.databinding.ChangeBgActivityMainBinding;
import app.changebg.databinding.ChangeBgDialogShareBinding;
import app.changebg.databinding.ChangeBgEditBinding;
import app.changebg.databinding.ChangeBgFragmentGalleryBinding;
import app.changebg.databinding.ChangeBgFragmentTabBinding;
import app.changebg.databinding.ChangeBgGalleryRenderBannerNativeBinding;
import app.changebg.databinding.ChangeBgLayoutEditImagePart2Binding;
import app.changebg.databinding.ChangeBgThumbnailFragmentBinding;
import app.changebg.databinding.GuideBinding;
import app.changebg.databinding.ShareDialogBinding;
import app.changebg.databinding.ThumbnailTabBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Mapper for the eleven change-background layouts; a lookup result of 0 is read everywhere below
 * as a layout this mapper does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys, one per layout; each must be unique and greater than zero, because
   * SparseIntArray.get returns 0 for an absent id and both getDataBinder overloads treat 0 as not
   * ours.
   */
  private static final int LAYOUT_CHANGEBGEDITACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  /**
   * Resource id to local key table, sized for the eleven entries filled in below; it is public and
   * mutable, so a later put elsewhere would change which layouts this mapper claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each resource id is put once; if two of these ids were equal, the later put would silently
    // replace the earlier key and one case below would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_activity_edit, LAYOUT_CHANGEBGEDITACTIVITYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.changebg.ui.LayoutIds.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
      }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The tag is checked only when there is at least one view and the layout is known; a null or
    // empty array, or an unknown id (lookup gives 0), skips straight to returning null.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        // Only views[0] is inspected; an untagged first root view is treated as a broken inflation
        // and fails with a message decoded at runtime.
        throw new RuntimeException(app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 225));
      }
    }
    // Reached for every input that does not throw, including known layouts whose first view is
    // tagged, so multi-root inflation gets no binding from this mapper.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so no BR field names are resolved by this mapper.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the seventeen mappers added below; each call creates fresh instances
    // rather than reusing earlier ones.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the resource id into a local key, for example change_bg_dialog_share gives 3,
    // which selects the LAYOUT_CHANGEBGDIALOGSHARE case; an unknown id gives 0 and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // view must be non-null for a known layout, since getTag is called on it directly and a null
      // view would raise a NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every case can compare the tag without its
      // own null check.
      if(tag == null) {
        throw new RuntimeException(app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 96));
      }
      // Each case calls equals on the expected string with the tag as argument, so a tag of any
      // type is accepted, but anything other than the matching string throws
      // IllegalArgumentException with a message built from the tag.
      switch(localizedLayoutId) {
        // Cases cover keys 1 to 11 without gaps, and each one either returns a binding or throws,
        // so no known key leaves the switch normally.
        case  LAYOUT_CHANGEBGEDITACTIVITYEDIT: {
          if (app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 79).equals(tag)) {
            return new ChangeBgEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.buildDecodedMessage(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if (app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 209).equals(tag)) {
            return new ChangeBgActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.composeDecodedMessage(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if (app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 169).equals(tag)) {
            return new ChangeBgDialogShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.buildDecodedMessage(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if (base.strings.TextDecoder.decodeString(new byte[]{}, 233).equals(tag)) {
            return new ChangeBgFragmentGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.buildDecodedMessage(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if (base.strings.TextDecoder.decodeString(new byte[]{}, 32).equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.buildDecodedMessage(new byte[]{}, 8, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if (app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 144).equals(tag)) {
            return new ChangeBgFragmentTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.buildDecodedMessage(new byte[]{}, 249, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
          if (base.strings.TextDecoder.decodeString(new byte[]{}, 194).equals(tag)) {
            return new ChangeBgGalleryRenderBannerNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.composeDecodedMessage(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if (base.strings.TextDecoder.decodeString(new byte[]{}, 26).equals(tag)) {
            return new ThumbnailTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.buildDecodedMessage(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if (base.strings.TextDecoder.decodeString(new byte[]{}, 98).equals(tag)) {
            return new ChangeBgLayoutEditImagePart2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.buildDecodedMessage(new byte[]{}, 39, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if (base.strings.TextDecoder.decodeString(new byte[]{}, 103).equals(tag)) {
            return new ShareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.buildDecodedMessage(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if (app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 52).equals(tag)) {
            return new ChangeBgThumbnailFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.message.builder.MessageComposer.composeDecodedMessage(new byte[]{}, 236, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the lookup gave 0, because every case above returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gets below, so callers see a single
    // not-found result.
    if (tag == null) {
      return 0;
    }
    // Lookup goes through the nested class, so its table is built only when this method first
    // touches it.
    Integer tmpVal = LayoutTagLookup.layoutTagToId.get(tag);
    // The null check is required before returning, because unboxing a missing Integer into the int
    // result would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutTagLookup {
    /**
     * Tag string to resource id table, sized for eleven entries; its keys are decoded once during
     * class initialization, and two equal keys would leave only the last id stored for that tag.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(11);
    static {
      layoutTagToId.put(base.strings.TextDecoder.decodeString(new byte[]{}, 153), app.feature.changebg.ui.LayoutIds.change_bg_activity_edit);
            layoutTagToId.put(app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 50), app.feature.changebg.ui.LayoutIds.change_bg_activity_main);
            layoutTagToId.put(base.strings.TextDecoder.decodeString(new byte[]{}, 150), app.feature.changebg.ui.LayoutIds.change_bg_dialog_share);
            layoutTagToId.put(base.strings.TextDecoder.decodeString(new byte[]{}, 1), app.feature.changebg.ui.LayoutIds.change_bg_fragment_gallery);
            layoutTagToId.put(base.strings.TextDecoder.decodeString(new byte[]{}, 183), app.feature.changebg.ui.LayoutIds.change_bg_fragment_model_show);
            layoutTagToId.put(base.strings.TextDecoder.decodeString(new byte[]{}, 187), app.feature.changebg.ui.LayoutIds.change_bg_fragment_tab);
            layoutTagToId.put(base.strings.TextDecoder.decodeString(new byte[]{}, 152), app.feature.changebg.ui.LayoutIds.change_bg_gallery_render_banner_native);
            layoutTagToId.put(app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 224), app.feature.changebg.ui.LayoutIds.change_bg_layout_edit_image_part1);
            layoutTagToId.put(app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 114), app.feature.changebg.ui.LayoutIds.change_bg_layout_edit_image_part2);
            layoutTagToId.put(app.common.text.codec.core.StringDecoder.decodeString(new byte[]{}, 4), app.feature.changebg.ui.LayoutIds.change_bg_layout_edit_image_part3);
            layoutTagToId.put(base.strings.TextDecoder.decodeString(new byte[]{}, 110), app.feature.changebg.ui.LayoutIds.change_bg_thumbnail_fragment);
          }
  }
}
