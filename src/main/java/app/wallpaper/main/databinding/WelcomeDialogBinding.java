/*
 * A hand-written data binding for the consent dialog. It finds the buttons, the texts and the
 * permission list by id. Setting a WelcomeViewModel requests a rebind, which copies the view
 * model's two texts into the title and content views. The texts are read once per bind and not
 * observed, because onFieldChange ignores everything. A later change to them shows only after
 * another rebind.
 */
package app.wallpaper.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.main.R;
import app.wallpaper.model.WelcomeViewModel;

/** Binding of the privacy-consent layout (welcome_dialog): title and linked text come from the view model. */
public class WelcomeDialogBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView contentText;
    /**
     * Only located here; nothing in this binding fills the permission list.
     */
    public final RecyclerView permissionList;
    public final TextView titleText;

    private WelcomeViewModel viewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the one bit in use.
     */
    private long dirtyFlags = -1L;

    public WelcomeDialogBinding(View root) {
        super(null, root, 0);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        contentText = root.findViewById(R.id.content_text);
        permissionList = root.findViewById(R.id.permission_list);
        titleText = root.findViewById(R.id.title_text);
        setRootTag(root);
        // Queues a first bind, which leaves the layout's own texts in place until a view model is
        // set.
        invalidateAll();
    }

    public static WelcomeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.welcome_dialog, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WelcomeDialogBinding(view);
    }

    public void setViewModel(WelcomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model is stored before the flag is raised, so the pending bind reads the
            // new one.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public WelcomeViewModel getViewModel() {
        return viewModel;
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
            // The flag is cleared before the views are set, so a view model set during binding
            // triggers another bind.
            dirtyFlags = 0L;
        }
        // With no view model, the title and content keep whatever the layout gave them.
        if (viewModel != null) {
            // A null value from getValue clears the text, since TextView shows null as empty.
            titleText.setText(viewModel.getPrimaryText().getValue());
            contentText.setText(viewModel.getSecondaryText().getValue());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any WelcomeViewModel is accepted whatever the variable id; other values are refused.
        if (value instanceof WelcomeViewModel) {
            setViewModel((WelcomeViewModel) value);
            return true;
        }
        return false;
    }
}
