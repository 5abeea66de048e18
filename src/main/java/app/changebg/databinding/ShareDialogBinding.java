/*
 * Concrete binding for the share dialog that reuses the ButtonBarBinding fields: mapBindings fills
 * a 5-slot array from the id table, and the constructor routes the go-on-edit button into btnDown,
 * the share-picture button into btnShowOriginal and the ad frame into changeBgEditAd. It has no
 * variables or observed fields, so its dirty state is a single bit.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.changebg.R;

public class ShareDialogBinding extends ButtonBarBinding {
    /**
     * Slots 1 to 4; slot 0 is the root, hence 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_share_tip, 1);
        sViewsWithIds.put(R.id.btn_go_on_edit, 2);
        sViewsWithIds.put(R.id.btn_share_picture, 3);
        sViewsWithIds.put(R.id.change_bg_edit_ad, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShareDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private ShareDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The four-view constructor is used, so colorButton and albumButton are null on this
        // binding.
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the only flag; requestRebind later runs executeBindings, which clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }
}
