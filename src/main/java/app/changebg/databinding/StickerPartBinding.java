/*
 * Abstract base holding the sticker text and the left and right buttons, the buttons typed as
 * plain Views, which a subclass passes to the protected constructor. The component, root view and
 * local field count go on to ViewDataBinding unchanged, and setVariable rejects every id.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of the sticker part of the edit screen (change_bg_layout_edit_image_part2). */
public abstract class StickerPartBinding extends ViewDataBinding {
    public final TextView stickerText;
    public final View leftButton;
    public final View rightButton;

    protected StickerPartBinding(Object component, View root, int localFieldCount,
            TextView stickerText, View leftButton, View rightButton) {
        super(component, root, localFieldCount);
        this.stickerText = stickerText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
