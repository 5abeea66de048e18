/*
 * Abstract data-binding base for a share result view with two buttons, a divider and a text view;
 * its static inflate builds the share dialog layout and wraps it in a ChangeBgDialogShareBinding.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ShareResultBaseBinding extends ViewDataBinding {
    /**
     * Assignment in a static block keeps it from being a compile-time constant that other classes
     * would inline.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatButton btnNext;
    public final AppCompatButton secondButton;
    public final View divider;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The first share button (the one beside [secondButton]). */
    public AppCompatButton getFirstButton() {
        return btnNext;
    }

    public static ShareResultBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(app.feature.changebg.ui.LayoutIds.change_bg_dialog_share, root, attachToRoot);
        // An attached inflate returns the parent, so the new view is read back as its last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ChangeBgDialogShareBinding(null, view);
    }

    /**
     * Views are stored as passed, with no null checks.
     */
    public ShareResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnNext, AppCompatButton secondButton, View divider
        , TextView textView, TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.btnNext = btnNext;
         this.secondButton = secondButton;
         this.divider = divider;
         this.textView = textView;
    }
}
