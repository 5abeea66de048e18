/*
 * Concrete binding for the new-user guide dialog. Six view ids map to slots 1 to 6, mapBindings
 * fills a seven-slot array with the root LinearLayout in slot 0, and the constructor hands the
 * other slots to the base class. Running bindings only clears the dirty flag, and no fields or
 * variables are handled.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.magic.camera.ui.ViewIds;

public class GuildDialogBinding extends GuildDialogBindingBase {

    /**
     * Each slot number must match the index cast in the constructor below; for example,
     * guildCloseBtn goes to slot 6 and becomes the close button.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(ViewIds.guildImg, 1);
        viewIdIndexes.put(ViewIds.guildTips, 2);
        viewIdIndexes.put(ViewIds.guildTips2, 3);
        viewIdIndexes.put(ViewIds.guildBtn, 4);
        viewIdIndexes.put(ViewIds.guildPercentText, 5);
        viewIdIndexes.put(ViewIds.guildCloseBtn, 6);
    }

    // views
    public final LinearLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public GuildDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    // bindings holds the layout's views by index
    private GuildDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: button 4, close 6, image
        // 1, percent text 5, title 2, subtitle 3.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (ImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, as each binding here does for its root.
        this.rootLayout.setTag(null);
        // view holder
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so setting any layout variable on this dialog has no effect.
        return false;
    }
}
