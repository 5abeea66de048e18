/*
 * Abstract ViewDataBinding base whose constructor hands the binding component, root view and count
 * of observed local fields to ViewDataBinding, which sizes its field observers by that count.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView icon_text
        , ImageView as_card_back
        , TextView binding_as_card_text
        , ImageView card_icon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
