package app.mireria.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of the included scene header (open_include_header). */
public abstract class HeaderBinding extends ViewDataBinding {
    protected HeaderBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
