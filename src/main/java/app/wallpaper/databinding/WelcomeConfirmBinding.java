/*
 * A hand-written ViewDataBinding for a layout with no data variables. It finds the two buttons and
 * the text view by id once in the constructor, and every binding-lifecycle override does nothing.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wallpaper.main.R;

/** Binding of the privacy-consent confirm layout (welcome_confirm). */
public class WelcomeConfirmBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView contentText;

    public WelcomeConfirmBinding(View root) {
        // Passes a null component and zero local field ids, since this binding observes nothing.
        super(null, root, 0);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        contentText = root.findViewById(R.id.content_text);
        // Tags the root so the data binding library can later find this binding from the view.
        setRootTag(root);
    }

    public static WelcomeConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.welcome_confirm, root, attachToRoot);
        // When attached, inflate returns the parent rather than the new layout, so the layout is
        // taken as the parent's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WelcomeConfirmBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always reports nothing pending, since no bindings are ever marked dirty.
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
        // Refuses every variable, so any setVariable call has no effect.
        return false;
    }
}
