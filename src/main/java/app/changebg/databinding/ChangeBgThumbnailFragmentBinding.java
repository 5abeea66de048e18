/*
 * A single mapBindings walk fills a three-slot array with the root layout, the text view and the
 * recycler view. The private constructor passes the last two to RecyclerTextBinding, keeps the
 * root, and starts dirty. dirtyFlags is the only bind state: invalidateAll sets it with a rebind
 * request and executeBindings clears it, both under the instance lock.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.R;

/** Binding of the change_bg_thumbnail_fragment layout, created by the com.mc.cpyr.molule_change_background mapper. */
public class ChangeBgThumbnailFragmentBinding extends RecyclerTextBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so
     * these entries start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ChangeBgThumbnailFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The count 3 must exceed the highest slot in sViewsWithIds; a new mapped view needs both
        // a map entry and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private ChangeBgThumbnailFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
