/*
 * Binds this layout through UnlockRedPackBinding rather than BareBinding and adds no fields. The
 * constructor passes the component and root straight to that base, so any view lookups are done
 * there.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the ul__layout_unlock_red_pack_plus layout, created by the com.tz.gg.zz.nfs mapper. */
public class UlLayoutUnlockRedPackPlusBindingImpl extends app.ui.databinding3.UnlockRedPackBinding {
    public UlLayoutUnlockRedPackPlusBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
