/*
 * Wraps an already inflated content ad root in a BareBinding, passing the component and root
 * straight to the superclass and adding nothing else.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the es_content_ad_view layout, created by the com.tz.gg.zz.nfs mapper. */
public class EsContentAdBindingImpl extends BareBinding {
    public EsContentAdBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
