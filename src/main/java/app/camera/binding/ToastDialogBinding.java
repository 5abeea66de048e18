/*
 * Holds the toast dialog's animation and message views, found by id once in the constructor;
 * inflate builds the layout and wraps its root with a null binding component.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the toast dialog layout (magic_fragment_toast_dialog): an animation over a message. */
public class ToastDialogBinding extends BareBinding {
    public final LottieAnimationView animationView;
    public final TextView messageText;

    public ToastDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.animationView = root.findViewById(R.id.animation_view);
        this.messageText = root.findViewById(R.id.message_text);
    }

    public static ToastDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.magic_fragment_toast_dialog, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, not the new view, so the layout root
        // is taken as root's last child, the one just added.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ToastDialogBinding(null, view);
    }
}
