/*
 * Finds the share dialog's two buttons, divider and two texts by id for ShareResultBaseBinding,
 * then tags the root and starts dirty. With no variables, dirtyFlags is the whole bind state, and
 * it is touched only under the instance lock. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.changebg.R;

/** Binding of the change_bg_dialog_share layout, created by the com.mc.cpyr.molule_change_background mapper. */
public class ChangeBgDialogShareBinding extends ShareResultBaseBinding {
    public long dirtyFlags = -1L;

    public ChangeBgDialogShareBinding(DataBindingComponent component, View root) {
        // Each cast assumes the view with that id has that type; a mismatch in the layout throws
        // ClassCastException as the binding is built.
        super(component, root, 0
                , (AppCompatButton) root.findViewById(R.id.btn_next)
                , (AppCompatButton) root.findViewById(R.id.btn_second)
                , root.findViewById(R.id.divider)
                , (TextView) root.findViewById(R.id.text_view)
                , (TextView) root.findViewById(R.id.tv_subtitle));
        setRootTag(root);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
