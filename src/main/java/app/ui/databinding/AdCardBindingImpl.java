/*
 * Binds an ad card layout. The constructor looks up the card, container, title, button text and
 * close icon once and passes them to the base binding. With no variables or observed fields, the
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.ViewIds;

public class AdCardBindingImpl extends AdCardBaseBinding {
    /**
     * Maps view ids to slots in the lookup array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.item_card_view, 1);
        viewIdMap.put(ViewIds.container_layout, 2);
        viewIdMap.put(ViewIds.ad_title_tv, 3);
        viewIdMap.put(ViewIds.ad_btn_tv, 4);
        viewIdMap.put(ViewIds.ad_icon_close, 5);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public AdCardBindingImpl(DataBindingComponent component, View root) {
        // Six slots hold the root at 0 plus the five mapped ids. ad_title_tv lands at bindings[3],
        // which is the third view passed to the base constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    // Receives the views looked up once by the public constructor
    private AdCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[2], (CardView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag, so the
        // library can find it from that view later.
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
