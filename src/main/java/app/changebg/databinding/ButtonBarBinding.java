/*
 * Abstract data-binding base for a bottom button bar that holds typed references to its buttons,
 * an ad container and two optional views. Subclasses map the inflated layout and pass the views
 * in. The shorter constructor fills colorButton and albumButton with null, so code using them must
 * allow for layouts that lack those views.
 */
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
    public final View colorButton;
    public final View albumButton;

    /**
     * Delegates to the full constructor with null for both optional views.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnDown, AppCompatButton btnShowOriginal, FrameLayout changeBgEditAd
        , TextView tvSell
    ) {
        this(_bindingComponent, _root, _localFieldCount, btnDown, btnShowOriginal, changeBgEditAd, tvSell, null, null);
    }

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnDown, AppCompatButton btnShowOriginal, FrameLayout changeBgEditAd
        , TextView tvSell, View colorButton, View albumButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.btnDown = btnDown;
         this.btnShowOriginal = btnShowOriginal;
         this.changeBgEditAd = changeBgEditAd;
         this.colorButton = colorButton;
         this.albumButton = albumButton;
    }
}
