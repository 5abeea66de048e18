/*
 * Abstract binding base for a multi-view layout. Its constructor takes three images, six texts and
 * a RecyclerView but passes only the binding component, root view and local field count on to
 * ViewDataBinding.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiViewBindingBase extends ViewDataBinding {


    public MultiViewBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView filterImg
            , ImageView TempImg
            , ImageView HomeMagic
            , TextView renderTipText
            , TextView typeNone
            , TextView typeFilter
            , TextView typeTemplate
            , TextView typeMagic
            , TextView saveTypeGif
            , RecyclerView recycleView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
