/*
 * Binds the change_bg_layout_retry section and exposes its retry button. bind takes the section's
 * own root, which is how the main page binding passes it. There are no layout variables, so
 * setVariable refuses every id and no rebinding work runs.
 */
package app.feature.core.changebg.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.changebg.R;

/** Binding of the change_bg_layout_retry layout. */
public class ChangeBgLayoutRetryBinding extends ViewDataBinding {
    public final AppCompatButton retryButton;

    public ChangeBgLayoutRetryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
    }

    public static ChangeBgLayoutRetryBinding bind(View view) {
        // The cast throws if the view under retry_button is not an AppCompatButton; an absent id
        // gives a null field.
        return new ChangeBgLayoutRetryBinding(null, view, 0, (AppCompatButton) view.findViewById(R.id.retry_button));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
