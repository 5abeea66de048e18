/*
 * Checks that JunkClassifyAdapter, registered in a MultiTypeAdapter, puts each MineItemData row's
 * name into its text and picks the check box background from the row's checked flag.
 */
package app.cleanup.adapter3

import android.widget.FrameLayout
import app.feature.clean.databinding.CleanupItemJunkClassifyBinding
import app.mine.model.MineItemData
import app.resources.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkClassifyAdapterTest {

    @Test
    fun rowShowsNameAndCheckedStateOfItsJunkClass() {
        // The first item is checked and the second is not, so the two rows should end up with
        // different backgrounds.
        val adapter = MultiTypeAdapter(listOf(MineItemData(true, "cache"), MineItemData(false, "logs")))
        adapter.register(MineItemData::class.java, JunkClassifyAdapter())
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // Each position gets its own holder, created for its view type and bound at that position.
        // The map collects the drawable resource id each check box background was created from.
        val boxes = (0..1).map { position ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val binding = (holder as JunkClassifyAdapter.JunkClassifyViewHolder).binding as CleanupItemJunkClassifyBinding
            assertEquals(if (position == 0) "cache" else "logs", binding.nameText.text.toString())
            shadowOf(binding.checkBox.background).createdFromResId
        }
        // A checked row uses cleanup_box_round_sel and an unchecked row uses
        // cleanup_box_round_nor, in list order.
        assertEquals(listOf(R.drawable.cleanup_box_round_sel, R.drawable.cleanup_box_round_nor), boxes)
    }
}
