/*
 * Binds a layout with a Lottie animation view and a tips title under a LinearLayout root. The
 * constructor looks up the views once, passes the two mapped ones to the base binding, and marks
 * itself dirty. With no variables or observed fields, executeBindings only clears that flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.face.compress.ViewIds;

public class KoutuAnimBindingImpl extends KoutuAnimBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.koutuAnim, 1);
        viewIdMap.put(ViewIds.tipsTitle, 2);
    }

    /**
     * Starts at -1, but the constructor's call to invalidateAll sets it to 1, so a new binding
     * reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public KoutuAnimBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root at 0, koutuAnim at 1 and tipsTitle at 2, matching the casts in the
        // private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
    }

    // Receives the views looked up once by the public constructor
    private KoutuAnimBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, so the flag write is finished before a rebind is scheduled.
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
