/*
 * Base of the wallpaper detail binding. It holds six views that the subclass passes in, and
 * inflate builds the concrete WallpaperFragmentDetailBindingImpl.
 */
package app.main.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.module.wallpaper.R;
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBindingImpl;

/** Binding of the wallpaper_fragment_detail layout. */
public abstract class WallpaperFragmentDetailBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final PreviewProgressBtn btnSetWallpaper;
    public final Group groupDetail;
    public final ImageView ivMore;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    /**
     * The subclass finds the views and passes them in. Each field is final and set once here.
     */
    protected WallpaperFragmentDetailBinding(Object component, View root, int localFieldCount,
            ImageView btnBack,
            PreviewProgressBtn btnSetWallpaper,
            Group groupDetail,
            ImageView ivMore,
            RecyclerView recyclerView,
            TextView tvTitle) {
        super(component, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnSetWallpaper = btnSetWallpaper;
        this.groupDetail = groupDetail;
        this.ivMore = ivMore;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true, root must not be null, or getChildAt throws.
     */
    public static WallpaperFragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_fragment_detail, root, attachToRoot);
        // When attaching, inflate returns the parent, so the layout's own root is taken as the
        // parent's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // null means no custom binding component is used.
        return new WallpaperFragmentDetailBindingImpl(null, view);
    }
}
