/*
 * Tracks pending work in one dirtyFlags word, locked on this. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports nonzero.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** What the data-binding compiler generates for a layout with no bound views or variables. */
public class BareBinding extends ViewDataBinding {
    /**
     * Any nonzero value means pending; the constructor's invalidateAll replaces -1 with 1.
     */
    public long dirtyFlags = -1L;

    public BareBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // setRootTag ties root to this binding so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
