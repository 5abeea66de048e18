package app.network.test

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ScenesFragmentNetworkTestBinding
import cn.tnandroidpgl.fxhctsfun.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTestFragmentTest {

    @Test
    fun pageBindingHoldsItsIncludedToolbar() {
        // the page's layout as its fragment inflates it
        val binding = DataBindingUtil.inflate<ScenesFragmentNetworkTestBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.scenes_fragment_network_test, null, false
        )
        val toolbar = binding.layoutToolbar
        assertSame(binding.root.findViewById<View>(R.id.layoutToolbar), toolbar.toolbarBackground)
        assertSame(toolbar.toolbarBackground, toolbar.toolbar.parent)
    }
}
