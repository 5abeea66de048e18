/*
 * Abstract base for the magic_dialog_tips binding, holding its cancel and confirm buttons and its
 * message and title texts. Its static inflate builds the layout and returns the concrete
 * TipsBindingImpl, so callers get the base type without naming the subclass.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.CameraAdLayoutIds;

/** Binding of the tips dialog layout (magic_dialog_tips). */
public abstract class TipsBaseBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    /**
     * The two buttons share a type and so do the two texts, so a subclass that swaps arguments
     * still compiles; the order must stay cancel, confirm, message, title.
     */
    protected TipsBaseBinding(Object component, View root, int localFieldCount,
                              AppCompatButton cancelButton, AppCompatButton confirmButton,
                              AppCompatTextView messageText, AppCompatTextView titleText) {
        super(component, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static TipsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This layout id comes from CameraAdLayoutIds, not from R.
        View view = inflater.inflate(CameraAdLayoutIds.magic_dialog_tips, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new TipsBindingImpl(null, view);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
