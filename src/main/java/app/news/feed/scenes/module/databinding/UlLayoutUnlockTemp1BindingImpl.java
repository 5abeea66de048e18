/*
 * Wraps this layout's root in a BareBinding without any view fields; the constructor only hands
 * the component and root to the base.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the ul__layout_unlock_temp1 layout, created by the com.tz.gg.zz.nfs mapper. */
public class UlLayoutUnlockTemp1BindingImpl extends BareBinding {
    public UlLayoutUnlockTemp1BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
