/*
 * Inflates the tips dialog layout through the base binding type under an AppCompat theme. It
 * checks that the concrete implementation comes back and that each of the four exposed fields is
 * the very view found by id in the inflated tree.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.camera.face.compress.ViewIds
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TipsBaseBindingTest {

    @Test
    fun inflateBindsTheDialogViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val parent = FrameLayout(context)
        // With attachToParent false the FrameLayout only supplies layout params, so binding.root
        // is the inflated view itself and the lookups search that tree.
        val binding = TipsBaseBinding.inflate(LayoutInflater.from(context), parent, false)

        assertTrue(binding is TipsBindingImpl)
        val root = binding.root
        // assertSame rather than assertEquals: the binding must hold the same instances that sit
        // in the tree, not copies.
        assertSame(root.findViewById(ViewIds.tipsTitle), binding.titleText)
        assertSame(root.findViewById(ViewIds.tipsSubTitle), binding.messageText)
        assertSame(root.findViewById(ViewIds.tipsCancelBtn), binding.cancelButton)
        assertSame(root.findViewById(ViewIds.tipsConfirmBtn), binding.confirmButton)
    }
}
