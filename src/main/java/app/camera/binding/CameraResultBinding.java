/*
 * Concrete binding for the camera result screen. A static table maps each view id to a slot,
 * mapBindings fills a 14-slot array from the inflated root, and the private constructor casts
 * those slots into the base class's views. The binding observes no fields and binds no
 * expressions, so its only runtime state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.camera.ui.ViewIds;

public class CameraResultBinding extends CameraResultBindingBase {

    /**
     * Slot 0 is kept for the root layout, so view ids start at slot 1, and every slot here must
     * stay below the count passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(ViewIds.cameraResultIv, 1);
        viewIdIndexes.put(ViewIds.cameraResultBackIv, 2);
        viewIdIndexes.put(ViewIds.cameraResultFunctionTv, 3);
        viewIdIndexes.put(ViewIds.cameraResultRightIv, 4);
        viewIdIndexes.put(ViewIds.cameraResultTipsTitle, 5);
        viewIdIndexes.put(ViewIds.cameraResultTipsSubTitle, 6);
        viewIdIndexes.put(ViewIds.cameraResultLookVideoBtn, 7);
        viewIdIndexes.put(ViewIds.cameraResultTipsGroup, 8);
        viewIdIndexes.put(ViewIds.cameraResultList, 9);
        viewIdIndexes.put(ViewIds.cameraResultSaveBtn, 10);
        viewIdIndexes.put(ViewIds.cameraResultShareBtn, 11);
        viewIdIndexes.put(ViewIds.cameraResultBtnGroup, 12);
        viewIdIndexes.put(ViewIds.cameraResultAd, 13);
    }

    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public CameraResultBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers slots 0 through 13, the highest being the ad container cast to FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndexes));
    }

    // bindings holds the layout's views by index
    private CameraResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (AppCompatImageButton) bindings[2]
                , (Group) bindings[12]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[9]
                , (AppCompatButton) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
                , (Group) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // view holder
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a pending rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views here; running bindings only clears the pending state.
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
}
