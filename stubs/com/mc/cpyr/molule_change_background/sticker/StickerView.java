// Stand-in for the sticker editing view (library not available): the view type only.
package com.mc.cpyr.molule_change_background.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerView extends FrameLayout {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
