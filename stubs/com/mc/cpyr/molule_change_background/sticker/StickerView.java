// Stand-in for the sticker editing view (library not available): the view type, the settings the pages call, and the stickers it draws.
package com.mc.cpyr.molule_change_background.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import mirorio.folder.sticker.StickerDrawable;

public class StickerView extends FrameLayout {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    private boolean locked;
    private boolean constrained;
    private boolean showBorder = true;
    private boolean saved;
    private StickerDrawable currentSticker;
    private final List<StickerDrawable> stickers = new ArrayList<>();

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public boolean getShowBorder() {
        return showBorder;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public StickerDrawable getCurrentSticker() {
        return currentSticker;
    }

    public void setCurrentSticker(StickerDrawable sticker) {
        this.currentSticker = sticker;
    }

    public List<StickerDrawable> getStickers() {
        return stickers;
    }

    /** Adds the sticker on top and makes it the current one. */
    public void placeSticker(StickerDrawable sticker, int position) {
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (StickerDrawable sticker : stickers) {
            sticker.draw(canvas, getWidth(), getHeight());
        }
    }
}
