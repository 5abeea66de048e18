/*
 * Abstract ViewDataBinding base holding the views a scene binding shares: the included header and
 * watchTip bindings, an animation view and a text view. All are final and set once in the
 * constructor. CoolDownBinding fills them from its mapped array and drives the includes through
 * header and watchTip.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.lifecycle2.databinding.HeaderIncludeBinding;

public abstract class LottieBindingBase extends ViewDataBinding {

    // views
    public final HeaderBinding header;
    public final LottieAnimationView animView;
    public final TextView textView;
    public final HeaderIncludeBinding watchTip;

    public LottieBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding header
        , LottieAnimationView animation
        , TextView cool_down_temperature_tv
        , HeaderIncludeBinding watch_tip
        , FrameLayout task_layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.animView = animation;
        this.textView = cool_down_temperature_tv;
        this.watchTip = watch_tip;
    }
}
