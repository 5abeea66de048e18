package app.photo2

import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoModelFragment
import app.photo.viewer.TabFragmentAdapter
import app.photo.viewer.databinding.PhotoGalleryBinding
import androidx.databinding.DataBindingUtil
import cn.tnandroidpgl.fxhctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PhotoGalleryActivityTest {

    @Test
    fun showsPhotoAndModelPictureTabs() {
        val activity = Robolectric.buildActivity(PhotoGalleryActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<PhotoGalleryBinding>(root)!!
        assertEquals(2, binding.tabLayout.tabCount)
        assertEquals(activity.getString(R.string.photo_title), binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.model_picture_title), binding.tabLayout.getTabAt(1)!!.text)

        val adapter = binding.viewPager.adapter as TabFragmentAdapter
        assertTrue(adapter.createFragment(0) is PhotoFragment)
        assertTrue(adapter.createFragment(1) is PhotoModelFragment)
    }
}
