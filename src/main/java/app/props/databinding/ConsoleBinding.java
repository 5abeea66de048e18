/*
 * Binds the console_items layout and exposes its checkbox and list, both found by id. It has no
 * variables, so setVariable refuses every value, executeBindings is empty and hasPendingBindings
 * always says false. A rebind therefore writes nothing.
 */
package app.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** Binding of console_items: the console's switch over its list. */
public class ConsoleBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;

    public ConsoleBinding(View root) {
        super(null, root, 0);
        checkBox = root.findViewById(R.id.console_check_box);
        recyclerView = root.findViewById(R.id.console_items_list);
        setRootTag(root);
    }

    public static ConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.console_items, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot, inflate returns the parent, so the new layout is taken as the
            // parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ConsoleBinding(view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
