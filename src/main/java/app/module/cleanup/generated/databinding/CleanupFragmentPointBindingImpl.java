/*
 * Tracks whether the point fragment's binding still owes a rebind, although binding writes nothing
 * to the views. The constructor tags the root and marks everything dirty; executeBindings clears
 * the flags, after which hasPendingBindings reports false until invalidateAll sets them again.
 */
package app.module.cleanup.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.core.cleanup.main.databinding.CleanupFragmentPointBinding;

/** Binding of the cleanup_fragment_point layout, created by the com.vellafen.module.cleanup mapper. */
public class CleanupFragmentPointBindingImpl extends CleanupFragmentPointBinding {
    public long dirtyFlags = -1L;

    public CleanupFragmentPointBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 replaces the initial -1; both are non-zero, so either means a rebind is
            // pending. The lock keeps flag writes and reads consistent across threads.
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
