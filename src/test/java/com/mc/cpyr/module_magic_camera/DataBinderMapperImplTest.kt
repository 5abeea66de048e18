/*
 * Checks DataBinderMapperImpl for the camera result layout. It checks that the mapper turns the
 * layout's name into its id, and that a CameraResultBinding built on the inflated view exposes the
 * same views found by id and registers itself on the root. It also checks how the mapper treats a
 * root whose tag does not match and a layout id it does not know.
 */
package com.mc.cpyr.module_magic_camera

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.camera.binding.CameraResultBinding
import app.camera.magic.module.LayoutIds
import app.magic.camera.ui.ViewIds
import app.text.decoding.core.TextDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    /**
     * Inflating with a null parent returns the layout's own root, not attached to any parent.
     */
    private fun inflateResult(): View =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.magic_layout_result, null)

    @Test
    fun resultLayoutIsMappedAndItsBindingHoldsItsViews() {
        // the layout name as the mapper holds it (a hidden string of the mapper)
        assertEquals(LayoutIds.magic_layout_result, DataBinderMapperImpl().getLayoutId(TextDecoder.decode(byteArrayOf(), 12)))

        val view = inflateResult()
        // Building the binding directly on the inflated root, with no component, is enough for
        // DataBindingUtil.getBinding to find it afterwards.
        val binding = CameraResultBinding(null, view)

        assertSame(view, binding.root)
        assertSame(binding, DataBindingUtil.getBinding<CameraResultBinding>(view))
        assertSame(view.findViewById<View>(ViewIds.cameraResultList), binding.cameraResultList)
        assertSame(view.findViewById<View>(ViewIds.cameraResultSaveBtn), binding.cameraResultSaveBtn)
        assertSame(view.findViewById<View>(ViewIds.cameraResultAd), binding.cameraResultAd)
    }

    @Test
    fun wrongRootTagIsRejectedAndForeignLayoutsAreLeftToOtherMappers() {
        val view = inflateResult()
        // Replacing the root's tag with a plain object makes the tag unknown to the mapper, so it
        // rejects the view with IllegalArgumentException.
        view.tag = Any()
        val mapper = DataBinderMapperImpl()

        val rejected = runCatching { mapper.getDataBinder(null, view, LayoutIds.magic_layout_result) }
        assertTrue(rejected.exceptionOrNull() is IllegalArgumentException)
        // For id 0, which this mapper does not own, it returns null instead of throwing, which
        // leaves the layout to other mappers.
        assertNull(mapper.getDataBinder(null, view, 0))
    }
}
