package app.changebg.edit.action

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.changebg.R
import app.changebg.databinding.ChangeBgEditBaseBinding
import app.changebg.databinding.ShareDialogBinding
import app.changebg.databinding.ThumbnailTabBinding
import app.proxy.startup.AppProxy
import kr.galberia.BackgroundEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShowFragmentLambdaTest {

    @After
    fun tearDown() {
        AppProxy.startLrAllowed = false
    }

    @Test
    fun aVisibleThumbnailIsScrolledSidewaysToTheListsStart() {
        val page = Robolectric.buildActivity(BackgroundEditActivity::class.java).get()
        var scrolled: Pair<Int, Int>? = null
        val list = object : RecyclerView(page) {
            override fun smoothScrollBy(dx: Int, dy: Int) {
                scrolled = dx to dy
            }
        }
        list.layoutManager = page.layoutManager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 450, 100)
        page.isEditing = true
        page.currentIndex = 2

        GalleryScrollListener(page).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(200 to 0, scrolled)
    }

    @Test
    fun saveButtonComposesTheEditIntoAPictureAndWritesItToTheGallery() {
        // the page can't start here (its binding mapper matches layout tags against hidden-string tokens), so it
        // gets the binding of its own layout and its save button's action runs as the page creates it
        val page = Robolectric.buildActivity(BackgroundEditActivity::class.java).get()
        val root = LayoutInflater.from(page).inflate(R.layout.change_bg_activity_edit, null)
        page.binding = EditBinding(root)
        page.stickerView.layout(0, 0, 40, 30)
        // the ad dialog hands CLOSE straight back, as it does while the start-up ad flag is set
        AppProxy.startLrAllowed = true

        ShowFragmentLambda(page).invoke(root)
        repeat(50) {
            if (ShadowToast.getLatestToast() == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        // the sticker view is drawn into the picture the share dialog takes, and the picture goes to the gallery
        // (the row's column names are hidden strings, so the media store refuses it here and the page says so)
        assertEquals(40, page.editViewModel.previewBitmap.value!!.width)
        val insert = shadowOf(page.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun theExitTipsFinishThePageOnlyOnOk() {
        val page = Robolectric.buildActivity(BackgroundEditActivity::class.java).get()
        FinishOnResultOkLambda(page).invoke(DialogInterface.BUTTON_NEUTRAL)
        assertFalse(page.isFinishing)
        FinishOnResultOkLambda(page).invoke(Activity.RESULT_OK)
        assertTrue(page.isFinishing)
    }

    private class EditBinding(root: View) : ChangeBgEditBaseBinding(
        null, root, 0, null, null,
        ThumbnailTabBinding(null, root.findViewWithTag("layout/change_bg_layout_edit_image_part1_0")), null,
        ShareDialogBinding(null, root.findViewWithTag("layout/change_bg_layout_edit_image_part3_0")),
        root.findViewById(R.id.image_bg), root.findViewById(R.id.image_sticker), null, null, null, null,
        root.findViewById(R.id.title), null,
        root.findViewById(R.id.clear_layout), root.findViewById(R.id.cleanup_layout), root.findViewById(R.id.clean_selection)
    ) {
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun invalidateAll() {}
        override fun hasPendingBindings() = false
    }
}
