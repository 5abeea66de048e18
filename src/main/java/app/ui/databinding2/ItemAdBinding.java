/*
 * Binds an ad list item layout to typed view fields. The constructor walks the root view once,
 * putting the root in slot 0 and the two id-mapped views in slots 1 and 2. It passes them to the
 * base and then marks the binding dirty. The dirty-flag methods only track whether a rebind is
 * pending; executing the binding writes no views and just clears the flags.
 */
package app.ui.databinding2;

public class ItemAdBinding extends AdItemBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; the size 3 given to
        // mapBindings covers these two slots plus the root at 0.
        sViewsWithIds.put(app.main.ui.scan.ViewIds.item_tv, 1);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.item_ad_layout, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout adLayout;

    public ItemAdBinding(androidx.databinding.DataBindingComponent handle, android.view.View root) {
        this(handle, root, mapBindings(handle, root, 3, null, sViewsWithIds));
    }

    private ItemAdBinding(androidx.databinding.DataBindingComponent handle, android.view.View root, Object[] bindings) {
        super(handle, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.adLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view, which mapBindings read to place it in slot 0.
        this.adLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones after the super call, and
        // this replaces it with 0x1, leaving a single pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
