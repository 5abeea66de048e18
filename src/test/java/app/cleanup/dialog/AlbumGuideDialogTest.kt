/*
 * Checks that moving AlbumGuideDialog to step 2 shows the first group and hides the second.
 */
package app.cleanup.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.guide.databinding.AlbumGuideBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {

    // The dialog's own title colours come from hidden strings (not parseable here), so its binding is set directly.
    @Test
    fun lastGuidePageShowsFirstGroupOnly() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AlbumGuideDialog()
        // The binding is inflated without a parent and assigned before step changes, because the
        // visibility checks read its views.
        dialog.binding = AlbumGuideBinding.inflate(LayoutInflater.from(activity), null, false)

        // Only the step is assigned; no show or layout pass follows, so the setter alone must
        // update the groups.
        dialog.step = 2

        assertEquals(View.VISIBLE, dialog.binding.firstGroup.visibility)
        assertEquals(View.GONE, dialog.binding.secondGroup.visibility)
    }
}
