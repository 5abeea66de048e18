/*
 * Checks that ResumeCallbackAdapter turns the result callback of the page that NewsPopupTab builds
 * into the resumption of a suspended coroutine.
 */
package app.ad.rotation

import androidx.fragment.app.Fragment
import app.battery.precheck.ui.BatteryPreFragment
import app.media.model2.PairConsumer
import app.news.popup.NewsPopupTab
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRotationCoroutineTest {

    @Test
    fun popupWaitsForThePageAnswer() {
        // the rotation suspends until the scene's page answers
        val answer = runBlocking {
            // The adapter is cast to PairConsumer to match findFragment's parameter, and the
            // returned page must be a BatteryPreFragment holding that adapter as its
            // resultCallback. The callback runs inside the block, so runBlocking gets its value as
            // soon as it fires.
            suspendCoroutine<Boolean> { continuation ->
                @Suppress("UNCHECKED_CAST")
                val page = NewsPopupTab().findFragment(
                    ResumeCallbackAdapter<Fragment, Boolean>(continuation) as PairConsumer<Fragment, Boolean>
                ) as BatteryPreFragment
                // The Boolean becomes the coroutine's result. The trailing number is not checked.
                page.resultCallback!!.accept(page, true, 1)
            }
        }
        assertEquals(true, answer)
    }
}
