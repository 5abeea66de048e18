/*
 * Binding over the inner native ad layout that only passes the component and root on to
 * BareBinding.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_render_inner_native layout, created by the com.mc.cpyr.lib_common mapper. */
public class RenderInnerNativeBinding extends BareBinding {
    public RenderInnerNativeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
