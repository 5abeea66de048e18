/*
 * Abstract data-binding base for a rounded card layout with retry and message views; its
 * constructor hands the binding component, root view and local field count on to ViewDataBinding.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.view.widget.RadiusCardView;

public abstract class RadiusCardBinding extends ViewDataBinding {

    public RadiusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnRetry, RadiusCardView cvWechat, AppCompatTextView tvRetry
        , AppCompatImageView tvWechat, FrameLayout flRetry, AppCompatTextView tvWechatMsg
        , AppCompatTextView tvWechatName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
