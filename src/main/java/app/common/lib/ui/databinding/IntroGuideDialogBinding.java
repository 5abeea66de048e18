/*
 * A BareBinding for the intro guide dialog without child fields; only the superclass keeps the
 * given root.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_intro_guide_dialog layout, created by the com.mc.cpyr.lib_common mapper. */
public class IntroGuideDialogBinding extends BareBinding {
    public IntroGuideDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
