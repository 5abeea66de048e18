/*
 * A bare binding with no fields: the constructor passes the component and the inflated root view
 * to BareBinding unchanged.
 */
package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the change_bg_gallery_render_banner_native layout, created by the com.mc.cpyr.molule_change_background mapper. */
public class ChangeBgGalleryRenderBannerNativeBinding extends BareBinding {
    public ChangeBgGalleryRenderBannerNativeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
