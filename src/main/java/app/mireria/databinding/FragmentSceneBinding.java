/*
 * Abstract base for the scene task layout binding. A subclass passes in the views it has already
 * found, including two nested include bindings. This class only stores them as public final fields
 * for callers.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.feature.lifecycle2.databinding.HeaderIncludeBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the scene task layout. */
public abstract class FragmentSceneBinding extends ViewDataBinding {
    /**
     * header and watchTip are bindings of included layouts, not views; their own views are reached
     * through those bindings.
     */
    public final HeaderBinding header;
    public final LottieAnimationView animLottie;
    public final HeaderIncludeBinding watchTip;
    public final FrameLayout taskLayout;
    public final TextView taskNameTv;

    protected FragmentSceneBinding(Object component, View root, int localFieldCount,
            HeaderBinding header,
            LottieAnimationView animLottie,
            HeaderIncludeBinding watchTip,
            FrameLayout taskLayout,
            TextView taskNameTv) {
        // The component is typed as Object and passed straight to ViewDataBinding together with
        // the subclass's local field count.
        super(component, root, localFieldCount);
        this.header = header;
        this.animLottie = animLottie;
        this.watchTip = watchTip;
        this.taskLayout = taskLayout;
        this.taskNameTv = taskNameTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
