/*
 * Holds the three views of the scenes-result layout, each looked up once by id when the binding is
 * built. The static inflate wraps a freshly inflated view and passes a null component to the
 * BareBinding base. A missing id leaves that field null rather than failing here.
 */
package app.news.feed.scenes.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the nf_fragment_scenes_result layout, created by the com.tz.gg.zz.nfs mapper. */
public class NfFragmentScenesResultBindingImpl extends BareBinding {
    public final LottieAnimationView animationView;
    public final TextView tagText;
    public final TextView valueText;

    public NfFragmentScenesResultBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        this.animationView = root.findViewById(R.id.animation_view);
        this.tagText = root.findViewById(R.id.tag_text);
        this.valueText = root.findViewById(R.id.value_text);
    }

    public static NfFragmentScenesResultBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf_fragment_scenes_result, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot true, inflate returns the parent instead of the new view, so the
            // inflated layout is taken as the parent's last child, which is the one just added.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new NfFragmentScenesResultBindingImpl(null, view);
    }
}
