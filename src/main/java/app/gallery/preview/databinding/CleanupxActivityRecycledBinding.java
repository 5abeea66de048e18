/*
 * Finds the recycle screen's views once, at construction; NewsImageItem inherits the same lookup.
 */
package app.gallery.preview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;
import com.google.android.material.tabs.TabLayout;
import core.open.container.databinding.OpenLayoutTitleBarBinding;

/** Binding of the cleanupx_activity_recycled layout. */
public class CleanupxActivityRecycledBinding extends BareBinding {
    public final TabLayout tabLayout;
    public final OpenLayoutTitleBarBinding titleBar;
    public final TextView tvRestore;
    public final TextView tvSort;
    /**
     * This is a ViewPager from the androidx.viewpager package, not a ViewPager2 as on the preview
     * screen, and the layout's view must match.
     */
    public final ViewPager viewpager;

    public CleanupxActivityRecycledBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        // Unlike the other fields, titleBar is a new OpenLayoutTitleBarBinding built around the
        // included title_bar view, so the title bar's own views are reached through it.
        this.titleBar = new OpenLayoutTitleBarBinding(root.findViewById(R.id.title_bar));
        this.tvRestore = root.findViewById(R.id.tv_restore);
        this.tvSort = root.findViewById(R.id.tv_sort);
        this.viewpager = root.findViewById(R.id.viewpager);
    }
}
