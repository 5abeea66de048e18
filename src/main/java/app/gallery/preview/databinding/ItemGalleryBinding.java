/*
 * Finds a gallery item's image and overlay once from the root; image throws ClassCastException if
 * that view is not an ImageView, and an absent id leaves its field null.
 */
package app.gallery.preview.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanupx_item_gallery layout, created by the com.vellafen.gallery mapper. */
public class ItemGalleryBinding extends BareBinding {
    public final ImageView image;
    public final View overlay;

    public ItemGalleryBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.image = root.findViewById(R.id.image);
        this.overlay = root.findViewById(R.id.overlay);
    }
}
