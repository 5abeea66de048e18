/*
 * Base binding for the magic camera home screen. The constructor stores each view and the two
 * nested bindings as final fields, and inflate builds magic_fragment_main and always returns the
 * concrete FenriZaFragmentBinding. Most views are reachable under two getter names:
 * getContentLayout and getToolbarContainer give the same LinearLayout, getAppBar and getLayout the
 * same AppBarLayout, and getScrollToTopButton and getBackToTopButton the same button, so changing
 * one field changes both getters.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.camera.magic.module.LayoutIds;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** Binding of the magic camera home layout (magic_fragment_main). */
public abstract class FenriZaFragmentBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final LinearLayout recycleView;
    public final ImageButton magicCameraHomeGoTop;
    public final TextView magicCameraHomeLoadTip;
    public final SpinKitView magicCameraHomeLoading;
    public final TabLayout magicCameraHomeTab;
    public final ViewPager2 magicCameraHomeViewPager;
    /**
     * Nested binding of the included scroll part, returned by getTitleBar.
     */
    public final FenriZaFragmentLayoutBase magicFragmentMainScrollPart;
    /**
     * Nested panel binding, returned by getEmptyView.
     */
    public final CameraPanelBinding fenriZaRedCountTime;

    protected FenriZaFragmentBindingBase(Object component, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            LinearLayout recycleView,
            ImageButton magicCameraHomeGoTop,
            TextView magicCameraHomeLoadTip,
            SpinKitView magicCameraHomeLoading,
            TabLayout magicCameraHomeTab,
            ViewPager2 magicCameraHomeViewPager,
            FenriZaFragmentLayoutBase magicFragmentMainScrollPart,
            CameraPanelBinding fenriZaRedCountTime) {
        // ViewDataBinding keeps the root and sizes its table of observed fields from
        // localFieldCount.
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recycleView = recycleView;
        this.magicCameraHomeGoTop = magicCameraHomeGoTop;
        this.magicCameraHomeLoadTip = magicCameraHomeLoadTip;
        this.magicCameraHomeLoading = magicCameraHomeLoading;
        this.magicCameraHomeTab = magicCameraHomeTab;
        this.magicCameraHomeViewPager = magicCameraHomeViewPager;
        this.magicFragmentMainScrollPart = magicFragmentMainScrollPart;
        this.fenriZaRedCountTime = fenriZaRedCountTime;
    }

    public static FenriZaFragmentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds.magic_fragment_main, root, attachToRoot);
        // With attachToRoot true, inflate returns the parent, so the new layout root is read back
        // as the parent's last child, where inflate appends it.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // No binding component is passed; the declared type is the base, but the object is always
        // the concrete subclass.
        return new FenriZaFragmentBinding(null, view);
    }

    public FenriZaFragmentLayoutBase getTitleBar() {
        return magicFragmentMainScrollPart;
    }

    public CameraPanelBinding getEmptyView() {
        return fenriZaRedCountTime;
    }

    public LinearLayout getContentLayout() {
        return recycleView;
    }

    public LinearLayout getToolbarContainer() {
        return recycleView;
    }

    public AppBarLayout getAppBar() {
        return appBarLayout;
    }

    public AppBarLayout getLayout() {
        return appBarLayout;
    }

    public ImageButton getScrollToTopButton() {
        return magicCameraHomeGoTop;
    }

    public ImageButton getBackToTopButton() {
        return magicCameraHomeGoTop;
    }

    /**
     * The spin kit view is what callers get as the progress bar.
     */
    public SpinKitView getProgressBar() {
        return magicCameraHomeLoading;
    }

    public TextView getLoadingText() {
        return magicCameraHomeLoadTip;
    }

    public TabLayout getTabLayout() {
        return magicCameraHomeTab;
    }

    public ViewPager2 getViewPager() {
        return magicCameraHomeViewPager;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells data binding this layout has no variable with that id, so every call is
        // ignored.
        return false;
    }
}
