/*
 * Wraps an already inflated scenes fragment root in a BareBinding, adding nothing beyond
 * forwarding the component and root.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the nf_fragment_scenes layout, created by the com.tz.gg.zz.nfs mapper. */
public class NfFragmentScenesBindingImpl extends BareBinding {
    public NfFragmentScenesBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
