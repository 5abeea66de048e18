/*
 * Wraps an already inflated media ad template root in a BareBinding; the constructor just passes
 * the component and root to the superclass.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the nf__ad_tmpl_media_v layout, created by the com.tz.gg.zz.nfs mapper. */
public class NfAdTmplMediaVBindingImpl extends BareBinding {
    public NfAdTmplMediaVBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
