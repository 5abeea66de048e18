/*
 * Wraps an already inflated card screen root in a BareBinding; its only work is passing the
 * component and root to the superclass.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cs__layout_card_screen layout, created by the com.tz.gg.zz.nfs mapper. */
public class CsLayoutCardScreenBindingImpl extends BareBinding {
    public CsLayoutCardScreenBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
