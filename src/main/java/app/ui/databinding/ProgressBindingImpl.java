/*
 * Binds a progress layout under a ConstraintLayout root: a progress bar, a text view for its
 * content and a play image. The constructor looks these up once, passes them to the base binding,
 * and marks the binding dirty. With no variables or observed fields, the flag is the only state
 * and executeBindings just clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.ViewIds;

public class ProgressBindingImpl extends ProgressBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.progress, 1);
        viewIdMap.put(ViewIds.progressContent, 2);
        viewIdMap.put(ViewIds.progressPlayImg, 3);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ProgressBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root at 0 plus three ids. progressPlayImg maps to 3 and is cast to
        // ImageView for the base constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    // Receives the views looked up once by the public constructor
    private ProgressBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets the flag to 1 and calls requestRebind, which makes the base class
        // schedule executeBindings.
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers hold, so a check from another thread sees
        // the latest value.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int immutableValue) {
        return false;
    }
}
