package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the ec__layout_empty_screen layout, created by the com.tz.gg.zz.nfs mapper. */
public class EcLayoutEmptyScreenBindingImpl extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public EcLayoutEmptyScreenBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
