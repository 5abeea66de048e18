/*
 * Concrete binding for the result host page: it builds a CameraResultBinding over the included
 * view with id resultBinding and binds nothing itself, since executeBindings and invalidateAll do
 * nothing and it never reports pending bindings, field changes or accepted variables.
 */
package app.camera.binding;

import android.view.View;

/** Binding of magic_fragment_result: the page root holding the included result layout. */
public class CameraResultHostBinding extends CameraResultHostBindingBase {

    public CameraResultHostBinding(View root) {
        super(null, root, 0,
                new CameraResultBinding(null, root.findViewById(cn.tnandroidpgl.fxhctsfun.R.id.resultBinding)),
                null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
