package app.camera.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FenriZaFragmentBindingTest {

    @Test
    fun theHomeLayoutBindsWhileItsIncludedPartsAreNotMapped() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = FenriZaFragmentBindingBase.inflate(LayoutInflater.from(context), null, false)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
