/*
 * Binds a layout whose only mapped view is a refresh button, which is passed up to
 * ButtonBaseBinding. The dirty flag is set when the binding is built and cleared by
 * executeBindings. setVariable returns false for every id, so no variable can be set on this
 * binding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.ViewIds;

public class RefreshButtonBinding extends ButtonBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.btn_refresh_network, 1);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public RefreshButtonBinding(DataBindingComponent component, View root) {
        // Two slots: the root layout at 0 and btn_refresh_network at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdMap));
    }

    // Receives the views looked up once by the public constructor
    private RefreshButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatButton) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after lookup; the binding itself is then stored under the
        // library's dataBinding tag id.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Only the flag is cleared here, since there are no expressions to apply to the
            // button.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
