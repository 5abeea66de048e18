/*
 * Opens the home page route in FullContainerActivity and expects setup to fail inside the
 * data-binding mapper. The thrown error is walked through its cause chain, and the first throwable
 * with a stack frame from DataBinderMapperImpl must be an IllegalArgumentException.
 */
package com.vellafen.vest.blue21Cleanup.ui

import android.content.Intent
import com.vellafen.vest.blue21Cleanup.DataBinderMapperImpl
import open.container.ContainerActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.container2.ContainerActivity as FullContainerActivity

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun routedHomePageReachesItsLayoutTagCheck() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_PATH, "/v_cl/fragment/home")
        val error = runCatching { Robolectric.buildActivity(FullContainerActivity::class.java, intent).setup() }.exceptionOrNull()
        // the layout carries its tag; the mapper compares it with a hidden string, which is where the page stops here
        val cause = generateSequence(error) { it.cause }.first { it.stackTrace.any { f -> f.className == DataBinderMapperImpl::class.java.name } }
        assertTrue(cause is IllegalArgumentException)
    }
}
