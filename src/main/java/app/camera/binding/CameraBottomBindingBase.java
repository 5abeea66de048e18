/*
 * Abstract data-binding base for a camera bottom bar: subclasses pass in the bound views, and the
 * constructor hands only the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBottomBindingBase extends ViewDataBinding {


    public CameraBottomBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton btnSnap
            , AppCompatButton btnPostCard
            , AppCompatImageView flipIv
            , AppCompatTextView nextTv
            , AppCompatTextView preTv
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
