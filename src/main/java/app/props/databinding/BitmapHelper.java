/*
 * Binds the console_version layout by hand. One title string drives the title view, and a
 * dirty-flag long records whether a rebind is pending. setTitle marks the flag and requests a
 * rebind, and executeBindings clears the flag and writes the text.
 */
package app.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** Binding of console_version: a title over the console's list. */
public class BitmapHelper extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;

    private String title;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the first
     * executeBindings; invalidateAll later resets it to 1.
     */
    private long dirtyFlags = -1L;

    public BitmapHelper(View root) {
        // A null component and zero observed fields mean no field listeners are registered, so
        // onFieldChange has nothing to handle.
        super(null, root, 0);
        titleView = root.findViewById(R.id.console_title);
        recyclerView = root.findViewById(R.id.console_recycler_view);
        setRootTag(root);
        invalidateAll();
    }

    public static BitmapHelper inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.console_version, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new BitmapHelper(view);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the view is written, so a setTitle made
            // during the write marks the binding pending again.
            dirtyFlags = 0L;
        }
        titleView.setText(title);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The variable id is not checked: any id with a String or null sets the title, and any
        // other type is refused with false.
        if (value == null || value instanceof String) {
            setTitle((String) value);
            return true;
        }
        return false;
    }
}
