/*
 * Wraps the inflated native banner ad root in a BareBinding. No child views are looked up, so
 * callers work from the root.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_ad_render_banner_native layout, created by the com.mc.cpyr.lib_common mapper. */
public class AdRenderBannerNativeBinding extends BareBinding {
    public AdRenderBannerNativeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
