/*
 * Wraps an already inflated scene fragment root in a BareBinding, adding nothing beyond forwarding
 * the component and root.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the nf_fragment_scenes_pre layout, created by the com.tz.gg.zz.nfs mapper. */
public class NfFragmentScenesPreBindingImpl extends BareBinding {
    public NfFragmentScenesPreBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
