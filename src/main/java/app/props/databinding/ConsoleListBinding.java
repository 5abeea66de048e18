/*
 * Binds the console_list layout: a hint string fills the hint view above an rvList that the caller
 * fills. A dirty-flag long marks pending work. setHint sets bit 1 and asks for a rebind,
 * invalidateAll sets it to exactly 1, and executeBindings zeroes it under the lock before writing
 * the text.
 */
package app.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** Binding of console_list: a hint over the console's config list. */
public class ConsoleListBinding extends ViewDataBinding {
    public final TextView hintView;
    public final RecyclerView rvList;

    private String hint;
    /**
     * Stays -1 until the first pass, so hasPendingBindings reports true from construction onward.
     */
    private long dirtyFlags = -1L;

    public ConsoleListBinding(View root) {
        super(null, root, 0);
        hintView = root.findViewById(R.id.console_list_hint);
        rvList = root.findViewById(R.id.rv_list);
        setRootTag(root);
        // Requests the first rebind so the hint view is written even if setHint is never called;
        // in that case its text is set to null, which TextView shows as empty.
        invalidateAll();
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.console_list, root, attachToRoot);
        if (attachToRoot) {
            // When attached, inflate returns the parent, so the new layout is taken as the
            // parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ConsoleListBinding(view);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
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
            dirtyFlags = 0L;
        }
        hintView.setText(hint);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The variable id is not checked: any id with a String or null becomes the hint, and any
        // other type is refused with false.
        if (value == null || value instanceof String) {
            setHint((String) value);
            return true;
        }
        return false;
    }
}
