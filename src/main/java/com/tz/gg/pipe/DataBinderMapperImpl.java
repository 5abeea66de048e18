/*
 * Maps the pipe module's four data-binding layouts to their generated binding classes. A layout
 * resource id is turned into a local constant from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, and
 * the single-view getDataBinder switches on that constant. Before building a binding, it checks
 * that the view's tag equals the string expected for that layout. getLayoutId resolves a tag
 * string back to a resource id through PipeLayoutIdLookup. collectDependencies returns three other
 * mappers for the runtime to consult.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.deeplink2.PipeR;
import base.ui.feature.pipe.databinding.WebToolbarBinding;
import base.ui.feature.pipe.databinding.ActivityToolbarWebBinding;
import base.ui.feature.pipe.databinding.WebBinding;
import base.ui.feature.pipe.databinding.WebEmbedBinding;
import base.util.format.message.MessageBuilder;
import base.util.text.codec.StringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.strings.EncodedStrings;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Constants start at 1 because 0 is what SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_PIACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_PILAYOUTWEB = 2;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 3;

  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 4;

  /**
   * Holds one entry for each of the four layouts registered below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeR.pi__activity_toolbar_web, LAYOUT_PIACTIVITYTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeR.pi__layout_web, LAYOUT_PILAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeR.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeR.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For an id not in the table this is 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only checks that the first view carries a binding tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 153));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, PipeR.pi__layout_web_embed maps to 3, which selects the LAYOUT_PILAYOUTWEBEMBED
    // case and builds WebEmbedBinding if the tag matches; an unlisted id gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with an untagged root view is an error, not a silent null.
        throw new RuntimeException(EncodedStrings.decodeString(new byte[]{}, 125));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PIACTIVITYTOOLBARWEB: {
          // Each case compares the tag by equals against one expected string; any other tag throws
          // IllegalArgumentException with the actual tag in its message.
          if(EncodedStrings.decodeString(new byte[]{}, 151).equals(tag)) {
            return new ActivityToolbarWebBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendDecodedAndObject(new byte[]{}, 233, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEB: {
          if(EncodedStrings.decodeString(new byte[]{}, 14).equals(tag)) {
            return new WebBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendDecodedAndObject(new byte[]{}, 188, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBEMBED: {
          if(EncodedStrings.decodeString(new byte[]{}, 236).equals(tag)) {
            return new WebEmbedBinding(component, view);
          }
          // This case and the next build their error message with appendDecodedThenObject, while
          // the two cases above use appendDecodedAndObject.
          throw new IllegalArgumentException(MessageBuilder.appendDecodedThenObject(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBTOOLBAR: {
          if(StringDecoder.decodeString(new byte[]{}, 155).equals(tag)) {
            return new WebToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendDecodedThenObject(new byte[]{}, 21, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PipeLayoutIdLookup.idsByName.get(tag);
    // Guards the unboxing: a missing entry is null and becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns no name for any local BR id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  // Layout resource ids keyed by layout tag.
  public static class PipeLayoutIdLookup {
    /**
     * Sized for the four tag-to-id entries put in the static block, filled when getLayoutId first
     * uses this class.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(4);

    static {
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 223), PipeR.pi__activity_toolbar_web);
      idsByName.put(EncodedStrings.decodeString(new byte[]{}, 89), PipeR.pi__layout_web);
      idsByName.put(EncodedStrings.decodeString(new byte[]{}, 72), PipeR.pi__layout_web_embed);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 22), PipeR.pi__layout_web_toolbar);
    }
  }
}
