/*
 * Once the owner's container reports a nonzero width, unregisters itself and enlarges the owner's
 * image layout params to at least the container's width and height; until then it keeps waiting on
 * each pass.
 */
package nativeads.msgview;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class ImageSizeSyncListener implements ViewTreeObserver.OnPreDrawListener {

    public final CleanupItem owner;

    public ImageSizeSyncListener(CleanupItem owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        if (owner.container.getWidth() > 0) {
            owner.container.getViewTreeObserver().removeOnPreDrawListener(this);

            ViewGroup.LayoutParams lp = owner.image.getLayoutParams();
            if (lp.width < owner.container.getWidth()) {
                lp.width = owner.container.getWidth();
            }
            if (lp.height < owner.container.getHeight()) {
                lp.height = owner.container.getHeight();
            }

            owner.image.setLayoutParams(lp);
        }
        // Returning false cancels every draw pass this listener sees, including the one that
        // resized.
        return false;
    }
}
