// Stand-in for the sticker library's deferred add (the sticker-view library is not served): places the sticker once the view is laid out.
package mirorio.folder.sticker;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public class StickerPostRunnable implements Runnable {
    private final StickerView view;
    private final StickerDrawable sticker;
    private final int position;

    public StickerPostRunnable(StickerView view, StickerDrawable sticker, int position) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        view.placeSticker(sticker, position);
    }
}
