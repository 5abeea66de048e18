/*
 * Keeps the lifecycle2 header binding under this package. The constructor only forwards, so the
 * toolbar and divider lookups still happen there.
 */
package app.feature.common.databinding;

import android.view.View;

/** The included watch tip binding under the name the junk scan binding uses. */
public abstract class HeaderIncludeBinding extends app.feature.lifecycle2.databinding.HeaderIncludeBinding {
    protected HeaderIncludeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
