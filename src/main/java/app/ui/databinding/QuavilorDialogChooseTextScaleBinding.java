/*
 * Binds the quavilor_dialog_choose_text_scale layout so a dialog can react to its three level
 * labels, its seek bar and its confirm button. inflate creates the tree and the constructor
 * resolves the five views by id. Nothing in this class links a label to a bar position.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the quavilor_dialog_choose_text_scale layout: the three level labels, the level bar and the confirm button. */
public class QuavilorDialogChooseTextScaleBinding extends BareBinding {
    /**
     * The labels are held as plain View, so without a cast only View methods such as click
     * listeners and visibility apply.
     */
    public final View layoutSmall;
    public final View layoutMedium;
    public final View layoutLarge;
    public final SeekBar seekBar;
    public final View confirmButton;

    public QuavilorDialogChooseTextScaleBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.layoutSmall = root.findViewById(R.id.layout_small);
        this.layoutMedium = root.findViewById(R.id.layout_medium);
        this.layoutLarge = root.findViewById(R.id.layout_large);
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static QuavilorDialogChooseTextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new QuavilorDialogChooseTextScaleBinding(null, view);
    }
}
