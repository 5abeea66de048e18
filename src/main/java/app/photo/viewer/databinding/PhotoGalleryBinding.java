/*
 * Binds the gallery screen's back button, tab bar and ViewPager2, each found once by id in the
 * constructor. A missing id leaves that field null rather than failing at construction.
 */
package app.photo.viewer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the photo_activity_gallery layout (photo / model-picture tabs). */
public class PhotoGalleryBinding extends BareBinding {
    public final View backButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public PhotoGalleryBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.backButton = root.findViewById(R.id.back_button);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }
}
