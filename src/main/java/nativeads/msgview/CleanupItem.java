/*
 * An immutable pair of a container and an image view; the class itself does no measuring or
 * resizing.
 */
package nativeads.msgview;

import android.view.ViewGroup;
import android.widget.ImageView;

/** An image shown inside a container; the image is grown to the container's size once measured. */
public class CleanupItem {
    public final ViewGroup container;
    public final ImageView image;

    public CleanupItem(ViewGroup container, ImageView image) {
        this.container = container;
        this.image = image;
    }
}
