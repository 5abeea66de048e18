/*
 * Binds a layout made of a root ConstraintLayout and one id-mapped view, with no variables and no
 * observed fields. The public constructor collects the layout's views into an array, and the
 * private one unpacks that array. A single dirty-flag word, read and written under the instance
 * lock, records whether a rebind is pending. invalidateAll sets it and executeBindings clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.ViewIds;

public  class ContentBinding extends AbstractBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array; the view whose id sViewsWithIds maps to 1 lands in
        // slot 1, and slot 0 is read below as the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,  0, (Button)  bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);

        // Storing this binding under the dataBinding tag on the root lets the library find the
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marking everything dirty ensures the first pass runs executeBindings.
        this.invalidateAll();
    }

    static {
        // Maps the view id to its slot index in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.draw, 1);
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit; the field starts at -1, so a pending rebind is reported
            // even before this runs.
            this.mDirtyFlags = 1L;
        }

        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
	public void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so binding only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
	public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as a pending rebind.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that this layout has no variable with the given id.
        return false;
    }
}
