/*
 * Binds a tips card with a title, subtitle, cancel button and confirm button under a CardView
 * root. The constructor looks up the views once and passes them to the base binding in its own
 * order. The dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.ViewIds;

public class TipsBindingImpl extends TipsBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.tipsTitle, 1);
        viewIdMap.put(ViewIds.tipsSubTitle, 2);
        viewIdMap.put(ViewIds.tipsCancelBtn, 3);
        viewIdMap.put(ViewIds.tipsConfirmBtn, 4);
    }

    public long dirtyFlags = -1L;
    public final CardView rootCard;

    public TipsBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root card at 0 and the four mapped ids at 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    // Receives the views looked up once by the public constructor
    private TipsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base arguments run in a different order from the map: cancel (slot 3) and confirm
        // (slot 4) come first, then subtitle (slot 2) and title (slot 1).
        super(component, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view values are set, so the views keep whatever the
            // layout or callers gave them.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int immutableValue) {
        return false;
    }
}
