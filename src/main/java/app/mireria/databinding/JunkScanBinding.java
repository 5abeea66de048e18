/*
 * Binds a junk scan screen that embeds two included bindings, a header and a watch tip, beside its
 * own animation view, size and unit texts and a task container. Each lifecycle call is forwarded
 * to both includes: invalidation, the pending check, execution and the lifecycle owner. As a
 * result, the whole screen refreshes as one unit. Bits in mDirtyFlags record which include
 * reported a change (1 header, 2 watch tip) or a full invalidation (4). No variables are accepted,
 * so setVariable rejects every id.
 */
package app.mireria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feature.common.databinding.HeaderIncludeBinding;
import app.feature.mireria.Layouts;
import app.feature.mireria.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public class JunkScanBinding extends TitleBindingBase {

    /**
     * Registers the two include layouts on the root at index 0; in the mapped array of eight
     * slots, the header sits in slot 1 and the watch tip in slot 2, as the constructor casts them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[]{}, new int[]{},
                new int[]{app.feature.common.Layouts.open_include_header,
                        Layouts.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 hold this layout's own views; slot 0 is the root.
        sViewsWithIds.put(ViewIds.junk_lottie, 3);
        sViewsWithIds.put(ViewIds.junk_size_tv, 4);
        sViewsWithIds.put(ViewIds.junk_unit_tv, 5);
        sViewsWithIds.put(ViewIds.junk, 6);
        sViewsWithIds.put(ViewIds.task_layout, 7);
    }

    public JunkScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    // The views are mapped only once so that each include is bound a single time.
    private JunkScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, which matches the local field ids 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2, (LazyFactory) bindings[2], (HeaderIncludeBinding) bindings[1], (TextView) bindings[6], (LottieAnimationView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[7]);
        // Registering each include as a contained binding links its rebinds to this parent; a null
        // include is skipped.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.watchTip != null) {
            setContainedBinding(this.watchTip);
        }
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 marks a full invalidation and drops any per-include bits. The includes
            // are invalidated too, so their next execute rewrites all of their views.
            this.mDirtyFlags = 4;
        }
        this.watchTip.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock because the includes keep their own state, so a clean
        // parent still reports pending work when either include is dirty.
        return this.watchTip.hasPendingBindings() || this.header.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderIncludeBinding) object, fieldId);
            case 1:
                return onChangeWatchTip((LazyFactory) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(HeaderIncludeBinding Header, int fieldId) {
        // Only field id 0 of the include counts as a change; any other id returns false and sets
        // no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeWatchTip(LazyFactory WatchTip, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes execute, because this layout has no
            // expressions of its own to evaluate.
            this.mDirtyFlags = 0;
        }
        this.watchTip.executePendingBindings();
        this.header.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.watchTip.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
