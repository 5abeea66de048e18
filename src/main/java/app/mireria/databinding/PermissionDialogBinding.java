/*
 * Holds the permission dialog's two buttons and two texts: inflate creates the layout, the
 * constructor finds the views and tags the root, and callers set text and click handling on the
 * fields. With no variables or watched fields, every rebind hook is empty and nothing is ever
 * pending.
 */
package app.mireria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mireria.R;

/** Binding of the permission settings dialog layout (permission_dialog). */
public class PermissionDialogBinding extends ViewDataBinding {
    public final Button cancel;
    public final Button ok;
    public final TextView description;
    public final TextView title;

    public PermissionDialogBinding(View root) {
        super(null, root, 0);
        cancel = root.findViewById(R.id.cancel);
        ok = root.findViewById(R.id.ok);
        description = root.findViewById(R.id.description);
        title = root.findViewById(R.id.title);
        // Tagging the root lets the data-binding library find this binding again from the view.
        setRootTag(root);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.permission_dialog, root, attachToRoot);
        if (attachToRoot) {
            // Attaching makes inflate return root instead of the dialog view, so the view is read
            // back as the last child: a root holding two children afterwards yields getChildAt(1).
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new PermissionDialogBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
