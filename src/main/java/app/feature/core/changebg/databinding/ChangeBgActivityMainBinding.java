/*
 * Holds the views of the change_bg_activity_main page: tab bar, ViewPager2 pager, empty frame and
 * a nested binding for the retry section. inflate builds the tree and passes its top view to bind.
 * bind finds each view by id and binds the retry section through ChangeBgLayoutRetryBinding. There
 * are no layout variables, so the data binding hooks accept nothing and never report pending work.
 */
package app.feature.core.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.changebg.R;

/** Binding of the change_bg_activity_main layout. */
public class ChangeBgActivityMainBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final FrameLayout emptyLayout;
    public final ChangeBgLayoutRetryBinding retryLayout;

    public ChangeBgActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
            ViewPager2 pager, FrameLayout emptyLayout, ChangeBgLayoutRetryBinding retryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.emptyLayout = emptyLayout;
        this.retryLayout = retryLayout;
    }

    public static ChangeBgActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.change_bg_activity_main, root, attachToRoot);
        // With attachToRoot true, LayoutInflater returns root itself, so the new page is taken as
        // root's last child; root must then be non-null.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return bind(view);
    }

    public static ChangeBgActivityMainBinding bind(View view) {
        // Each cast needs its id to hold the declared view type. The retry_layout view must exist,
        // because it goes straight into the retry bind.
        return new ChangeBgActivityMainBinding(null, view, 0,
                (TabLayout) view.findViewById(R.id.tab_layout),
                (ViewPager2) view.findViewById(R.id.pager),
                (FrameLayout) view.findViewById(R.id.empty_layout),
                ChangeBgLayoutRetryBinding.bind(view.findViewById(R.id.retry_layout)));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
