package app.gallery.preview

import android.view.View
import app.cleanup.dialog.AlbumItemClickListener
import app.core.text.codec.impl.TextDecoder
import app.media.video.model.Item
import app.media.video.model.MediaItem2
import app.ui.text.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.codec.StringDecoder
import shield.strings.StringTable

@RunWith(RobolectricTestRunner::class)
class AlbumPickerTest {

    private fun open(): GalleryActivity {
        val page = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // let the start's reads (the media and the albums, read off the main thread) land first
        repeat(100) {
            shadowOf(page.mainLooper).idle()
            if (page.viewModel.buckets.value != null && page.viewModel.mediaItems.value != null) return page
            Thread.sleep(20)
        }
        return page
    }

    private fun album(path: String, url: String) = MediaItem2(path, "album $path", 0, "/sdcard/$path/cover.jpg", url)

    @Test
    fun pickingAnAlbumFromTheTitleShowsThatAlbum() {
        val page = open()
        // the bucket list read at start (and any later one) fills the album dialog
        page.viewModel.mediaItems.setValue(listOf(album("7", "x"), album("9", "x")))
        val dialog = page.albumDialog
        assertNotNull(dialog)
        assertEquals(2, dialog!!.items.size)

        page.binding.textView.performClick()
        shadowOf(page.mainLooper).idle()
        assertTrue(dialog.isAdded)

        // a row of the dialog's list, as BucketAdapter hands it on
        AlbumItemClickListener(dialog).onItemClick(View(page), 1, dialog.items[1])
        shadowOf(page.mainLooper).idle()

        assertEquals("9", page.selectedPath)
        assertEquals("album 9", page.selectedTitle)
    }

    @Test
    fun albumsWithOnePathAreOneInASet() {
        assertEquals(1, hashSetOf(album("7", "x"), album("7", "y")).size)
    }

    @Test
    fun albumKindFollowsTheAlbumAddress() {
        val page = open()
        val video = StringDecoder.decode(byteArrayOf(), 153)
        val remote = StringTable.decode(byteArrayOf(), 92)
        page.viewModel.mediaItems.setValue(listOf(album("1", "$video/a"), album("2", "$remote/b"), album("3", "c")))
        val listener = page.albumDialog!!.itemClickListener!!
        val kinds = page.albumDialog!!.items.mapIndexed { i, item ->
            listener.onItemClick(View(page), i, item)
            page.category
        }
        // video albums, remote albums, the rest
        val expected = listOf(TextDecoder.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 73), TextDecoder.decode(byteArrayOf(), 114))
        assertEquals(expected, kinds)
    }

    @Test
    fun tappingAnotherThumbnailSelectsIt() {
        val page = open()
        page.viewModel.buckets.setValue(listOf(Item(title = "a"), Item(title = "b"), Item(title = "c")))
        shadowOf(page.mainLooper).idle()
        val listener = page.modeAdapter.itemClickListener!!

        assertEquals(0, page.modeAdapter.selectedPosition)
        listener.onItemClick(View(page), 2, Item(title = "c"))
        assertEquals(2, page.modeAdapter.selectedPosition)
    }
}
