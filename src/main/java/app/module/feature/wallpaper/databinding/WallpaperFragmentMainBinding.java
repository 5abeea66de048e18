/*
 * Binds the wallpaper fragment's main layout and exposes its loading bar, tabs, pager and retry
 * layout as final fields. Callers get an instance from inflate, which hands the root to
 * WallpaperFragmentMainBindingImpl. That subclass finds the views and passes them to the protected
 * constructor, the only one here.
 */
package app.module.feature.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentMainBindingImpl;

import app.module.feature.wallpaper.R;

/** Binding of the wallpaper_fragment_main layout. */
public abstract class WallpaperFragmentMainBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final ProgressBar progressBar;
    /**
     * The included network-error layout's own binding, so its retry button is reached through this
     * field.
     */
    public final WallpaperLayoutNetworkErrorBinding retryLayout;
    public final FrameLayout tabContainer;
    public final TabLayout tabLayout;
    public final LinearLayout tabScroll;
    public final TextView tipText;
    public final ViewPager2 viewPager;

    protected WallpaperFragmentMainBinding(Object component, View root, int localFieldCount,
            FrameLayout contentContainer,
            ProgressBar progressBar,
            WallpaperLayoutNetworkErrorBinding retryLayout,
            FrameLayout tabContainer,
            TabLayout tabLayout,
            LinearLayout tabScroll,
            TextView tipText,
            ViewPager2 viewPager) {
        // localFieldCount goes to ViewDataBinding unchanged; each view is then stored exactly as
        // the subclass passed it.
        super(component, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.retryLayout = retryLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.tabScroll = tabScroll;
        this.tipText = tipText;
        this.viewPager = viewPager;
    }

    public static WallpaperFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_fragment_main, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, so the binding is built on its last
        // child, the layout just added.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WallpaperFragmentMainBindingImpl(null, view);
    }
}
