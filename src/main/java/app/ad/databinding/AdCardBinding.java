/*
 * Data binding for an ad card layout that looks up its root and five child views once and passes
 * them to the base class. It binds no variables, so its dirty flag only tracks whether a rebind
 * was requested.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.widget.news.hot.WidgetIds;
import androidx.databinding.DataBindingComponent;
import support.binding.res.Ids;

public class AdCardBinding extends AdCardBindingBase {
    /**
     * Maps each child view id to its slot in the bindings array, slots 1 to 5, with the root
     * taking slot 0.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, so bindings count as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(WidgetIds.container_layout, 1);
        sparseIntArray.put(WidgetIds.title, 2);
        sparseIntArray.put(WidgetIds.btn, 3);
        sparseIntArray.put(WidgetIds.ad_logo_iv, 4);
        sparseIntArray.put(WidgetIds.ad_close_iv, 5);
    }

    public AdCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array has 6 slots: the root plus the five ids in viewIdMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    // Views are looked up once and handed over as an array: index 0 is the root, the rest follow viewIdMap.
    private AdCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 declares no observed fields, which matches onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (ImageButton) bindings[5], (ImageView) bindings[4], (FontScaleButton) bindings[3], (FrameLayout) bindings[1], (FontScaleTextView) bindings[2]);
        this.rootContainer = (ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps the layout tag from being mistaken for a binding marker on
        // later lookups.
        this.rootContainer.setTag(null);
        // Tagging the view with this binding lets later lookups on the same view reuse it instead
        // of binding again.
        view.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so running bindings only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses, and any nonzero value makes hasPendingBindings
            // return true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }
}
