/*
 * Concrete binding for the thumbnail panel, a tab strip over a thumbnail list: mapBindings fills a
 * 3-slot array from the id table, and the constructor casts the tab layout and list into the base
 * class. It has no variables or observed fields, so it tracks one dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.changebg.R;

public class ThumbnailTabBinding extends TabLayoutBaseBinding {
    /**
     * Slot 0 is the root, so the two ids take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.thumbnail_recycle_view, 2);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ThumbnailTabBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private ThumbnailTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0, which is why onFieldChange reports no change for any id.
        super(bindingComponent, view, 0
                , (TabLayout) bindings[1]
                , (RecyclerView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read while locating the views.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
