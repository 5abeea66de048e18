/*
 * Concrete binding for the red count-time panel, extending CameraPanelBinding. mapBindings fills
 * three slots, with the root in slot 0, the image in 1 and the text in 2, and the base constructor
 * stores the image and the root. It accepts no layout variables and observes no fields, so binding
 * work comes down to setting and clearing dirtyFlags.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.magic.camera.ui.ViewIds;

public class FenriZaRedBinding extends CameraPanelBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(ViewIds.magic_camera_red_img, 1);
        viewIdIndexes.put(ViewIds.magic_camera_red_text, 2);
    }

    // runtime
    public long dirtyFlags = -1;

    public FenriZaRedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    // bindings holds the layout's views by index
    private FenriZaRedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // rootLayout is the inherited field assigned by the base constructor, so it is already set
        // when its tag is cleared here.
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

    /**
     * Every variable id is refused with false, which tells the caller the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
