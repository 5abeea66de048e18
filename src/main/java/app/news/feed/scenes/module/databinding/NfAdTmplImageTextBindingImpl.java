/*
 * Wraps an already inflated image-text ad template root in a BareBinding, forwarding only the
 * component and root to its constructor.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the nf__ad_tmpl_image_text layout, created by the com.tz.gg.zz.nfs mapper. */
public class NfAdTmplImageTextBindingImpl extends BareBinding {
    public NfAdTmplImageTextBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
