/*
 * Keeps the lock screen layout's container, close, content, open and weather views as fields.
 * inflate creates the layout and wraps it.
 */
package app.client.modules.lockscreen.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the lock screen page layout (lsc__fragment_lock_screen): a feed container, a close button, the open-app row and the weather row. */
public class LockScreenBinding extends BareBinding {
    public final FrameLayout container;
    public final View closeButton;
    public final View contentView;
    public final View openButton;
    public final View weather_layout;
    public final TextView weather_temp_tv;
    public final ImageView weather_icon_iv;

    /**
     * Any id absent from root leaves its field null.
     */
    public LockScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.container = root.findViewById(R.id.container);
        this.closeButton = root.findViewById(R.id.lock_close);
        this.contentView = root.findViewById(R.id.lock_content);
        this.openButton = root.findViewById(R.id.lock_open);
        this.weather_layout = root.findViewById(R.id.weather_layout);
        this.weather_temp_tv = root.findViewById(R.id.weather_temp_tv);
        this.weather_icon_iv = root.findViewById(R.id.weather_icon_iv);
    }

    /**
     * root can be null only when attachToRoot is false, since the attached path reads its
     * children.
     */
    public static LockScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attached, inflate hands back root, not the new layout.
        View view = inflater.inflate(R.layout.lsc__fragment_lock_screen, root, attachToRoot);
        if (attachToRoot) {
            // The layout was appended last, so the final child of root is the one wrapped.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new LockScreenBinding(null, view);
    }
}
