package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final AppCompatButton btnDown;
    public final AppCompatButton btnShowOriginal;
    public final FrameLayout changeBgEditAd;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnDown, AppCompatButton btnShowOriginal, FrameLayout changeBgEditAd
        , TextView tvSell
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.btnDown = btnDown;
         this.btnShowOriginal = btnShowOriginal;
         this.changeBgEditAd = changeBgEditAd;
    }
}
