/*
 * Translates layout resource ids and tag names into view bindings for thirteen layouts. A static
 * SparseIntArray turns each layout id into a case number from 1 to 13. getDataBinder switches on
 * that number, checks the root view's tag against an expected string, and either constructs the
 * matching binding class or throws. getLayoutId goes the other way, from a tag name to a layout
 * id, through the nested LayoutIdLookup map, while collectDependencies returns mappers from other
 * packages, and convertBrIdToString and the multi-view getDataBinder never return anything but
 * null.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.preview.LayoutRes;
import app.gallery.preview.databinding.AdListener;
import app.gallery.preview.databinding.AppHolder;
import app.gallery.preview.databinding.Callback2;
import app.gallery.preview.databinding.CleanFragment;
import app.gallery.preview.databinding.CleanupItem;
import app.gallery.preview.databinding.FragmentRecycledBinding;
import app.gallery.preview.databinding.GalleryNativeRenderBinding;
import app.gallery.preview.databinding.ImageFilterGroup;
import app.gallery.preview.databinding.ItemBucketBinding;
import app.gallery.preview.databinding.ItemGalleryBinding;
import app.gallery.preview.databinding.ItemGalleryPreviewBinding;
import app.gallery.preview.databinding.LotteryStateHolder;
import app.gallery.preview.databinding.NewsImageItem;
import app.text.decoder.lookup.bytes.ByteStringLookup;
import app.text.helpers.StringHelpers;

import support.decoder.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 and are all distinct because SparseIntArray.get returns 0 for a
   * missing key, so 0 must stay free to mean a layout this mapper does not own; adding a layout
   * needs a new unused positive number here, a put in the static block and a matching case in
   * getDataBinder.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  // Maps layout resource ids to the case numbers used when creating bindings.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put pairs a LayoutRes id with its case number; if the same layout id were put twice,
    // only the last case number would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the whole block is skipped and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case below compares this tag, so a view with no tag is rejected here with a
      // RuntimeException whose message comes from ByteStringLookup.decode, instead of reaching a
      // failed equals and the IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringLookup.decode(new byte[]{}, 177));
      }
      // Worked example: a layoutId equal to LayoutRes.cleanupx_item_bucket looks up to 10 and
      // lands in the LAYOUT_CLEANUPXITEMBUCKET case. That case returns a new ItemBucketBinding
      // only if the tag equals the string from StringDecoder.decodeString with 116, and any other
      // tag throws IllegalArgumentException. All thirteen table values have a case, and every case
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          // The expected string sits on the left of equals, so the tag may be any Object; a tag
          // that is not an equal String, such as an Integer, simply fails the match and goes to
          // the exception below.
          if(ByteStringLookup.decode(new byte[]{}, 5).equals(tag)) {
            return new AppHolder(component, view);
          }
          // The failure message is assembled by handing StringHelpers a fresh StringBuilder
          // together with the tag that did not match, so the rejected tag value reaches the error
          // text.
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 197, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if(StringDecoder.decodeString(new byte[]{}, 141).equals(tag)) {
            return new ImageFilterGroup(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedWithObject(new byte[]{}, 28, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if(StringDecoder.decodeString(new byte[]{}, 183).equals(tag)) {
            return new NewsImageItem(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedWithObject(new byte[]{}, 204, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if(ByteStringLookup.decode(new byte[]{}, 73).equals(tag)) {
            return new AdListener(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if(ByteStringLookup.decode(new byte[]{}, 108).equals(tag)) {
            return new CleanupItem(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 167, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if(StringDecoder.decodeString(new byte[]{}, 104).equals(tag)) {
            return new Callback2(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedWithObject(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if(StringDecoder.decodeString(new byte[]{}, 148).equals(tag)) {
            return new LotteryStateHolder(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedWithObject(new byte[]{}, 83, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if(ByteStringLookup.decode(new byte[]{}, 124).equals(tag)) {
            return new FragmentRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedWithObject(new byte[]{}, 67, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if(StringDecoder.decodeString(new byte[]{}, 166).equals(tag)) {
            return new GalleryNativeRenderBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedWithObject(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if(StringDecoder.decodeString(new byte[]{}, 116).equals(tag)) {
            return new ItemBucketBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 211, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if(ByteStringLookup.decode(new byte[]{}, 33).equals(tag)) {
            return new ItemGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 237, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if(ByteStringLookup.decode(new byte[]{}, 156).equals(tag)) {
            return new ItemGalleryPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedWithObject(new byte[]{}, 19, new StringBuilder(), tag));
        }
        // The binding classes do not share the layout names, for example CleanFragment serves
        // entry 13 here, so the case constant, not the class name, shows which layout a branch
        // serves.
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if(StringDecoder.decodeString(new byte[]{}, 101).equals(tag)) {
            return new CleanFragment(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedAndObject(new byte[]{}, 70, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; Android resource ids are never 0, so this result
    // cannot be mistaken for a real layout.
    if(tag == null) {
      return 0;
    }
    // This is the first use of LayoutIdLookup, so its static block, with all its decoding, runs on
    // the first call of getLayoutId rather than when the outer class loads.
    Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null test
    // before returning the int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so no BR field name is ever resolved through this mapper.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of seventeen new mapper instances, and the capacity of 17
    // matches the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The androidx base adapters mapper is added first; every other entry is a
    // DataBinderMapperImpl from another package, so layouts registered there can be resolved
    // alongside the ones in this class.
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means a layout this mapper does not own as the
    // single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; if it is null, a RuntimeException with a message
      // from StringDecoder.decodeString is thrown, and whatever the tag, this overload constructs
      // no binding afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 84));
      }
    }
    // Every path that does not throw ends here, so callers always get null from this overload.
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Keys are strings produced by the two decoders during class initialization, and values are
     * LayoutRes ids. The capacity 13 matches the thirteen puts, and two keys decoding to the same
     * string would leave only the later layout id.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(13);

    static {
      // getLayoutId looks tags up with HashMap equality, so a tag resolves only if it equals one
      // of these decoded strings exactly, character for character.
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 190), LayoutRes.cleanupx_activity_gallery);
      layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 172),
              LayoutRes.cleanupx_activity_preview);
      layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 124), LayoutRes.cleanupx_activity_recycled);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 91),
              LayoutRes.cleanupx_dialog_album);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 205), LayoutRes.cleanupx_dialog_album_guide);
      layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 130), LayoutRes.cleanupx_dialog_recycled_confirm);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 14),
              LayoutRes.cleanupx_dialog_video);
      layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 149), LayoutRes.cleanupx_fragment_recycled);
      layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 148), LayoutRes.cleanupx_gallery_native_render);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 239),
              LayoutRes.cleanupx_item_bucket);
      layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 101), LayoutRes.cleanupx_item_gallery);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 201), LayoutRes.cleanupx_item_gallery_preview);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 34), LayoutRes.cleanupx_item_recycled);
    }
  }
}
