/*
 * Abstract binding base for a panel layout that keeps its image view and root ConstraintLayout as
 * final fields, each set once by the constructor.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPanelBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public CameraPanelBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , ConstraintLayout rootLayout
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the same view held in imageView, not a separate one.
     */
    public ImageView getEmptyIcon() {
        return imageView;
    }

}
