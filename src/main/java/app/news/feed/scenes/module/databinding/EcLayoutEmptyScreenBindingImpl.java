/*
 * Binds the empty-screen layout. The public constructor maps the root's views by id into an array,
 * and the private one hands them to EmptyScreenBinding. mDirtyFlags records whether a rebind is
 * pending. executeBindings only clears the flags, so nothing in the views is updated from the view
 * model here.
 */
package app.news.feed.scenes.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ads.ui.dialog.EmptyScreenBinding;
import app.ads.tabs.ViewIds;
import app.clock.TimeTicker;

/** Binding of the ec__layout_empty_screen layout, created by the com.tz.gg.zz.nfs mapper. */
public class EcLayoutEmptyScreenBindingImpl extends EmptyScreenBinding {

    /**
     * Each id's number is its slot in the bindings array; slot 0 is the root, so mapBindings is
     * asked for 6 slots.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(ViewIds.lottie_view, 1);
        sViewIdMap.put(ViewIds.tv_progress, 2);
        sViewIdMap.put(ViewIds.tv_title, 3);
        sViewIdMap.put(ViewIds.iv_load_popup, 4);
        sViewIdMap.put(ViewIds.ad_container, 5);
    }

    public long mDirtyFlags = -1L;

    public EcLayoutEmptyScreenBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewIdMap));
    }

    private EcLayoutEmptyScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The order follows EmptyScreenBinding's constructor, not the slot numbers: container 5,
        // image 4, animation 1, then the texts 2 and 3.
        super(component, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[4]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets 2 and setViewModel ORs in 1, so after both the word is 3; any
            // nonzero value means a rebind is pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(TimeTicker viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
