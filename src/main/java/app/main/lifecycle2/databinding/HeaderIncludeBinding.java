package app.main.lifecycle2.databinding;

import android.view.View;

/** The included scene header binding under the name the scan binding uses. */
public abstract class HeaderIncludeBinding extends app.mireria.databinding.HeaderBinding {
    protected HeaderIncludeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
