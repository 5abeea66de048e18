/*
 * Abstract base for a scan list item binding: a subclass finds the divider line, the root
 * ConstraintLayout, the description and name texts and the two images, and passes them up to be
 * kept as final fields.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of a scan list item. */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final View bgLine;
    public final ConstraintLayout itemRootLayout;
    public final TextView itemDescTv;
    public final ImageView itemIv;
    public final ImageView itemIvEnter;
    public final TextView itemNameTv;

    /**
     * Parameters of the same type can be swapped without a compile error, so a subclass must keep
     * this order: itemIv before itemIvEnter, and itemDescTv before itemNameTv.
     */
    protected ItemBindingBase(Object component, View root, int localFieldCount,
            View bgLine,
            ConstraintLayout itemRootLayout,
            TextView itemDescTv,
            ImageView itemIv,
            ImageView itemIvEnter,
            TextView itemNameTv) {
        super(component, root, localFieldCount);
        this.bgLine = bgLine;
        this.itemRootLayout = itemRootLayout;
        this.itemDescTv = itemDescTv;
        this.itemIv = itemIv;
        this.itemIvEnter = itemIvEnter;
        this.itemNameTv = itemNameTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
