package app.camera.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class CameraResultHostBindingBase extends ViewDataBinding {

    public final static int DEFAULT_STATE = 0;
    // views
    public final CameraResultBindingBase resultBinding;

    public CameraResultHostBindingBase(Object bindingComponent, View root, int localFieldCount
            , CameraResultBindingBase resultBinding
            , AutoInsetView autoInsetView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resultBinding = resultBinding;
    }

}
