/*
 * Feeds a scan result into JunkDetailFragment through the shared SharedDataHolder and checks
 * grouping, expansion and size totals. Three items are stored: two of track type 1 sized 100 and
 * 50, and one of type 4 sized 30. The view model builds two groups whose timestamps hold the sums
 * 150 and 30, and the button shows the full 180. The test then drives ChildCheckListener and
 * GroupCheckListener directly with a plain View, idling the main looper after each call so
 * LiveData and the adapter settle before the asserts.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import app.core.file.util.FileDeleter
import app.base.core.common.cache.SharedDataHolder
import app.junk.R
import app.junk.detail.adapter.ChildCheckListener
import app.junk.detail.adapter.GroupCheckListener
import app.media.model2.ItemModel
import app.media.model2.TrackInfo
import app.mireria.model.NewsImageItem
import app.mireria.model.Setting
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.cipher.TextCipher
import app.container2.ContainerActivity as FullContainerActivity

@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    @Test
    fun routedDetailGroupsJunkByTypeAndTotalsCheckedEntries() {
        // handed on as the home header hands its scan result (under the key this page reads; the header's is hidden)
        if (SharedDataHolder.instance == null) {
            SharedDataHolder.instance = SharedDataHolder(null)
        }
        // The list is stored under the decoded key this page reads; each ItemModel's tags carry
        // its size.
        SharedDataHolder.instance!!.putData(TextCipher.decode(byteArrayOf(), 76), mutableListOf(
            ItemModel(1, "Cache", "cache", tags = mutableListOf(TrackInfo(title = "cache", trackNumber = 1, size = 100))),
            ItemModel(1, "Thumbs", "thumbs", tags = mutableListOf(TrackInfo(title = "thumbs", trackNumber = 1, size = 50))),
            ItemModel(4, "Apk", "apk", tags = mutableListOf(TrackInfo(title = "apk", trackNumber = 4, size = 30))),
        ))
        // The intent names the container class directly and carries only the path extra, so no
        // ARouter lookup is involved.
        val intent = Intent(RuntimeEnvironment.getApplication(), FullContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_PATH, "/scene/fragment/junk_detail")
        val page = Robolectric.buildActivity(FullContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.mainFragment as JunkDetailFragment
        val viewModel = fragment.viewModelOf()

        // one collapsed group per track type, every entry checked
        assertEquals(listOf(150L, 30L), viewModel.items.map { it.timestamp })
        assertEquals(2, fragment.adapter.items.size)
        assertTrue(fragment.binding.button.text.endsWith(FileDeleter.formatSize(180)))

        // tapping a group expands it; its check box unchecks all of its entries
        val cache: Setting = viewModel.items[0]
        // A click from a view without the check-box id expands the group and adds its two entries
        // after it, so the adapter goes from 2 rows to 4.
        ChildCheckListener(fragment).onItemClick(View(page), 0, cache)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, fragment.adapter.items.size)
        // the rows bind their check boxes: the group's and its entry's are checked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Row 0 is the expanded group and row 1 is its first entry. Both must show the selected
        // check drawable.
        assertEquals(app.cleanup.R.drawable.cleanup_icon_check_sel, shadowOf(checkIcon(fragment.binding.recyclerView, 0, R.id.item_check_iv).drawable).createdFromResId)
        assertEquals(app.cleanup.R.drawable.cleanup_icon_check_sel, shadowOf(checkIcon(fragment.binding.recyclerView, 1, R.id.remove_button).drawable).createdFromResId)
        // A view carrying the item_check_iv id toggles the group's check box, which unchecks both
        // entries: 180 minus 150 leaves 30.
        ChildCheckListener(fragment).onItemClick(View(page).apply { id = R.id.item_check_iv }, 0, cache)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30L, viewModel.totalSizeLiveData.value)

        // checking the one entry back leaves the group unchecked until all are
        val entry = fragment.adapter.items[1] as NewsImageItem
        // Checking the entry at row 1 adds its size back: 30 plus 100 gives 130.
        GroupCheckListener(fragment).onItemClick(View(page), 1, entry)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(130L, viewModel.totalSizeLiveData.value)
        // The group stays unchecked because its other entry, sized 50, is still unchecked.
        assertEquals(false, cache.visible)
    }

    /**
     * The !! throws if the position has no bound holder, for example when it is off screen or was
     * never laid out.
     */
    private fun checkIcon(list: RecyclerView, position: Int, id: Int): ImageView =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}
