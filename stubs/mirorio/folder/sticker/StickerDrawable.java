// Stand-in for the sticker library's drawable sticker (the sticker-view library is not served): a drawable placed on a StickerView.
package mirorio.folder.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class StickerDrawable {
    private final Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** Draws the drawable scaled to fit the given size, centred. */
    public void draw(Canvas canvas, int width, int height) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            drawable.setBounds(0, 0, width, height);
        } else {
            float scale = Math.min(width / (float) w, height / (float) h);
            int dw = Math.round(w * scale);
            int dh = Math.round(h * scale);
            int left = (width - dw) / 2;
            int top = (height - dh) / 2;
            drawable.setBounds(left, top, left + dw, top + dh);
        }
        drawable.draw(canvas);
    }
}
