package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the ec__layout_empty_screen layout, created by the com.tz.gg.zz.nfs mapper. */
public class EcLayoutEmptyScreenBindingImpl extends BareBinding {
    public EcLayoutEmptyScreenBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
