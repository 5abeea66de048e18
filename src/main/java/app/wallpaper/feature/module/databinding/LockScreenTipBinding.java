/*
 * A binding over BareBinding that finds the dialog's close view and three text choices by id once,
 * in the constructor. It holds no data variables, so the code using it reads these fields
 * directly.
 */
package app.wallpaper.feature.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the wallpaper target dialog layout (wallpaper_dialog_lock_screen_tip): close button and the three choices. */
public class LockScreenTipBinding extends BareBinding {
    /**
     * Typed as a plain View, so the layout may use any view type for the close control.
     */
    public final View btnClose;
    public final TextView tvConfirm;
    public final TextView tvApply;
    public final TextView tvSet;

    public LockScreenTipBinding(DataBindingComponent component, View root) {
        super(component, root);
        // An id missing from the layout leaves its field null, and the failure shows up only where
        // the field is used.
        this.btnClose = root.findViewById(R.id.btn_close);
        this.tvConfirm = root.findViewById(R.id.tv_confirm);
        this.tvApply = root.findViewById(R.id.tv_apply);
        this.tvSet = root.findViewById(R.id.tv_set);
    }

    public static LockScreenTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_dialog_lock_screen_tip, root, attachToRoot);
        // With attachToRoot, the inflater returns the parent, so the new view is taken as the
        // parent's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new LockScreenTipBinding(null, view);
    }
}
