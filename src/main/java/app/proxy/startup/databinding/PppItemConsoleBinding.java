/*
 * Hand-written data binding for one console row. The constructor finds the three text views and
 * calls invalidateAll, and each setItem marks the binding dirty and requests a rebind. That rebind
 * runs executeBindings, which clears the dirty flag and copies the item's title, text and
 * description into the views.
 */
package app.proxy.startup.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;
import app.props.console.AbsConsoleFragment;

/** Binding of ppp_item_console: one console row (title, text, description). */
public class PppItemConsoleBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView text;
    public final TextView description;

    private AbsConsoleFragment.ConsoleItem item;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending work before the first
     * bind has run.
     */
    private long dirtyFlags = -1L;

    public PppItemConsoleBinding(View root) {
        super(null, root, 0);
        title = root.findViewById(R.id.console_item_title);
        text = root.findViewById(R.id.console_item_text);
        description = root.findViewById(R.id.console_item_description);
        setRootTag(root);
        invalidateAll();
    }

    public static PppItemConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ppp_item_console, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot, inflate returns the parent, so the new row is taken as the
            // parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new PppItemConsoleBinding(view);
    }

    public AbsConsoleFragment.ConsoleItem getItem() {
        return item;
    }

    public void setItem(AbsConsoleFragment.ConsoleItem item) {
        this.item = item;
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
            // Cleared before the views are written, so a setItem call during this bind marks the
            // binding dirty again.
            dirtyFlags = 0L;
        }
        // A null item leaves the views showing whatever they held before.
        if (item != null) {
            title.setText(item.getTitle());
            text.setText(item.getText());
            description.setText(item.getDescription());
            // An empty or null description hides its view and frees its space, because GONE is
            // used rather than INVISIBLE.
            description.setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The variable id is ignored; any ConsoleItem value is accepted.
        if (value instanceof AbsConsoleFragment.ConsoleItem) {
            setItem((AbsConsoleFragment.ConsoleItem) value);
            return true;
        }
        return false;
    }
}
