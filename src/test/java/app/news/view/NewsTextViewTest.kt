package app.news.view

import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.player.viewmodel.PlayerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTextViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun resetScale() = PlayerViewModel.instance().textScale().update(1f)

    @Test
    fun followsTheTextScaleWhileAttachedOnly() {
        val density = activity.resources.displayMetrics.scaledDensity
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val text = NewsTextView(activity)
        text.setBaseTextSize(10f)
        root.addView(text)

        PlayerViewModel.instance().textScale().update(1.4f)
        assertEquals(14f * density, text.textSize, 0.01f)

        root.removeView(text)
        PlayerViewModel.instance().textScale().update(1.2f)
        assertEquals(14f * density, text.textSize, 0.01f)
    }

    @Test
    fun aSelectedTabIsBoldAndADeselectedOneIsNot() {
        val text = NewsTextView(activity)
        text.isSelected = true
        assertEquals(Typeface.BOLD, text.typeface.style)
        text.isSelected = false
        assertEquals(Typeface.NORMAL, text.typeface.style)
    }

    @Test
    fun keepsTheLayoutsAttributes() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "hello").build()
        assertEquals("hello", NewsTextView(activity, attrs).text.toString())
    }
}
