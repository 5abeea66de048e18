/*
 * Binds a list item layout to typed fields: a name and description text, two images, a divider
 * view and the root. Construction maps six slots, with the root at 0 and five id-mapped views at 1
 * to 5. It hands them to the base in the base's parameter order, then requests a rebind. The
 * remaining methods only set, test and clear the one dirty bit.
 */
package app.ui.databinding2;

public class ItemBinding extends ItemBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.main.ui.scan.ViewIds.item_name_tv, 1);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.item_desc_tv, 2);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.item_iv, 3);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.item_iv_enter, 4);
        // These slot numbers decide the bindings indexes cast below, so the base arguments must
        // use the same numbers; bg_line is slot 5 and is passed first.
        sViewsWithIds.put(app.main.ui.scan.ViewIds.bg_line, 5);
    }

    public ItemBinding(androidx.databinding.DataBindingComponent handle, android.view.View root) {
        this(handle, root, mapBindings(handle, root, 6, null, sViewsWithIds));
    }

    private ItemBinding(androidx.databinding.DataBindingComponent handle, android.view.View root, Object[] bindings) {
        super(handle, root, 0
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // itemRootLayout is the slot-0 view the base stored, and clearing its tag removes the
        // layout marker that mapBindings used.
        this.itemRootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so it can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    /**
     * With no bound expressions, executing only resets the flags, and hasPendingBindings then
     * reports false until invalidateAll runs again.
     */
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
