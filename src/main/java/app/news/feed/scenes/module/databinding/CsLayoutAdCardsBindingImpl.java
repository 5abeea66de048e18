/*
 * Wraps an already inflated ad cards root in a BareBinding, adding nothing beyond passing the
 * component and root to its constructor.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cs__layout_ad_cards layout, created by the com.tz.gg.zz.nfs mapper. */
public class CsLayoutAdCardsBindingImpl extends BareBinding {
    public CsLayoutAdCardsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
