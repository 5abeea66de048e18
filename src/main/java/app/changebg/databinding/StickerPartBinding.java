package app.changebg.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of the sticker part of the edit screen (change_bg_layout_edit_image_part2). */
public abstract class StickerPartBinding extends ViewDataBinding {
    protected StickerPartBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
