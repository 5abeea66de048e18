/*
 * Binds the change_bg_dialog_image_error layout to its positive and neutral buttons; inflate
 * builds the tree and the constructor resolves both buttons by id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the change_bg_dialog_image_error layout, created by the com.mc.cpyr.lib_camera mapper. */
public class ChangeBgImageErrorDialogBinding extends BareBinding {
    public final View positiveButton;
    public final View neutralButton;

    public ChangeBgImageErrorDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.positiveButton = root.findViewById(R.id.positive_button);
        this.neutralButton = root.findViewById(R.id.neutral_button);
    }

    public static ChangeBgImageErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.change_bg_dialog_image_error, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // A null DataBindingComponent is passed, and nothing in this class reads it.
        return new ChangeBgImageErrorDialogBinding(null, view);
    }
}
