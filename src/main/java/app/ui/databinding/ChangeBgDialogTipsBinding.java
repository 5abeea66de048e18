/*
 * Gives the change_bg_dialog_tips dialog typed handles on its title text, message text and two
 * buttons. inflate creates the view tree, and the constructor finds the four views by id so that
 * dialog code can set text and click listeners directly.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the change_bg_dialog_tips layout, created by the com.mc.cpyr.lib_camera mapper. */
public class ChangeBgDialogTipsBinding extends BareBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final View positiveButton;
    public final View neutralButton;

    public ChangeBgDialogTipsBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.titleView = root.findViewById(R.id.title_view);
        this.messageView = root.findViewById(R.id.message_view);
        this.positiveButton = root.findViewById(R.id.positive_button);
        this.neutralButton = root.findViewById(R.id.neutral_button);
    }

    public static ChangeBgDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.change_bg_dialog_tips, root, attachToRoot);
        // A child just added by the inflater goes at the end of the parent, so the last child is
        // the new view.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ChangeBgDialogTipsBinding(null, view);
    }
}
