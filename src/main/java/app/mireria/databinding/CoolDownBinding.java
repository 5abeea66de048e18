/*
 * Binds the cool-down screen layout. The public constructor maps the inflated tree into a six-slot
 * array. The private one hands the included header and watch-tip bindings, the Lottie view, the
 * temperature text and the task frame to LottieBindingBase, then marks everything dirty.
 * executeBindings only drives the two included bindings. dirtyFlags, guarded by the instance lock,
 * records which of them changed.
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

import com.airbnb.lottie.LottieAnimationView;

import app.feature.mireria.LayoutRes;
import app.feature.mireria.ViewIds;
import app.feature.lifecycle2.databinding.HeaderIncludeBinding;

public class CoolDownBinding extends LottieBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sBindingFactory;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout containerLayout;

    static {
        sBindingFactory = new ViewDataBinding.IncludedLayouts(6);
        sBindingFactory.setIncludes(
            0
            , new String[] {}
            , new int[] {}
            , new int[] {app.feature.lifecycle2.LayoutRes.open_include_header, LayoutRes.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 3 is the animation, 4 the
        // temperature text and 5 the task frame. Slot 0 is the root container, and 1 and 2 are the
        // included bindings.
        sViewsWithIds.put(ViewIds.cool_down_lottie, 3);
        sViewsWithIds.put(ViewIds.cool_down_temperature_tv, 4);
        sViewsWithIds.put(ViewIds.task_layout, 5);
    }

    public CoolDownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sBindingFactory, sViewsWithIds));
    }

    private CoolDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives watchTip observer id 0 and header id 1, the ids
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (HeaderBinding) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            , (HeaderIncludeBinding) bindings[1]
            , (FrameLayout) bindings[5]
        );
        // Registers both includes as contained in this binding, so a rebind they request is routed
        // through it.
        setContainedBinding(this.header);
        setContainedBinding(this.watchTip);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 is the bit the flag mapping ties to no variable. The
            // per-include bits can go because both includes are invalidated in full next.
            dirtyFlags = 4;
        }
        watchTip.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (watchTip.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeWatchTip((HeaderIncludeBinding) object, fieldId);
            case 1: return onChangeHeader((HeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the includes run, so a change reported while they
            // execute sets a new bit for the next pass instead of being wiped.
            dirtyFlags = 0;
        }
        executeBindingsOn(watchTip);
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        watchTip.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeWatchTip(HeaderIncludeBinding WatchTip, int fieldId) {
        // Only field id 0, a change of the whole include, counts: flags 0x0 become 0x1 and true
        // requests a rebind. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirtyFlags
    public  long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): watchTip
        flag 1 (0x2L): header
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared here, so every variableId is refused.
        return false;
    }
}
