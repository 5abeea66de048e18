/*
 * Wraps an already inflated media ad template root in a BareBinding, forwarding only the component
 * and root to its constructor.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the nf__ad_tmpl_media_p layout, created by the com.tz.gg.zz.nfs mapper. */
public class NfAdTmplMediaPBindingImpl extends BareBinding {
    public NfAdTmplMediaPBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
