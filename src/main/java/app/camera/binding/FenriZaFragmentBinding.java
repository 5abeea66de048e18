/*
 * Binds the fragment screen, which nests two included layout bindings, a red count-time panel and
 * a main scroll part, beside its own views. Static tables tell mapBindings where the includes and
 * the id-mapped views land in a ten-slot array. The constructor casts the slots, links both
 * children as contained bindings and schedules a rebind. Invalidation, pending checks, execution
 * and lifecycle owners are passed on to whichever children exist.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.magic.camera.ui.LayoutIds;
import app.magic.camera.ui.ViewIds;

public class FenriZaFragmentBinding extends FenriZaFragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdIndexes;

    static {
        // Ten matches the slot count passed to mapBindings, and the includes sit under parent
        // slots 0 and 1.
        includeBindings = new ViewDataBinding.IncludedLayouts(10);
        includeBindings.setIncludes(0
                , new String[]{}
                , new int[]{}
                , new int[]{LayoutIds.magic_camera_red_count_time});
        includeBindings.setIncludes(1
                , new String[]{}
                , new int[]{}
                , new int[]{LayoutIds.magic_fragment_main_scroll_part});
        viewIdIndexes = new SparseIntArray();
        // Mapped views take slots 4 to 9. Slot 0 is the root, and slots 1 to 3 hold the linear
        // layout and the two included bindings.
        viewIdIndexes.put(ViewIds.app_bar_layout, 4);
        viewIdIndexes.put(ViewIds.magic_camera_home_tab, 5);
        viewIdIndexes.put(ViewIds.magic_camera_home_view_pager, 6);
        viewIdIndexes.put(ViewIds.magic_camera_home_go_top, 7);
        viewIdIndexes.put(ViewIds.magic_camera_home_loading, 8);
        viewIdIndexes.put(ViewIds.magic_camera_home_load_tip, 9);
    }

    // views
    public final CoordinatorLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public FenriZaFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeBindings, viewIdIndexes));
    }

    // bindings holds the layout's views and included bindings by index
    private FenriZaFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the included bindings, numbered 0 for the count-time panel and
        // 1 for the scroll part, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (ImageButton) bindings[7]
                , (TextView) bindings[9]
                , (SpinKitView) bindings[8]
                , (TabLayout) bindings[5]
                , (ViewPager2) bindings[6]
                , (FenriZaFragmentLayoutBase) bindings[2]
                , (CameraPanelBinding) bindings[3]
        );
        this.recycleView.setTag(null);
        // A contained child sends its rebind requests through this parent; linking is skipped when
        // mapping left that include null.
        if (this.fenriZaRedCountTime != null) {
            setContainedBinding(this.fenriZaRedCountTime);
        }
        if (this.magicFragmentMainScrollPart != null) {
            setContainedBinding(this.magicFragmentMainScrollPart);
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // view holder
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the children run, so a change reported during a child's
            // execution stays marked.
            this.dirtyFlags = 0;
        }
        if (fenriZaRedCountTime != null) fenriZaRedCountTime.executePendingBindings();
        if (magicFragmentMainScrollPart != null) magicFragmentMainScrollPart.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh. Plain assignment drops child bits 1 and 2, since both
            // children are invalidated just below.
            dirtyFlags = 4;
        }
        if (fenriZaRedCountTime != null) fenriZaRedCountTime.invalidateAll();
        if (magicFragmentMainScrollPart != null) magicFragmentMainScrollPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with flags at 0, this still reports pending when either existing child has work
        // waiting.
        if (fenriZaRedCountTime != null && fenriZaRedCountTime.hasPendingBindings()) {
            return true;
        }
        if (magicFragmentMainScrollPart != null && magicFragmentMainScrollPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFenriZaRedCountTime((CameraPanelBinding) object, fieldId);
            case 1:
                return onChangeMagicFragmentMainScrollPart((FenriZaFragmentLayoutBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFenriZaRedCountTime(CameraPanelBinding fenriZaRedCountTime, int fieldId) {
        // fieldId 0 means the whole child changed. The panel sets bit 1, and returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMagicFragmentMainScrollPart(FenriZaFragmentLayoutBase magicFragmentMainScrollPart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The scroll part sets bit 2, so changes to both children give 1 | 2 = 3.
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children share this owner, so any LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        if (fenriZaRedCountTime != null) fenriZaRedCountTime.setLifecycleOwner(lifecycleOwner);
        if (magicFragmentMainScrollPart != null) magicFragmentMainScrollPart.setLifecycleOwner(lifecycleOwner);
    }
}
