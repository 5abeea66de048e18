/*
 * Wraps an already inflated dialog container root in a BareBinding; the constructor does nothing
 * but hand the component and root to the superclass.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the lsc__layout_dialog_lockscreen_container layout, created by the com.tz.gg.zz.nfs mapper. */
public class LscDialogLockscreenContainerBindingImpl extends BareBinding {
    public LscDialogLockscreenContainerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
