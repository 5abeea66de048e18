/*
 * Binds an item layout holding a text view and a frame container, and passes both views to the
 * base binding. No variables are bound, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package app.mireria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.mireria.ViewIds;

public class CleanItemBinding extends ItemBindingBase {

    /**
     * Maps each view id to its slot in the array returned by mapBindings: slot 1 for the text view
     * and slot 2 for the frame, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_tv, 1);
        sViewsWithIds.put(ViewIds.item_ad_layout, 2);
    }

    public CleanItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    // The views are mapped only once and shared by the binding.
    private CleanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here is the count of observed fields, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two ids above; null means this layout has no included
        // layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets; it replaces the -1 start value when the
            // constructor runs this method.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
