/*
 * Connects the cleanup feature's layout resources to their generated binding classes for the data
 * binding library. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which maps each resource id to
 * a local index from 1 to 21. getDataBinder uses that index to choose a case, checks the root
 * view's tag against an expected string, and builds the matching binding. getLayoutId works the
 * other way, from a tag string to a resource id, through LayoutIdMap. collectDependencies returns
 * the mappers of other modules, so layouts not handled here can be resolved elsewhere.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.strings.codec.internal.StringDecoder;
import app.text.helpers.StringHelpers;
import app.feature.clean.LayoutIds;
import app.feature.clean.databinding.CleanupActivityMediaCleanBinding;
import app.feature.clean.databinding.CleanupDialogNormalBinding;
import app.feature.clean.databinding.CleanupFragmentDocumentCleanBinding;
import app.feature.clean.databinding.CleanupFragmentDocumentSortCleanBinding;
import app.feature.clean.databinding.CleanupFragmentImgCleanBinding;
import app.feature.clean.databinding.CleanupFragmentMediaCleanBinding;
import app.feature.clean.databinding.CleanupFragmentTencentCleanBinding;
import app.feature.clean.databinding.CleanupFragmentVideoCleanBinding;
import app.feature.clean.databinding.CleanupItemChildDocumentBinding;
import app.feature.clean.databinding.CleanupItemJunkClassifyBinding;
import app.feature.clean.databinding.CleanupItemMediaCatogryBinding;
import app.feature.clean.databinding.CleanupItemMediaChildBinding;
import app.feature.clean.databinding.CleanupItemMediaCleanBinding;
import app.feature.clean.databinding.CleanupItemMenuBinding;
import app.feature.clean.databinding.CleanupRecommendItemBinding;
import app.feature.clean.databinding.CleanupSortItemBinding;
import app.feature.clean.databinding.CleanupSortPopWindowBinding;
import app.feature.clean.databinding.CleanupTabsBinding;
import app.feature.clean.databinding.CleanupTencentCleanHeaderBinding;
import app.feature.clean.databinding.CleanupTxJunkContainerBinding;
import app.feature.clean.databinding.CleanupTxReconmendBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import base.text.TextDecoder;

/**
 * Holds no instance state: both lookup tables are static and are filled in static initializers, so
 * they are ready before any instance method runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 21 with no gaps and none equal to 0, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not one of this module's layouts".
   * A new layout needs a new unused positive index, an entry in the static block below, and a
   * matching switch case.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  /**
   * Capacity 21 equals the number of entries put in the static block, so the array does not need
   * to grow. It is public and mutable, so a put from outside would change what getDataBinder
   * handles.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each key is a resource id from LayoutIds and each value is a local index. If two resource
    // ids were equal, the later put would replace the earlier value and one layout would become
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * Turns an inflated root view into its binding by a two-step lookup: resource id to local index,
   * then index to switch case. It returns null when the layout is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and it throws when the view carries no tag or a tag that does not
   * match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing LayoutIds.cleanup_tabs yields 18, which reaches the LAYOUT_CLEANUPTABS
    // case. An id that belongs to another module yields 0, skips the whole block and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so every case can assume it is non-null. A view with
      // no tag fails here with a RuntimeException whose message comes from the decoder with key
      // 101.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 101));
      }
      // Every case follows the same pattern. It calls equals on the decoded expected string with
      // the tag, so a tag that is not an equal String never matches. On a mismatch it throws
      // IllegalArgumentException, whose message is a decoded prefix with the tag appended by one
      // of the two StringHelpers variants. On a match it returns a new binding built from the
      // component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if(!StringDecoder.decodeString(new byte[]{}, 217).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 150, new StringBuilder(), tag));
          }
          // The binding is constructed only after the tag check passes, so a binding class is
          // never handed a view from a different layout.
          return new CleanupActivityMediaCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(!TextDecoder.decodeText(new byte[]{}, 167).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 130, new StringBuilder(), tag));
          }
          return new CleanupDialogNormalBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(!TextDecoder.decodeText(new byte[]{}, 23).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 121, new StringBuilder(), tag));
          }
          // Cases whose expected value comes from TextDecoder and those that use StringDecoder
          // behave the same way here; only the decoder and its integer key differ from case to
          // case.
          return new CleanupFragmentDocumentCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(!TextDecoder.decodeText(new byte[]{}, 69).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 186, new StringBuilder(), tag));
          }
          return new CleanupFragmentDocumentSortCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(!StringDecoder.decodeString(new byte[]{}, 188).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 179, new StringBuilder(), tag));
          }
          return new CleanupFragmentImgCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(!TextDecoder.decodeText(new byte[]{}, 114).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 196, new StringBuilder(), tag));
          }
          return new CleanupFragmentMediaCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(!TextDecoder.decodeText(new byte[]{}, 61).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 107, new StringBuilder(), tag));
          }
          return new CleanupFragmentTencentCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(!StringDecoder.decodeString(new byte[]{}, 237).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 175, new StringBuilder(), tag));
          }
          return new CleanupFragmentVideoCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(!TextDecoder.decodeText(new byte[]{}, 97).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 1, new StringBuilder(), tag));
          }
          // The message key passed to the helper can differ from the key used for the expected
          // tag, as here with 97 and 1. Changing either key changes only that one string.
          return new CleanupItemChildDocumentBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(!TextDecoder.decodeText(new byte[]{}, 8).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 89, new StringBuilder(), tag));
          }
          return new CleanupItemJunkClassifyBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(!TextDecoder.decodeText(new byte[]{}, 91).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 95, new StringBuilder(), tag));
          }
          return new CleanupItemMediaCatogryBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(!TextDecoder.decodeText(new byte[]{}, 30).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 86, new StringBuilder(), tag));
          }
          return new CleanupItemMediaChildBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(!TextDecoder.decodeText(new byte[]{}, 222).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 211, new StringBuilder(), tag));
          }
          return new CleanupItemMediaCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(!StringDecoder.decodeString(new byte[]{}, 169).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 133, new StringBuilder(), tag));
          }
          return new CleanupItemMenuBinding(component, view);
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(!TextDecoder.decodeText(new byte[]{}, 234).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 58, new StringBuilder(), tag));
          }
          return new CleanupRecommendItemBinding(component, view);
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          // The expected tag here uses the same decoder and key as the
          // LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN case, so both cases compare the tag with the
          // same value. Each case is still reached only through its own local index.
          if(!TextDecoder.decodeText(new byte[]{}, 69).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 225, new StringBuilder(), tag));
          }
          return new CleanupSortItemBinding(component, view);
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(!TextDecoder.decodeText(new byte[]{}, 214).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 193, new StringBuilder(), tag));
          }
          return new CleanupSortPopWindowBinding(component, view);
        }
        case  LAYOUT_CLEANUPTABS: {
          if(!StringDecoder.decodeString(new byte[]{}, 212).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 90, new StringBuilder(), tag));
          }
          return new CleanupTabsBinding(component, view);
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(!TextDecoder.decodeText(new byte[]{}, 165).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 133, new StringBuilder(), tag));
          }
          return new CleanupTencentCleanHeaderBinding(component, view);
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(!StringDecoder.decodeString(new byte[]{}, 121).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedThenObject(new byte[]{}, 62, new StringBuilder(), tag));
          }
          return new CleanupTxJunkContainerBinding(component, view);
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(!TextDecoder.decodeText(new byte[]{}, 13).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 158, new StringBuilder(), tag));
          }
          return new CleanupTxReconmendBinding(component, view);
        }
      }
    }
    // Returning null instead of throwing tells the data binding framework that this mapper does
    // not handle the layout. The same null comes back when the index is positive but matches no
    // case.
    return null;
  }

  // Only validates that the root view is tagged; no multi-root bindings are produced here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions short-circuit from left to right. A null or empty array returns null without
    // reading views[0], and layouts not in INTERNAL_LAYOUT_ID_LOOKUP are never inspected. Only the
    // first view's tag is checked, and only for being null.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // This RuntimeException is the only way this overload can end other than by returning null.
      throw new RuntimeException(TextDecoder.decodeText(new byte[]{}, 11));
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, with 0 meaning "unknown". This
   * matches the 0 that getDataBinder treats as "not handled".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without consulting LayoutIdMap.
    if (tag == null) {
      return 0;
    }
    // get returns a boxed Integer. Checking it for null before returning avoids a
    // NullPointerException from auto-unboxing when the tag has no entry.
    Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no binding-id names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new list of 20 mapper instances on each call, in a fixed order. The initial capacity
   * of 20 matches the number of add calls, so the list does not need to resize. A dependency
   * module whose mapper is missing from this list cannot have its layouts resolved through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The base adapters mapper comes first. The order of the remaining entries is simply the order
    // in which they were added.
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdMap {

    /**
     * Keys are decoded tag strings and values are resource ids from LayoutIds. Capacity 21 matches
     * the 21 puts below, although HashMap resizes at its load factor, so the number is only a
     * starting size. Like INTERNAL_LAYOUT_ID_LOOKUP, it is public and mutable.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(21);

    static {
      // Each put pairs one decoder call with one layout. If two calls produced equal strings, the
      // later put would replace the earlier mapping and getLayoutId would return only the later
      // resource id for that tag.
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 68), LayoutIds.cleanup_activity_media_clean);
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 140), LayoutIds.cleanup_dialog_normal);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 7), LayoutIds.cleanup_fragment_document_clean);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 71), LayoutIds.cleanup_fragment_document_sort_clean);
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 205), LayoutIds.cleanup_fragment_img_clean);
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 37), LayoutIds.cleanup_fragment_media_clean);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 72), LayoutIds.cleanup_fragment_tencent_clean);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 205), LayoutIds.cleanup_fragment_video_clean);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 138), LayoutIds.cleanup_item_child_document);
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 108), LayoutIds.cleanup_item_junk_classify);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 206), LayoutIds.cleanup_item_media_catogry);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 218), LayoutIds.cleanup_item_media_child);
      // The same decoder and key are used here as in the expected tag for the
      // LAYOUT_CLEANUPITEMMENU case of getDataBinder, while this entry maps to
      // cleanup_item_media_clean. Changing one decoder key therefore does not update the other
      // place.
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 169), LayoutIds.cleanup_item_media_clean);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 68), LayoutIds.cleanup_item_menu);
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 183), LayoutIds.cleanup_recommend_item);
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 237), LayoutIds.cleanup_sort_item);
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 137), LayoutIds.cleanup_sort_pop_window);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 167), LayoutIds.cleanup_tabs);
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 41), LayoutIds.cleanup_tencent_clean_header);
      layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 49), LayoutIds.cleanup_tx_junk_container);
      // The final put completes the table. Any layout added to INTERNAL_LAYOUT_ID_LOOKUP also
      // needs an entry here, or getLayoutId will return 0 for its tag.
      layoutIdMap.put(TextDecoder.decodeText(new byte[]{}, 191), LayoutIds.cleanup_tx_reconmend);
    }
  }
}
