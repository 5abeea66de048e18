/*
 * Abstract binding base for the result host screen that keeps the nested result binding as a field
 * and offers a static inflate that returns a CameraResultHostBinding built on the inflated view.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    public static CameraResultHostBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(cn.tnandroidpgl.fxhctsfun.R.layout.magic_fragment_result, root, attachToRoot);
        if (attachToRoot) {
            // When attachToRoot is true, LayoutInflater returns the parent itself, so the new view
            // is taken as the parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new CameraResultHostBinding(view);
    }

}
