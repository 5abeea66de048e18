/*
 * Base of the junk detail row binding. Its four views arrive through the constructor. The row's
 * Setting reaches the subclass either directly through setItem or through setVariable with the
 * layout's item id.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.mireria.model.Setting;

/** Binding of a junk detail row: expand arrow, check mark, name and size. */
public abstract class ImageItemBindingBase extends ViewDataBinding {
    public final ImageView itemArrowIv;
    public final ImageView itemCheckIv;
    public final TextView itemNameTv;
    public final TextView itemSizeTv;
    /**
     * getItem returns this field, but this class never writes it, so it stays null unless a
     * subclass stores the row.
     */
    protected Setting mItem;

    protected ImageItemBindingBase(Object component, View root, int localFieldCount,
            ImageView itemArrowIv,
            ImageView itemCheckIv,
            TextView itemNameTv,
            TextView itemSizeTv) {
        super(component, root, localFieldCount);
        this.itemArrowIv = itemArrowIv;
        this.itemCheckIv = itemCheckIv;
        this.itemNameTv = itemNameTv;
        this.itemSizeTv = itemSizeTv;
    }

    /** Sets the row shown by this item. */
    public abstract void setItem(Setting item);

    public Setting getItem() {
        return mItem;
    }

    /** The layout's one variable is the row (variable id 7). */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false; a value that is not a Setting fails the cast with
        // ClassCastException.
        if (variableId == 7) {
            setItem((Setting) value);
            return true;
        }
        return false;
    }
}
