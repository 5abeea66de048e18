/*
 * Binding for the loading-result dialog. The constructor looks up the title, image, scan line,
 * progress and back controls once, and inflate creates the layout and wraps it in a new binding.
 */
package core.photo.module.res.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the photo_magic_dialog_loading_result layout, created by the com.mc.cpyr.module_photo mapper. */
public class LotteryStateHolder extends BareBinding {
    public final FrameLayout container;
    public final TextView tvTitle;
    public final ImageView image;
    public final View scanEffectLine;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final TextView tvBack;

    public LotteryStateHolder(DataBindingComponent component, View root) {
        // Passes the component on to BareBinding; inflate always passes null.
        super(component, root);
        // findViewById yields null for any id missing from the layout, and these final fields keep
        // that null.
        this.container = root.findViewById(R.id.container);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.image = root.findViewById(R.id.image);
        this.scanEffectLine = root.findViewById(R.id.scan_effect_line);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.percentText = root.findViewById(R.id.percent_text);
        this.tvBack = root.findViewById(R.id.tv_back);
    }

    public static LotteryStateHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must not be null, because its children are read below.
        View view = inflater.inflate(R.layout.photo_magic_dialog_loading_result, root, attachToRoot);
        // When attaching, inflate returns root rather than the new view, so the dialog layout is
        // taken as root's last child, the one just added.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // Wraps the view without a binding component.
        return new LotteryStateHolder(null, view);
    }
}
