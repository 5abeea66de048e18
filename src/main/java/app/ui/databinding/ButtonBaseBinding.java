/*
 * Base binding that adds one button reference. A subclass looks the button up and passes it in,
 * and the constructor stores it as is.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    
    public ButtonBaseBinding(Object component, View root, int immutableValue, AppCompatButton actionButton) {
        super(component, root, immutableValue);
        this.actionButton = actionButton;
    }
    
}
