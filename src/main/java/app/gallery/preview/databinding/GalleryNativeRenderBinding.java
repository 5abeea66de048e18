/*
 * Keeps no view fields; the constructor only hands the component and root to BareBinding, so
 * nothing is looked up here.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanupx_gallery_native_render layout, created by the com.vellafen.gallery mapper. */
public class GalleryNativeRenderBinding extends BareBinding {
    public GalleryNativeRenderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
