/*
 * Lets the junk scan binding refer to HeaderBinding by this name, handing component, root and
 * local field count through unchanged.
 */
package app.mireria.databinding;

import android.view.View;

/** The included scene header binding under the name the junk scan binding uses. */
public abstract class LazyFactory extends HeaderBinding {
    protected LazyFactory(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
