/*
 * Base binding that holds an image view and a frame layout. A subclass looks both up and passes
 * them in, and the frame is stored as frameContainer.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public static final int ROOT_VIEW_ID = 0;
    public final ImageView imageView;
    public final FrameLayout frameContainer;

    public ImageFrameBinding(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.imageView = imageView;
        this.frameContainer = frameLayout;
    }
}
