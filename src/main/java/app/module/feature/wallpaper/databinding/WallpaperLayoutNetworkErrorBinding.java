/*
 * Binds the wallpaper page's network-error layout. It has no inflate, so a subclass finds the
 * retry button and passes it to the constructor.
 */
package app.module.feature.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the wallpaper_layout_network_error layout. */
public abstract class WallpaperLayoutNetworkErrorBinding extends ViewDataBinding {
    public final TextView retryButton;

    protected WallpaperLayoutNetworkErrorBinding(Object component, View root, int localFieldCount,
            TextView retryButton) {
        super(component, root, localFieldCount);
        this.retryButton = retryButton;
    }
}
