/*
 * Finds the share button and zoomable photo view, tags the root, and starts dirty through
 * invalidateAll. dirtyFlags, read and written under the instance lock, is the only bind state.
 * setClickListener and invalidateAll set bits and request a rebind, hasPendingBindings reports any
 * set bit, and executeBindings clears them all.
 */
package app.camera.face.photo.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.camera.face.photo.R;
import app.photo.PictureActivity;

/** Binding of the photo_activity_result_picture layout: the full-screen picture and its share button. */
public class PhotoActivityResultPictureBinding extends ViewDataBinding {
    public final Button btnShard;
    public final PhotoView photoView;
    public PictureActivity.ClickListener clickListener;
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 2
     * before any other use.
     */
    public long dirtyFlags = -1L;

    public PhotoActivityResultPictureBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.btnShard = root.findViewById(R.id.btn_shard);
        this.photoView = root.findViewById(R.id.photo_view);
        setRootTag(root);
        invalidateAll();
    }

    public PictureActivity.ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(PictureActivity.ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 marks the listener as changed; the OR keeps any other pending bit set.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, so the listener can only arrive through setClickListener.
        return false;
    }
}
