/*
 * Abstract binding of the included header, which finds its title and tip view itself. bind wraps
 * any view in the private Impl subclass. Impl supplies the no-op hooks the abstract
 * ViewDataBinding requires.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the included scene header (open_include_header). */
public abstract class HeaderBinding extends ViewDataBinding {
    public final TextView title;
    public final View tipView;

    protected HeaderBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        // Views are found by id in this constructor, so subclasses need not pass them in the way
        // the other bases in this package do.
        this.title = root.findViewById(R.id.header_title);
        this.tipView = root.findViewById(R.id.header_tip);
    }

    public static HeaderBinding bind(View view) {
        return new Impl(view);
    }

    /**
     * Impl passes no component and zero observed fields, matching a header with nothing to bind.
     */
    private static final class Impl extends HeaderBinding {
        Impl(View root) {
            super(null, root, 0);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }
}
