/*
 * Concrete binding for a home list layout with one id-mapped RecyclerView. mapBindings fills two
 * slots, slot 0 the root ConstraintLayout and slot 1 the list, and the constructor passes the list
 * to the base class. No fields are observed, so the dirty flag only records whether invalidateAll
 * ran since the last executeBindings.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.camera.ui.ViewIds;

public class FenriZaHomeRecycleBinding extends FenriZaHomeBindingBase {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(ViewIds.magic_camera_home_recycle_view, 1);
    }

    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public FenriZaHomeRecycleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are needed because the highest mapped index is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
    }

    // bindings holds the layout's views by index
    private FenriZaHomeRecycleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // view holder
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves a rebind pending, so the first executePendingBindings clears the flag.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed object can report a change here.
        return false;
    }
}
