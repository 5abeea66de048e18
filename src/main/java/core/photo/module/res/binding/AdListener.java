/*
 * Binding for the camera preview layout. The constructor finds each control under the root once,
 * and inflate builds the layout and wraps it in a new binding.
 */
package core.photo.module.res.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the photo_fragment_camera_preview layout, created by the com.mc.cpyr.module_photo mapper. */
public class AdListener extends BareBinding {
    public final FrameLayout previewHost;
    public final ImageView closeButton;
    public final ImageView flashButton;
    public final TextView modeText;
    public final SeekBar zoomBar;
    public final ImageView zoomToggle;
    public final ImageView switchButton;
    public final ImageView stopButton;
    public final ImageView captureButton;

    public AdListener(DataBindingComponent component, View root) {
        // Passes the component on to BareBinding; inflate always passes null.
        super(component, root);
        // Each lookup yields null when the layout lacks that id, and any later use of that field
        // would then fail.
        this.previewHost = root.findViewById(R.id.preview_host);
        this.closeButton = root.findViewById(R.id.close_button);
        this.flashButton = root.findViewById(R.id.flash_button);
        this.modeText = root.findViewById(R.id.mode_text);
        this.zoomBar = root.findViewById(R.id.zoom_bar);
        this.zoomToggle = root.findViewById(R.id.zoom_toggle);
        this.switchButton = root.findViewById(R.id.switch_button);
        this.stopButton = root.findViewById(R.id.stop_button);
        this.captureButton = root.findViewById(R.id.capture_button);
    }

    public static AdListener inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must not be null, because it is read below. With root null
        // and attachToRoot false, the layout_ params of the top view are not applied.
        View view = inflater.inflate(R.layout.photo_fragment_camera_preview, root, attachToRoot);
        // When attaching, inflate returns root instead of the new view, so the new layout is taken
        // as root's last child, where it was just added.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // No binding component is passed, so the binding works only on the found views.
        return new AdListener(null, view);
    }
}
