/*
 * Binds the status list screen. mapBindings fills eight slots, and the private constructor passes
 * the included header, a Lottie view, two text views, a RecyclerView, a toolbar and an inset view
 * to StatusBindingBase, then invalidates. Only the header include is observed and bound, so
 * dirtyFlags uses just two bits.
 */
package app.mireria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.feature.mireria.LayoutRes;
import app.feature.mireria.ViewIds;

public class StatusListBinding extends StatusBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout containerLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {}
            , new int[] {}
            , new int[] {LayoutRes.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are the inset view, toolbar, ap_name text, animation, title_share text and
        // status list. Slot 0 is the container and slot 1 the header include.
        sViewsWithIds.put(ViewIds.top_inset, 2);
        sViewsWithIds.put(ViewIds.titleBar, 3);
        sViewsWithIds.put(ViewIds.ap_name, 4);
        sViewsWithIds.put(ViewIds.anim, 5);
        sViewsWithIds.put(ViewIds.title_share, 6);
        sViewsWithIds.put(ViewIds.status_list, 7);
    }

    public StatusListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StatusListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the header include gets observer id 0. The superclass takes
        // views out of slot order (1, 5, 4, 7, 3, 6, 2), so each cast must sit at its parameter's
        // position.
        super(bindingComponent, root, 1
            , (HeaderBinding) bindings[1]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[3]
            , (TextView) bindings[6]
            , (AutoInsetView) bindings[2]
        );
        setContainedBinding(this.header);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit with no variable. The header's own bit 0x1 is dropped because header
            // is invalidated in full below.
            dirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any id other than 0 returns false, so nothing is scheduled.
            case 0: return onChangeHeader((HeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the header executes, so a change arriving meanwhile survives for the
            // next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        // Field id 0 marks the whole header changed: flags 0x0 become 0x1 and hasPendingBindings
        // turns true.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirtyFlags
    public  long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
