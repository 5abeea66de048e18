/*
 * Abstract ViewDataBinding base that keeps two included bindings (header, watchTip), an animation
 * view and three text views as public final fields. The constructor maps its parameters by
 * position: the third goes to titleText, the fourth to animView, the fifth to shareText and the
 * sixth to statusText. A subclass must pass its views in that order.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.lifecycle2.databinding.HeaderIncludeBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

    // views
    public final HeaderBinding header;
    public final HeaderIncludeBinding watchTip;
    public final TextView titleText;
    public final LottieAnimationView animView;
    public final TextView shareText;
    public final TextView statusText;

    public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding header
        , HeaderIncludeBinding watch_tip
        , TextView mireRiaName
        , LottieAnimationView mireRiaLottie
        , TextView mireRiaSize
        , TextView junkScanTimeTv
        , FrameLayout taskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.watchTip = watch_tip;
        this.titleText = mireRiaName;
        this.animView = mireRiaLottie;
        this.shareText = mireRiaSize;
        this.statusText = junkScanTimeTv;
    }
}
