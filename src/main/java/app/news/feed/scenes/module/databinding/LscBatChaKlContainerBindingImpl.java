/*
 * Wraps an already inflated container root in a BareBinding; the constructor only forwards the
 * component and root to the superclass.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the lsc__layout_bat_cha_kl_container layout, created by the com.tz.gg.zz.nfs mapper. */
public class LscBatChaKlContainerBindingImpl extends BareBinding {
    public LscBatChaKlContainerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
