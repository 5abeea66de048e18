/*
 * Binding of the wrong phrase tips dialog that forwards the component and root to BareBinding and
 * declares no child view fields.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_fragment_phrase_wrong_tips_dialog layout, created by the com.mc.cpyr.lib_common mapper. */
public class FragmentPhraseWrongTipsDialogBinding extends BareBinding {
    public FragmentPhraseWrongTipsDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
